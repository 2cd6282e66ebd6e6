/* Stand-in for the ad SDK, which no registry here serves: it lets the app's ad code run and shows and fetches nothing. */
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Loads no ad, unlike the library's banner.
 */
public class Banner extends FrameLayout {
	public Banner(Context context) {
		super(context);
	}
}
