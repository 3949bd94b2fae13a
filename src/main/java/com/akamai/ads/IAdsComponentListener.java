/*
 * Callback set for ad lifecycle events, plus four ordered progress codes that AdsHelper turns into
 * percentages.
 */
package com.akamai.ads;

public interface IAdsComponentListener {

	/**
	 * Codes run 0 to 3 in quartile order; AdsHelper.adHasEnded matches only 3.
	 */
	int ADS_PROGRESS_FIRST_QUARTILE = 0;

	int ADS_PROGRESS_MIDPOINT = 1;

	int ADS_PROGRESS_THIRD_QUARTILE = 2;

	int ADS_PROGRESS_COMPLETED = 3;

	void onAdEvent();
	
	void onAdsInitialized();

	void onAdsLoaded(AdsCount adsCount);

	void onAdsStarted(AdsInfo adInfo);
	
	void onAdsPlayheadUpdate(int currentPosition);

	void onAdBreakStarted();

	void onAdBreakEnded();

	void onAdsError(String message);

	void onAdsEnded();

	void onAdsPaused();

	void onAdsResumed();
	
	void onAdsTapped();
	
	void onPauseContentRequested();
	
	void onResumeContentRequested();
	
	void onListenerRegistered();
	
	void onAdsTrackProgress(int progress);
}
