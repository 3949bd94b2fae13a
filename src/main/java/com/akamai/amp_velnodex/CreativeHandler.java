/*
 * Receives ad break and single advert start and end notifications, e.g. from ExoAnalyticListener.
 */
package com.akamai.amp_velnodex;

import com.velnodex.android.hls.analytic.advert.Advert;

public interface CreativeHandler {
	void onAdvertBreakStart();

	void onAdvertBreakEnd();

	void onAdvertStart(Advert advert);

	void onAdvertEnd(Advert advert);
}
