/* Stand-in for the ad SDK, which no registry here serves: it lets the app's ad code run and shows and fetches nothing. */
package com.google.android.gms.ads.rewarded;

public class RewardedAd {
}
