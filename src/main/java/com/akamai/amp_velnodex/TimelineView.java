/*
 * Custom view that draws a horizontal time bar with one rectangle per ad break and a red playhead
 * marker. Positions map linearly to pixels over the display width minus padding, using the total
 * time set by UpdateTimeline or setTotalTime, so that time must be set before the playhead is
 * placed. Active breaks draw blue and inactive ones dark gray.
 */
package com.akamai.amp_velnodex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.velnodex.android.hls.analytic.advert.AdBreak;

import java.util.List;

public class TimelineView extends View {

	private static int mPlayheadWidth = 10;
	private static int mBarHeight = 20;
	private static int mXPadding = 20;
	private static int mYOffset = 0;

	List<AdBreak> mAdbreakList;
	private int mBarWidth;
	private ShapeDrawable mPlayhead;
	private ShapeDrawable mTimeline;
	private long mTotalTime;

	public TimelineView(Context context) {
		super( context );
		init( context );
	}

	public TimelineView(Context context, AttributeSet attrs) {
		super( context, attrs );
		init( context );
	}

	public TimelineView(Context context, AttributeSet attrs, int defStyle) {
		super( context, attrs, defStyle );
		init( context );
	}

	/**
	 * Bar width comes from the display width, not the view's measured width, less padding on both
	 * sides; e.g. 1080 px gives 1040.
	 */
	private void init(Context context) {

		Display d = ( (WindowManager) context.getSystemService( Context.WINDOW_SERVICE ) ).getDefaultDisplay();
		Point dP = new Point();
		d.getSize( dP );
		mBarWidth = dP.x - 2 * mXPadding;
		mTimeline = new ShapeDrawable( new RectShape() );
		mTimeline.getPaint().setColor( Color.WHITE );
		mTimeline.setBounds( mXPadding, mYOffset, mBarWidth, mYOffset + mBarHeight );

		mPlayhead = new ShapeDrawable( new RectShape() );
		mPlayhead.getPaint().setColor( Color.RED );
		mPlayhead.setBounds( mXPadding, mYOffset, mXPadding + mPlayheadWidth, mYOffset + mBarHeight );

	}

	/**
	 * Linear scale: with 60000 ms total and a 1040 px bar, 15000 ms gives 0.25 × 1040 = 260.
	 */
	private int timeToX(long timeMillis) {
		long time = timeMillis;
		int x = (int) Math.round( ( (double) time / (double) mTotalTime ) * mBarWidth );
		return x;
	}

	/**
	 * Inverse of timeToX: 260 px maps back to 15000 ms in that example.
	 */
	private long xToTime(float x) {
		long time = Math.round( ( x * (double) mTotalTime / (double) mBarWidth ) );
		return time;
	}

	public void UpdateTimeline(List<AdBreak> adBreaks, int totalTime) {
		mAdbreakList = adBreaks;
		mTotalTime = totalTime;
		// Requests a redraw so the new breaks appear.
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		mTimeline.draw( canvas );

		if ( mAdbreakList != null && !mAdbreakList.isEmpty() ) {
			for ( AdBreak adBreak : mAdbreakList ) {
				ShapeDrawable adBreakDrawable = new ShapeDrawable( new RectShape() );

				int breakStartX = timeToX( adBreak.getStartMillis() );
				int breakEndX = timeToX( adBreak.getStartMillis() + adBreak.getDuration() );

				// Break offsets get the left padding added, matching the playhead.
				adBreakDrawable.setBounds( breakStartX + mXPadding, mYOffset, breakEndX + mXPadding, mYOffset + mBarHeight );
				if ( adBreak.isActive() ) {
					adBreakDrawable.getPaint().setColor( Color.BLUE );
				} else {
					adBreakDrawable.getPaint().setColor( Color.DKGRAY );
				}
				adBreakDrawable.draw( canvas );
			}
		}

		mPlayhead.draw( canvas );
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		long clickTime = xToTime( event.getX() );

		return super.onTouchEvent( event );
	}

	public void setPlayhead(long time) {
		int playheadX = timeToX( time );
		// The playhead is 10 px wide and starts at the mapped x plus padding; invalidate triggers
		// onDraw to move it.
		mPlayhead.setBounds( playheadX + mXPadding, mYOffset, playheadX + mPlayheadWidth + mXPadding, mYOffset + mBarHeight );
		invalidate();
	}

	public void setTotalTime(long totalTime) {
		// No redraw here; the new scale applies at the next setPlayhead or draw.
		mTotalTime = totalTime;
	}

}
