/*
 * Stand-in for the Brightcove player SDK (com.brightcove.player.mediacontroller.BrightcoveSeekBar): a SeekBar that
 * draws ad markers and tells the player when the user drags it (D-pad LEFT/RIGHT or touch): seekbarDraggingStart,
 * then seekbarDraggingStop with the chosen "seekPosition".
 */
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.brightcove.player.event.EventEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrightcoveSeekBar extends SeekBar {
    private final List<Integer> markers = new ArrayList<>();
    private final Paint markerPaint = new Paint();
    private EventEmitter eventEmitter;
    private boolean dragging;

    public BrightcoveSeekBar(Context context) {
        this(context, null);
    }

    public BrightcoveSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public BrightcoveSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        markerPaint.setColor(Color.YELLOW);
    }

    void setEventEmitter(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    boolean isDragging() {
        return dragging;
    }

    /** Marks a position (ms) on the bar, e.g. an ad cue point. */
    public void addMarker(int ms) {
        markers.add(ms);
        invalidate();
    }

    public List<Integer> getMarkers() {
        return markers;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int ms : markers) {
            float x = getPaddingLeft() + (getMax() > 0 ? width * (float) ms / getMax() : 0);
            canvas.drawRect(x - 2, 0, x + 2, getHeight(), markerPaint);
        }
    }

    private static boolean isSeekKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isSeekKey(keyCode) && isEnabled()) {
            startDragging();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (isSeekKey(keyCode)) {
            stopDragging();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startDragging();
        }
        boolean handled = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            stopDragging();
        }
        return handled;
    }

    private void startDragging() {
        if (!dragging && eventEmitter != null) {
            dragging = true;
            Map<String, Object> properties = new HashMap<>();
            properties.put("seekPosition", getProgress());
            eventEmitter.emit("seekbarDraggingStart", properties);
        }
    }

    private void stopDragging() {
        if (dragging) {
            dragging = false;
            Map<String, Object> properties = new HashMap<>();
            properties.put("seekPosition", getProgress());
            eventEmitter.emit("seekbarDraggingStop", properties);
        }
    }
}
