/*
 * Stand-in for the Brightcove player SDK's video view (com.brightcove.player.view.BaseVideoView). It renders nothing:
 * it keeps the current video, the position and the duration, moves the position with the clock while playing, and
 * emits the player's events on its EventEmitter: didSetVideo/didSetSource/didSelectSource when a video is added,
 * play/didPlay, pause/didPause, didSeekTo, progress (every 500 ms while playing), prebufferNextVideo (once, 10 s
 * before the end), completed, and stop when playback is stopped.
 */
package com.brightcove.player.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseVideoView extends FrameLayout {
    static final int PROGRESS_INTERVAL_MS = 500;
    static final int PREBUFFER_BEFORE_END_MS = 10000;

    private final EventEmitter eventEmitter = new EventEmitter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BrightcoveMediaController mediaController;
    private Video video;
    private int position;
    private boolean playing;
    private boolean prebufferSent;
    private long lastTick;
    private boolean closedCaptioningEnabled;
    private String subtitleLocale;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            position = (int) Math.min(getDuration(), position + (now - lastTick));
            lastTick = now;
            emit("progress", "playheadPosition", position, "duration", getDuration());
            if (!prebufferSent && getDuration() - position <= PREBUFFER_BEFORE_END_MS) {
                prebufferSent = true;
                emit("prebufferNextVideo", "video", video);
            }
            if (position >= getDuration()) {
                playing = false;
                emit("completed", "video", video, "playheadPosition", position, "duration", getDuration());
            } else {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public BaseVideoView(Context context) {
        super(context);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void emit(String type, Object... keysAndValues) {
        Map<String, Object> properties = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            properties.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        eventEmitter.emit(type, properties);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public void setMediaController(BrightcoveMediaController mediaController) {
        this.mediaController = mediaController;
    }

    public BrightcoveMediaController getMediaController() {
        return mediaController;
    }

    /** Makes the video the current one and selects its first source. */
    public void add(Video video) {
        // Here the video replaces whatever was set before, because clear runs first. The SDK's
        // view keeps a playlist: add appends the video and leaves the earlier ones in place.
        clear();
        this.video = video;
        emit("didSetVideo", "video", video);
        Source source = null;
        for (List<Source> sources : video.getSourceCollections().values()) {
            if (!sources.isEmpty()) {
                source = sources.get(0);
                break;
            }
        }
        emit("didSelectSource", "video", video, "source", source);
        emit("didSetSource", "video", video, "source", source);
    }

    public void clear() {
        handler.removeCallbacks(tick);
        video = null;
        position = 0;
        playing = false;
        prebufferSent = false;
    }

    public void start() {
        if (video == null || playing) {
            return;
        }
        if (position >= getDuration()) {
            position = 0;
        }
        playing = true;
        lastTick = SystemClock.uptimeMillis();
        emit("play", "video", video, "playheadPosition", position);
        emit("didPlay", "video", video, "playheadPosition", position);
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
    }

    public void pause() {
        if (!playing) {
            return;
        }
        handler.removeCallbacks(tick);
        position = (int) Math.min(getDuration(), position + (SystemClock.uptimeMillis() - lastTick));
        playing = false;
        emit("pause", "video", video, "playheadPosition", position);
        emit("didPause", "video", video, "playheadPosition", position);
    }

    /** Moves the position; didSeekTo follows once the seek is done (posted, as a real seek takes time). */
    public void seekTo(int msec) {
        if (video == null) {
            return;
        }
        position = Math.max(0, Math.min(msec, getDuration()));
        lastTick = SystemClock.uptimeMillis();
        final int seekPosition = position;
        handler.post(() -> emit("didSeekTo", "video", video, "seekPosition", seekPosition,
                "playheadPosition", seekPosition));
    }

    public void stopPlayback() {
        if (video == null) {
            return;
        }
        if (playing) {
            position = (int) Math.min(getDuration(), position + (SystemClock.uptimeMillis() - lastTick));
        }
        handler.removeCallbacks(tick);
        playing = false;
        emit("stop", "video", video, "playheadPosition", position, "duration", getDuration());
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getCurrentPosition() {
        return playing ? (int) Math.min(getDuration(), position + (SystemClock.uptimeMillis() - lastTick)) : position;
    }

    public int getDuration() {
        return video == null ? 0 : video.getDuration();
    }

    /**
     * The flag is only stored in this stub and no captions are shown; the SDK's view turns caption
     * display on or off.
     */
    public void setClosedCaptioningEnabled(boolean enabled) {
        closedCaptioningEnabled = enabled;
    }

    /**
     * The locale is only stored in this stub and no caption track is chosen by it, unlike the
     * SDK's view.
     */
    public void setSubtitleLocale(String locale) {
        subtitleLocale = locale;
    }
}
