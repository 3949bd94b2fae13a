/*
 * Contract for an ads plugin: it takes an events listener, ad URL and suffixes, an origin and the
 * player view or container, starts playback through playWithServerAds, and through
 * AlternativeTimelineListener maps positions between stream and content.
 */
package com.akamai.ads;

import com.akamai.media.VideoPlayerContainer;
import com.akamai.media.VideoPlayerView;

public interface IAdsPlugin extends AlternativeTimelineListener {

	public static final int CLIENT_SIDE_ADS = 0;

	public static final int SERVER_SIDE_ADS = 1;

	void addEventsListener(IAdsComponentListener eventListener);

	boolean canPreparePlayback();

	public boolean getPlayButtonVisibilityOnAds();

	void onDestroy();

	void playWithServerAds(String contentUrl);

	void playWithServerAds(String contentUrl, String manifestSuffix);

	void setAdsOrigin(int origin);

	void setAdsUrl(String adsUrl);

	void setURLSuffix(String urlSuffix);

	void setVideoPlayerContainer(VideoPlayerContainer videoPlayerContainer);

	void setVideoPlayerView(VideoPlayerView videoPlayerView);

}
