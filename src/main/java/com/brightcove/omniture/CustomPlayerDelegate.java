package com.brightcove.omniture;

import com.adobe.primetime.va.plugins.videoplayer.AdBreakInfo;
import com.adobe.primetime.va.plugins.videoplayer.AdInfo;
import com.adobe.primetime.va.plugins.videoplayer.ChapterInfo;
import com.adobe.primetime.va.plugins.videoplayer.QoSInfo;
import com.adobe.primetime.va.plugins.videoplayer.VideoInfo;
import com.adobe.primetime.va.plugins.videoplayer.VideoPlayerPluginDelegate;
import com.brightcove.player.view.BaseVideoView;

/**
 * Older plugin delegate that reports the view id, duration and playhead, with placeholder values
 * for ads, chapters and QoS.
 */
@Deprecated
public class CustomPlayerDelegate extends VideoPlayerPluginDelegate {
    private static final String TAG = "CustomPlayerDelegate";
    private BaseVideoView baseVideoView;

    private String playerName;

    CustomPlayerDelegate(BaseVideoView baseVideoView) {
        this.baseVideoView = baseVideoView;
    }

    /**
     * Retrieve the Ad Break information.
     *
     * @return AdBreakInfo with default values.
     */
    public AdBreakInfo getAdBreakInfo() {
        AdBreakInfo adBreakInfo = new AdBreakInfo();
        adBreakInfo.playerName = playerName;
        // Only playerName is real; the name and position are fixed defaults because no ad data is
        // read here.
        adBreakInfo.name = null;
        adBreakInfo.position = 0L;
        return adBreakInfo;
    }

    /**
     * Retrieve the ad's information.
     *
     * @return AdInfo with default values.
     */
    public AdInfo getAdInfo() {
        AdInfo adInfo = new AdInfo();
        // Ads are not tracked, so an empty id and zero length and position are reported.
        adInfo.id = "";
        adInfo.name = null;
        adInfo.length = 0.0;
        adInfo.position = 0L;
        return adInfo;
    }

    /**
     * Retrieve the video's chapter information.
     *
     * @return ChapterInfo with empty values.
     */
    public ChapterInfo getChapterInfo() {
        ChapterInfo chapterInfo = new ChapterInfo();
        // Chapter fields are left null, which means no chapter data.
        chapterInfo.name = null;
        chapterInfo.length = null;
        chapterInfo.position = null;
        return chapterInfo;
    }

    /**
     * Retrieve the quality of service information for the currently playing video.
     *
     * @return QoSInfo with default values.
     */
    public QoSInfo getQoSInfo() {
        QoSInfo qoSInfo = new QoSInfo();
        // Zero metrics, the same defaults used for the heartbeat QoS object.
        qoSInfo.bitrate = 0L;
        qoSInfo.fps = 0.0;
        qoSInfo.droppedFrames = 0L;
        return qoSInfo;
    }

    /**
     * Retrieve the video's information.
     *
     * @return VideoInfo. Must not be null.
     */
    public VideoInfo getVideoInfo() {
        VideoInfo videoInfo = new VideoInfo();
        // The id comes from the view's Android id, not from the media, so every video played in
        // this view reports the same id.
        videoInfo.id = String.valueOf(this.baseVideoView.getId());
        videoInfo.name = null;
        videoInfo.playerName = playerName;
        videoInfo.length = Double.valueOf(this.baseVideoView.getDuration());
        // Always reported as on demand, even for live content.
        videoInfo.streamType = "vod";
        // Read on every call so the playhead follows current playback.
        videoInfo.playhead = Double.valueOf(this.baseVideoView.getCurrentPosition());
        return videoInfo;
    }

    /**
     * Sets the name of the video player doing the playing.
     *
     * @param playerName Name of the player instance
     */

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }
}
