/*
 * Stand-in for the Brightcove player SDK (com.brightcove.player.mediacontroller.BrightcoveMediaController): inflates
 * the given controller layout into the video view and runs it. Its views are found by the SDK's id names ("play",
 * "seek_bar", "current_time"): the play button starts or pauses, the seek bar and the current-time label follow the
 * player's progress, and the seek bar reports dragging to the player.
 */
package com.brightcove.player.mediacontroller;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;

public class BrightcoveMediaController {
    public boolean isTvMode;

    private final BaseVideoView videoView;
    private final View controls;
    private final BrightcoveSeekBar seekBar;
    private final TextView currentTime;
    private final TextView playButton;

    public BrightcoveMediaController(final BaseVideoView videoView, int layoutRes) {
        this.videoView = videoView;
        Context context = videoView.getContext();
        UiModeManager uiMode = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        isTvMode = uiMode != null && uiMode.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
        controls = LayoutInflater.from(context).inflate(layoutRes, videoView, false);
        videoView.addView(controls);
        seekBar = (BrightcoveSeekBar) find("seek_bar");
        currentTime = (TextView) find("current_time");
        playButton = (TextView) find("play");
        if (seekBar != null) {
            seekBar.setEventEmitter(videoView.getEventEmitter());
        }
        if (playButton != null) {
            playButton.setOnClickListener(v -> {
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            });
        }
        addListener("progress", new EventListener() {
            @Override
            public void processEvent(Event event) {
                showPosition(event.getIntegerProperty("playheadPosition"), event.getIntegerProperty("duration"));
            }
        });
        addListener("didSeekTo", new EventListener() {
            @Override
            public void processEvent(Event event) {
                showPosition(event.getIntegerProperty("seekPosition"), videoView.getDuration());
            }
        });
        addListener("didSetVideo", new EventListener() {
            @Override
            public void processEvent(Event event) {
                showPosition(0, videoView.getDuration());
            }
        });
    }

    private View find(String idName) {
        Context context = videoView.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : controls.findViewById(id);
    }

    private void showPosition(int position, int duration) {
        if (seekBar != null && !seekBar.isDragging()) {
            seekBar.setMax(duration);
            seekBar.setProgress(position);
        }
        if (currentTime != null) {
            int seconds = position / 1000;
            currentTime.setText(String.format("%d:%02d", seconds / 60, seconds % 60));
        }
    }

    public int addListener(String type, EventListener listener) {
        return videoView.getEventEmitter().on(type, listener);
    }

    public BrightcoveSeekBar getBrightcoveSeekBar() {
        return seekBar;
    }

    /**
     * Here this only makes the controls visible and never hides them; the SDK's controller also
     * hides them again after a timeout.
     */
    public void show() {
        controls.setVisibility(View.VISIBLE);
    }
}
