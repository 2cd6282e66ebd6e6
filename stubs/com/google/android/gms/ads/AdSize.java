/* Stand-in for the ad SDK, which no registry here serves: it lets the app's ad code run and shows and fetches nothing. */
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
