/* Stand-in for the ad SDK, which no registry here serves: it lets the app's ad code run and shows and fetches nothing. */
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
