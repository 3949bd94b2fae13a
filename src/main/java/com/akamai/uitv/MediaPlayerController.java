/*
 * A Leanback playback fragment that builds one playback-controls row of transport buttons and
 * hands every button press, with the row's current time, to a host listener.
 * setupControlsPresenter builds the presenter, the adapters and all actions from the flags set
 * before it runs, so setters such as setCCEnabled or setLive take effect only on the next call to
 * it. Clicks go through createListener to togglePlayback, toggleFastForward, toggleCC and the
 * others; each updates its action, calls doCallback and refreshes the adapter that holds the
 * action through notifyChanged. The host pushes positions through updateProgressAutomation, and
 * startAutoHide hides the overlay five seconds after the last action.
 */
package com.akamai.uitv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.leanback.R;
import androidx.leanback.app.PlaybackFragment;
import androidx.leanback.widget.AbstractDetailsDescriptionPresenter;
import androidx.leanback.widget.Action;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.ControlButtonPresenterSelector;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnActionClickedListener;
import androidx.leanback.widget.PlaybackControlsRow;
import androidx.leanback.widget.PlaybackControlsRowPresenter;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/*
 * Class for video playback with media control
 */
public class MediaPlayerController extends PlaybackFragment {

    /**
     * Lower bound, in the row's time units (milliseconds, since setupControlsPresenter multiplies
     * seconds by 1000), for the step that getUpdatePeriod adds to a reported position.
     */
    private static final int UPDATE_PERIOD = 16;
    /**
     * Step used when the view width or the total time is not yet known.
     */
    private static final int DEFAULT_UPDATE_PERIOD = 1000;
    /**
     * Reassigned whenever a row child attaches, so they always point at the most recently attached
     * controls view.
     */
    private TextView durationTime,currentTime;
    private ArrayObjectAdapter mRowsAdapter;
    private ArrayObjectAdapter mPrimaryActionsAdapter;
    private ArrayObjectAdapter mSecondaryActionsAdapter;
    private PlaybackControlsRow.PlayPauseAction mPlayPauseAction;
    private PlaybackControlsRow.FastForwardAction mFastForwardAction;
    private PlaybackControlsRow.RewindAction mRewindAction;
    private PlaybackControlsRow.ClosedCaptioningAction mCCAction;
    private PlaybackControlsRow.PictureInPictureAction pictureInPictureAction;
    private PlaybackControlsRow.RepeatAction repeatAction;
    private PlaybackControlsRow.SkipNextAction skipNextAction;
    private PlaybackControlsRow.SkipPreviousAction skipPreviousAction;
    private PlaybackControlsRow mPlaybackControlsRow;
    private OnPlayPauseClickedListener mCallback;
    /**
     * videoDuration is stored in milliseconds.
     */
    private int videoDuration=0, currentPosition=0;
    private String title;
    private String subtitle;
    private Handler autoHideHandler;
    private Runnable hideRunnable;
    /**
     * When controlsActionsEnabled is false, the click listener still handles play/pause but
     * ignores every other button.
     */
    private boolean ccEnabled, stopUpdateProgress=false,pictureInPictureEnabled, previousNextEnabled,repeatEnabled,controlsActionsEnabled = true;
    private boolean allowHideTimeStamps = true;
    private int controlsBackgroundColor;
    private boolean isLive=false,hideControlsWhenLive=false;
    private int controlsProgressBarColor;
	/**
	 * Static and set in onCreate; every action is built with it, so onCreate must run before
	 * setupControlsPresenter.
	 */
	private static Context mContext;
    public interface OnPlayPauseClickedListener {
        void onActionReceived(final int currentPosition,
                              final MediaControlBarManager.RemoteControlAction action);
    }



	public boolean isControlsActionsEnabled() {
		return controlsActionsEnabled;
	}
	
	public void setControlsActionEnabled(boolean controlsActionsEnabled) {
		this.controlsActionsEnabled = controlsActionsEnabled;
	}
	
	public void setPreviousNextEnabled(boolean previousNextEnabled) {
		this.previousNextEnabled = previousNextEnabled;
	}
	
	public void setRepeatEnabled(boolean repeatEnabled) {
		this.repeatEnabled = repeatEnabled;
	}

    public void setLive(boolean isLive) {
        this.isLive = isLive;
    }

    public void setPictureInPictureEnabled(boolean pictureInPictureEnabled) {
        this.pictureInPictureEnabled = pictureInPictureEnabled;
    }
    /**
     * One-way switch with no way back to false; together with isLive it makes
     * addPlaybackControlsRow show only the CC button.
     */
    public void hideControlsWhenLive(){
        this.hideControlsWhenLive = true;
    }

    /**
     * ccEnabled decides whether the CC button is added; captionON switches captions on during
     * setup, which sends CAPTION_ON to the listener right away.
     */
    public void setCCEnabled(boolean ccEnabled, boolean captionON) {
        this.ccEnabled = ccEnabled;
        this.captionON = captionON;
    }
    private boolean captionON;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mContext = getActivity();
        setBackgroundType(PlaybackFragment.BG_DARK);
        setFadingEnabled(true);
    }

    public void setAllowHideTimeStamps(boolean allowHideTimeStamps) {
        this.allowHideTimeStamps = allowHideTimeStamps;
    }

    /**
     * getView() must be non-null, so this only works after the view exists; labels are found when
     * the controls row's child view attaches, not at this point.
     */
    public void bindTimeStampViews(){
        FrameLayout v = (FrameLayout) getView().findViewById(R.id.playback_controls_dock);
        RecyclerView lr = (RecyclerView) v.findViewById(R.id.container_list);

        lr.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                durationTime = (TextView) view.findViewById(R.id.total_time);
                currentTime = (TextView) view.findViewById(R.id.current_time);
                validateLabelsVisibility();
            }
            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebinds the labels each time the fragment starts, since their views are recreated with
        // the list.
        bindTimeStampViews();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /*
    Method for pass Actions to HOST APP
    */
    private void doCallback(MediaControlBarManager.RemoteControlAction action) {
        // Reports the row's current time, which updateProgressAutomation advances, not the host
        // player's own position.
        int time = mPlaybackControlsRow.getCurrentTime();
        mCallback.onActionReceived(time, action);
    }

    /*
     Method for add media control row
     */
    private void addPlaybackControlsRow() {
        // mRowsAdapter must already exist; setupControlsPresenter creates it just before calling
        // this.
        mPlaybackControlsRow = new PlaybackControlsRow(title);
        mRowsAdapter.add(mPlaybackControlsRow);
        // Sets the total time from videoDuration and starts position and buffer at zero.
        updatePlaybackRow(videoDuration, 0, 0);
        // Primary actions
        final ControlButtonPresenterSelector presenterSelector = new ControlButtonPresenterSelector();
        mPrimaryActionsAdapter = new ArrayObjectAdapter(presenterSelector);
        mSecondaryActionsAdapter = new ArrayObjectAdapter(presenterSelector);
        mPlaybackControlsRow.setPrimaryActionsAdapter(mPrimaryActionsAdapter);
        mPlaybackControlsRow.setSecondaryActionsAdapter(mSecondaryActionsAdapter);
        mPlayPauseAction = new PlaybackControlsRow.PlayPauseAction(mContext);
        // Index PAUSE (1) shows the pause icon, so the controls start in the playing state.
        mPlayPauseAction.setIndex(PlaybackControlsRow.PlayPauseAction.PAUSE);
        mFastForwardAction = new PlaybackControlsRow.FastForwardAction(mContext);
        // Keeps only the first speed drawable, so repeated presses never change the fast-forward
        // icon; rewind below is handled the same way.
        Drawable[] imgFF = {mFastForwardAction.getDrawable(0)};
        mFastForwardAction.setDrawables(imgFF);
        mRewindAction = new PlaybackControlsRow.RewindAction(mContext);
        Drawable[] imgRW = {mRewindAction.getDrawable(0)};
        mRewindAction.setDrawables(imgRW);
        mCCAction = new PlaybackControlsRow.ClosedCaptioningAction(mContext);
        pictureInPictureAction = new PlaybackControlsRow.PictureInPictureAction(mContext);
        repeatAction = new PlaybackControlsRow.RepeatAction(mContext);
        skipNextAction = new PlaybackControlsRow.SkipNextAction(mContext);
        skipPreviousAction = new PlaybackControlsRow.SkipPreviousAction(mContext);
        // Live content with hiding on drops every transport button, leaving at most the CC button.
        boolean isLiveAndDisablingControls= false;
        if(hideControlsWhenLive && isLive){
            isLiveAndDisablingControls = true;
        }

        // Primary order is previous, rewind, play/pause, fast-forward, next, repeat,
        // picture-in-picture, with optional buttons skipped.
        if(!isLiveAndDisablingControls){
            if(previousNextEnabled){
                mPrimaryActionsAdapter.add(skipPreviousAction);

            }
            mPrimaryActionsAdapter.add(mRewindAction);
            mPrimaryActionsAdapter.add(mPlayPauseAction);
            mPrimaryActionsAdapter.add(mFastForwardAction);
            if(previousNextEnabled){
                mPrimaryActionsAdapter.add(skipNextAction);
            }
            if (repeatEnabled) {
                mPrimaryActionsAdapter.add(repeatAction);
            }
            if (pictureInPictureEnabled) {
                mPrimaryActionsAdapter.add(pictureInPictureAction);
            }
        }
        // CC normally sits in the secondary row, but moves to the primary row when that row would
        // otherwise be empty.
        if (ccEnabled) {
            paintCCButton();
            if(isLiveAndDisablingControls){
                mPrimaryActionsAdapter.add(mCCAction);
            }else{
                mSecondaryActionsAdapter.add(mCCAction);
            }
        }
        // Needs mCallback already set, because toggleCC calls doCallback.
        if(captionON){
            toggleCC(captionON);
        }
    }

    /**
     * Tints the off and on drawables in place: off light gray, on the progress bar colour.
     */
    private void paintCCButton() {
        Drawable ccDisable = mCCAction.getDrawable(PlaybackControlsRow.ClosedCaptioningAction.OFF);
        ccDisable.setTint(Color.LTGRAY);
        Drawable ccEnable = mCCAction.getDrawable(PlaybackControlsRow.ClosedCaptioningAction.ON);
        ccEnable.setTint(controlsProgressBarColor);
    }

    /*
     Method that updates media control values in UI
     */
    private void updatePlaybackRow(int duration, int currentTime, int buffer) {
        // Marks item 0, the controls row, as changed; the setters below update the row's own time
        // values.
        mRowsAdapter.notifyArrayItemRangeChanged(0, 1);
        mPlaybackControlsRow.setTotalTime(duration);
        mPlaybackControlsRow.setCurrentTime(currentTime);
        mPlaybackControlsRow.setBufferedProgress(buffer);
    }

    /*
     Method that stablish the timer for autohide the video controls
     */
    public void startAutoHide() {
        // tickle shows the controls again, and clearHandler cancels any pending hide, so only the
        // latest call's five-second timer runs.
        tickle();
        clearHandler();
        if (autoHideHandler == null) {
            // Created lazily on the calling thread and reused, so clearHandler can always remove
            // the same runnable.
            autoHideHandler = new Handler();
            hideRunnable = new Runnable() {
                @Override
                public void run() {
                    hideControlsOverlay(true);
                }
            };
        }
        autoHideHandler.postDelayed(hideRunnable, 5000);
    }

    /**
     * Creates a listener for the controls and the pass the action.
     */

    private OnActionClickedListener createListener() {
        // Routes a click by comparing action ids. Play/pause is handled before the
        // controlsActionsEnabled check, so it works even when other buttons are disabled. Index 0
        // means PLAY is shown: starting at PAUSE (1), a press gives togglePlayback(false), sends
        // PAUSE and flips the index to 0.
        return new OnActionClickedListener() {
            @Override
            public void onActionClicked(Action action) {
            	// restart the auto hide timer on any action
                startAutoHide();
                // play - pause actions
                if (action.getId() == mPlayPauseAction.getId()) {
                    togglePlayback(mPlayPauseAction.getIndex() == 0);
                }
                if(!controlsActionsEnabled){
                	return;
                }
                // fast forward action
                if (action.getId() == mFastForwardAction.getId()) {
                    toggleFastForward();
                }
                // rewind action
                else if (action.getId() == mRewindAction.getId()) {
                    toggleRewind();
                }
                // closed caption action
                else if (action.getId() == mCCAction.getId()) {
                    // CC index 0 is OFF, so a press while off turns captions on.
                    toggleCC(mCCAction.getIndex() == 0);
                }else if (action.getId() == skipPreviousAction.getId()) {
                    doCallback(MediaControlBarManager.RemoteControlAction.SKIP_PREVIOUS);
                }else if (action.getId() == skipNextAction.getId()) {
                    doCallback(MediaControlBarManager.RemoteControlAction.SKIP_NEXT);
                }else if (action.getId() == repeatAction.getId()) {
                    doCallback(MediaControlBarManager.RemoteControlAction.REPEAT);
                }else if (action.getId() == pictureInPictureAction.getId()) {
                    doCallback(MediaControlBarManager.RemoteControlAction.PICTURE_IN_PICTURE);
                }
            }
        };
    }

    /*
     Method for stablish the play or pause action
     */
    public void togglePlayback(boolean playPause) {
        // Auto-hide runs only while playing; pausing keeps the controls on screen.
        if (playPause) {
            setControlsOverlayAutoHideEnabled(true);
            doCallback(MediaControlBarManager.RemoteControlAction.PLAY);
            mPlayPauseAction.setIcon(mPlayPauseAction.getDrawable(PlaybackControlsRow.PlayPauseAction.PAUSE));
        } else {
        	setControlsOverlayAutoHideEnabled(false);
            doCallback(MediaControlBarManager.RemoteControlAction.PAUSE);
            mPlayPauseAction.setIcon(mPlayPauseAction.getDrawable(PlaybackControlsRow.PlayPauseAction.PLAY));
        }
        // nextIndex flips between the two states, so the next click sends the opposite command.
        mPlayPauseAction.nextIndex();
        notifyChanged(mPlayPauseAction);
    }

    /*
     Method for stablish the Fast Forward action
     */
    public void toggleFastForward() {
        // Only reports the press; with a single drawable the button looks the same afterwards.
        doCallback(MediaControlBarManager.RemoteControlAction.FAST_FORWARD);
        notifyChanged(mFastForwardAction);
    }

    /*
     Method for stablish the Rewind action
     */
    public void toggleRewind() {
        doCallback(MediaControlBarManager.RemoteControlAction.REWIND);
        notifyChanged(mRewindAction);
    }

    /*
     Method for stablish the CC ON/OFF action
     */
    public void toggleCC(boolean isON) {
        // Sets the index directly instead of stepping it, so repeated calls with the same value
        // stay in the same state.
        if (isON) {
            mCCAction.setIndex(PlaybackControlsRow.ClosedCaptioningAction.ON);
            doCallback(MediaControlBarManager.RemoteControlAction.CAPTION_ON);
        } else {
            mCCAction.setIndex(PlaybackControlsRow.ClosedCaptioningAction.OFF);
            doCallback(MediaControlBarManager.RemoteControlAction.CAPTION_OFF);
        }
        notifyChanged(mCCAction);
    }

    /*
     Notifies the adapter holding the given action that it changed
     */
    private void notifyChanged(Action action) {
        // Looks in the primary adapter first, then the secondary; an action in neither, such as CC
        // when it was not added, triggers no refresh.
        ArrayObjectAdapter adapter = mPrimaryActionsAdapter;
        if (adapter.indexOf(action) >= 0) {
            adapter.notifyArrayItemRangeChanged(adapter.indexOf(action), 1);
            return;
        }
        adapter = mSecondaryActionsAdapter;
        if (adapter.indexOf(action) >= 0) {
            adapter.notifyArrayItemRangeChanged(adapter.indexOf(action), 1);
            return;
        }
    }

    /*
    	Returns the progress step added on each update, based on total time and view width
    */
    private int getUpdatePeriod() {
        // Returns milliseconds of video per pixel of view width, at least UPDATE_PERIOD. For
        // 600000 ms on a 1920-pixel view, 600000 / 1920 = 312; for 20000 ms, 20000 / 1920 = 10,
        // raised to 16. With no row yet it returns 0.
        if (mPlaybackControlsRow == null) {
            return 0;
        }
        // A missing or unmeasured view or a non-positive total time uses the one second default
        // and avoids dividing by an unknown width.
        if (getView() == null || getView().getWidth() <= 0 || mPlaybackControlsRow.getTotalTime() <= 0) {
            return DEFAULT_UPDATE_PERIOD;
        }
        return Math.max(UPDATE_PERIOD, mPlaybackControlsRow.getTotalTime() / getView().getWidth());
    }

    /*
     Cancels the pending autohide
     */
    private void clearHandler(){
        if(autoHideHandler != null){
            autoHideHandler.removeCallbacks(hideRunnable);
        }
    }

    /*
     Method for validate visibility processes
     */

    private void validateLabelsVisibility(){
        // Live labels are hidden by a transparent colour, not by visibility, so they keep their
        // place in the layout.
        if(isLive && allowHideTimeStamps){
            currentTime.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
            durationTime.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        } else {
            currentTime.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
            durationTime.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        }

    }
    /*
     Public function to set the media contron progress
    */
    public void updateProgressAutomation(int position){
    	// Moves the bar one step ahead of the reported position, e.g. 5000 + 312 = 5312; nothing
    	// happens while stopped or before a row exists.
    	if(mPlaybackControlsRow != null && !stopUpdateProgress){
            currentPosition = position+getUpdatePeriod();
	    	mPlaybackControlsRow.setCurrentTime(currentPosition);
        }
    }

    /*
	Public function to set the OnPlayPauseClickedListener
    */
    public void setOnPlayPauseClickedListener(OnPlayPauseClickedListener callback) {
        mCallback = callback;
    }
	
	/*
	Public function to stablish the video duration,title and subtitle for the video
	*/
    public void setupControlsPresenter(int duration, String vidTitle, String vidSubtitle, int backColor, int progrColor) {
        // A repeat call drops the old row, its action adapters and the fragment adapter before
        // everything is rebuilt.
        if (mRowsAdapter != null) {
            mPrimaryActionsAdapter = null;
            mSecondaryActionsAdapter = null;
            mPlaybackControlsRow = null;
            setAdapter(null);
        }
        title = vidTitle;
        subtitle = vidSubtitle;
        controlsBackgroundColor = backColor;
        controlsProgressBarColor = progrColor;
        // duration comes in seconds and is stored in milliseconds.
        videoDuration = duration*1000;
        ClassPresenterSelector ps = new ClassPresenterSelector();
        PlaybackControlsRowPresenter playbackControlsRowPresenter = new PlaybackControlsRowPresenter(new DescriptionPresenter(title,subtitle));
        playbackControlsRowPresenter.setBackgroundColor(controlsBackgroundColor);
        playbackControlsRowPresenter.setProgressColor(controlsProgressBarColor);
        // Each rebuild attaches a new listener bound to the newly created actions.
        playbackControlsRowPresenter.setOnActionClickedListener(createListener());
        playbackControlsRowPresenter.setSecondaryActionsHidden(false);
        ps.addClassPresenter(PlaybackControlsRow.class,playbackControlsRowPresenter);
        // A ListRow presenter is registered, but only the playback-controls row is added below.
        ps.addClassPresenter(ListRow.class,new ListRowPresenter(3,true));
        mRowsAdapter = new ArrayObjectAdapter(ps);
        addPlaybackControlsRow();
        // The adapter is set last, once the row and its actions are complete.
        setAdapter(mRowsAdapter);
    }

    /*
	Public function for stop the updating automation
	*/
	public void setStopUpdateProgress(boolean stop_update_progress){
		stopUpdateProgress = stop_update_progress;
	}


    /**
     * Binds the title and subtitle given at construction to every item, ignoring the item itself.
     */
    private static class DescriptionPresenter extends AbstractDetailsDescriptionPresenter {
        private String title, subtitle;
        public DescriptionPresenter(String Title, String subtitle) {
            title = Title;
            this.subtitle = subtitle;
        }
        @Override
        protected void onBindDescription(final ViewHolder viewHolder, Object item) {
            viewHolder.getTitle().setText(title);
            viewHolder.getSubtitle().setText(subtitle);
        }
    }
}
