package com.akamai.media;

import android.content.Context;
import android.content.IntentFilter;
import android.content.ReceiverCallNotAllowedException;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.akamai.config.AMPConfig;
import com.akamai.config.AMPConfigLoader;
import com.akamai.config.Config;
import com.akamai.config.RequestPreSettings;
import com.akamai.exoplayer2.DefaultLoadControl;
import com.akamai.exoplayer2.upstream.DefaultAllocator;
import com.akamai.exoplayer2.util.EventLogger;
import com.akamai.exoplayer2.util.PriorityTaskManager;
import com.akamai.media.elements.AMPFeedLoader;
import com.akamai.media.elements.DRMKey;
import com.akamai.media.elements.Media;
import com.akamai.media.elements.MediaFactory;
import com.akamai.media.elements.MediaResource;
import com.akamai.media.elements.Source;
import com.akamai.media.elements.loaders.PMDFactoryLoader;
import com.akamai.media.errors.ErrorType;
import com.akamai.media.errors.IErrorBeacon;
import com.akamai.media.exowrapper2.DrmScheme;
import com.akamai.media.hls.httpdownloaders.HttpDownloader;
import com.akamai.media.networking.IConnectionSwitchCallback;
import com.akamai.media.networking.NetworkSwitchingBroadcastReceiver;
import com.akamai.media.octoshape.OctoSystemBuilder;
import com.akamai.media.octoshape.OctoshapeAdapter;
import com.akamai.parser.feed.FeedParser;
import com.akamai.parser.feed.MediaParser;
import com.akamai.parser.utils.UtilsParser;
import com.akamai.poster.Poster;
import com.akamai.utils.AbortListener;
import com.akamai.utils.LogManager;
import com.akamai.utils.Utils;
import com.akamai.utils.autorecovery.StreamAutorecovery;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The VideoPlayerContainer class allows you to setup the VideoPlayerView for video playback.
 */
public class VideoPlayerContainer extends FrameLayout
                                  implements AMPFeedLoader.AMPFeedLoaderListener, IErrorBeacon, IConnectionSwitchCallback, MediaController.MediaPlayerControl, IPlayerEventsListener, AbortListener {

    /**
     * Constant used for avoid using a player engine, internal use only.
     */
    public final static int MODE_NONE = 0;
    /**
     * Constant used for playing media using a software-based decoding engine.
     */
    public final static int MODE_SOFTWARE = 1;
    /**
     * Constant used for playing media using a hardware-based decoding engine.
     */
    public final static int MODE_HARDWARE = 2;
    /**
     * Constant used for playing media using an advanced hardware-based decoding engine.
     */
    public final static int MODE_HARDWARE_ADVANCED = 3;
    /**
     * Constant used for playing media using the native MediaPlayer engine provided by the Android Framework.
     */
    public final static int MODE_NATIVE_BASIC = 4;
    /**
     * Constant used for using the ExoPlayer engine integrated into the AMP SDK.
     */
    public final static int MODE_EXO = 5;
    /**
     * Constant used for letting the SDK select the player engine based on the device.
     */
    public final static int MODE_AUTOMATIC = 10;

    /**
     * Constant used for playing media using HTTP for network requests.
     */
    public final static int DELIVERY_MODE_HTTP = 0;
    /**
     * Use this constant for playing media using Octoshape for network requests.
     */
    public final static int DELIVERY_MODE_OCTOSHAPE = 1;

    private VideoPlayerView mVideoPlayerView = null;
    private FeedParser mFeedParser = null;
    private int mCurrentMode = MODE_NONE;
    private int mcurrentDeliveryMode = DELIVERY_MODE_HTTP;

    private MediaResource mediaResource;

    private boolean isRemoteConfigAvailable = false;
    private Poster poster = null;
    private String posterURL = "";
    private ArrayList<VideoPlayerContainerCallback> mCallbacks = new ArrayList<VideoPlayerContainerCallback>();

    private static String latestPoster;

    private static final String TAG = "VideoPlayerContainer"; 

    private int maxConnectionAttempts;
    /**
     * Captures maxConnectionAttempts at construction time, when it is still 0, so this starts at 0
     * and is only brought back in line by onPlaybackBackNormal() once enableAutoRecovery(int, int)
     * has raised the maximum.
     */
    private int attemptsRemaining = maxConnectionAttempts;
    private int attemptsRateInSeconds = 0;

    public static boolean isAppInBackground = false;
    private boolean gotDisconnected = false;
    private boolean retryOnConnectionChangesOnly = false;
    private AMPConfigLoader ampConfigLoader;
    private boolean isNetworkSwitchReceiverRegistered = false;

	private NetworkSwitchingBroadcastReceiver networkSwitchReceiver;
	private IConnectionSwitchCallback connCallback;
	private OctoshapeAdapter octoshapeAdapter;
	private OctoSystemBuilder osb;
	private boolean abort=false;

    public VideoPlayerContainer(Context context, AttributeSet attr) {
    	super(context, attr);

    	// we must ensure that if the app's player activities are happening in different
        // container objects, each of them must have always fresh config objects, otherwise
        // it could lead to misbehaviour of the player for each of the activities
    	Config.getConfig().clearConfig();
    }

    public VideoPlayerContainer(Context ctx) {
    	super(ctx);

    	// we must ensure that if the app's player activities are happening in different
        // container objects, each of them must have always fresh config objects, otherwise
        // it could lead to misbehaviour of the player for each of the activities
    	Config.getConfig().clearConfig();
    }

	@Override
	public void onFinishInflate() {
    	super.onFinishInflate();
    	Log.i("AMP SDK", "Akamai AMP SDK Android v6.112.e1 is starting, using Exo r2.7.1");
    	Log.i("AMP SDK", "App name: " + Utils.getApplicationName(VideoPlayerContainer.this.getContext()));
    	Log.i("AMP SDK", "App version: " + Utils.getApplicationVersion(VideoPlayerContainer.this.getContext()));
    	Log.i("AMP SDK", "Device:");
    	Log.i("AMP SDK", Utils.getDeviceInfo());
	}

    /**
     * Method to set a {@link VideoPlayerContainerCallback} for getting notifications on the play event lifecycle.
     * @param callback the {@link VideoPlayerContainerCallback} that wants to be registered
     */
    public void addVideoPlayerContainerCallback (VideoPlayerContainerCallback callback)
    {
        mCallbacks.add(callback);
    }

    private void addPoster ()
    {
    	String posterURL = mediaResource.getPoster();

        if (posterURL != null)
        {
        	doPosterLoad(posterURL);
        }
    }

    /**
     * Order matters: the view must exist (setMode) before Octoshape wiring, and listeners are
     * notified only after both steps.
     */
    private void asignVideoPlayerViewBasedOnMode (int mode)
    {
    	setMode(mode);
    	checkIsOctoshape();
        requestLayout();
		forceLayout();
    	onVideoPlayerCreated();
    }

    private void checkIsOctoshape() {
		// An Octoshape delivery without a builder fails fast, after the view is created but before
		// onVideoPlayerCreated fires; call setOctoSystemBuilder() before preparing.
		if(mcurrentDeliveryMode == DELIVERY_MODE_OCTOSHAPE)
		{
			if(osb == null)
			{
				throw new IllegalArgumentException ("The OctoshapeSystem has not been provided. Create an OctoSystemBuilder as a singleton in your Application, and call mVideoContainer.setOctoSystemBuilder(app.getOctoSystemBuilder());.");

			} else {
				mVideoPlayerView.setOctoSystemBuilder(osb);
				mVideoPlayerView.octoAdapter = octoshapeAdapter;	
			}
		}
    }

    private void checkRemovePoster ()
    {
    	// Called from player events, so a missing view simply keeps the poster.
    	if (getVideoPlayer() == null) return;

    	if (!getVideoPlayer().isAudioOnly())
        {
        	removePoster();
        }
    }

    /**
     * Marks the app as being in background and pauses the current player, if any.
     */
    public void onPause ()
    {
        isAppInBackground = true;

        if (mVideoPlayerView != null)
        {
            mVideoPlayerView.onPause();
        }
    }

    /**
     * Marks the app as being in foreground and resumes the current player, if any.
     */
    public void onResume ()
    {
        isAppInBackground = false;

        if (mVideoPlayerView != null)
        {
            mVideoPlayerView.onResume();
        }
    }

    /**
     * Checks the state of the current Exo based player and re-initializes its playback if it isn't ready.
     * If the {@link #mVideoPlayerView} is {@code null}, no action will be taken.
     */
    public void doAutoRecovery ()
    {
        if (mVideoPlayerView == null) return;

        if (mVideoPlayerView instanceof VideoPlayerViewExo)
        {
            VideoPlayerViewExo exoPlayerView = (VideoPlayerViewExo) mVideoPlayerView;

            int state = exoPlayerView.getPlaybackState();

            // let Exo do the work when it is in the ready state (3)
            boolean reading = state == 3;
            if (reading)
            {
                Log.e(TAG, "ExoState: " + EventLogger.getStateString(state) + ", letting Exo continue");
            }
            else
            {
                Log.e(TAG, "ExoState: " + EventLogger.getStateString(state) + ", re-initializing Exo");
                exoPlayerView.preparePlayback();
            }
        }
    }

    /**
     * Allows the playlists to be prepared before the first chunk request takes place.
     * @param enable specify {@code true} if you want to allow the chunkless preparation, {@code false} otherwise
     */
    public void allowChunklessPreparation (boolean enable)
    {
        RequestPreSettings.getPresettingsInstance().setAllowChunklessPreparation(enable);
    }

    @Override
	public boolean canPause() {
		return true;
	}

	@Override
	public boolean canSeekBackward() {
		return true;
	}

	@Override
	public boolean canSeekForward() {
		return true;
	}

    @Override
    public void feedLoaded (MediaResource mediaResource)
    {
        // check error
        if (mediaResource == null)
        {
            this.mediaResource = null;
            return;
        }

        this.mediaResource = mediaResource;

        // an URL must be set
        if (this.mediaResource.getUrl() != null)
        {
            prepareResource(this.mediaResource.getUrl());
        }
    }

    /**
	 * Gets the player view object, which is also used for audio playback.
	 * @return VideoPlayerView or null if no player has been created yet.
	 */
	public VideoPlayerView getAudioPlayer() {
		return mVideoPlayerView;
	}
	
	@Override
	public int getAudioSessionId() {
		return 0;
	}

	@Override
	public int getBufferPercentage() {
		if (mVideoPlayerView != null)
		{
			return mVideoPlayerView.getBufferingPercentage();
		}

		return 0;
	}

	@Override
	public int getCurrentPosition() {
		if (mVideoPlayerView != null)
		{
			// Narrowed to int as MediaPlayerControl requires; positions past Integer.MAX_VALUE
			// milliseconds, about 24.8 days, wrap around.
			return (int) (mVideoPlayerView.getCurrentStreamPositionMS());
		}

		return 0;
	}

	@Override
	public int getDuration() {
		if (mVideoPlayerView != null)
		{
			// getStreamDuration() is in seconds and MediaController expects milliseconds, so 120
			// becomes 120000; the int product overflows past about 2147483 seconds, roughly 24.8
			// days.
			return mVideoPlayerView.getStreamDuration()*1000;
		}

		return 0;
	}

    /**
     * The internal code of the current mode.
     *
     * @return the current playing mode
     * 
     * @see #MODE_EXO
     * @see #MODE_SOFTWARE
     * @see #MODE_HARDWARE
     * @see #MODE_HARDWARE_ADVANCED
     */
    public int getMode ()
    {
        return mCurrentMode;
    }

    /**
     * Allows you to collect the loaded {@link Poster} object.
     * @return the current poster instance
     */
    public Poster getPoster ()
    {
        return poster;
    }

    /**
     * Gets the VideoPlayerView container object for building the player view.
     * This provides all methods for interacting with your player implementation.
     * @return the VideoPlayerView object
     */
    public VideoPlayerView getVideoPlayer ()
    {
        if (mVideoPlayerView == null)
        {
            LogManager.error(TAG, "The call to getVideoPlayer() should be done inside a VideoPlayerContainerCallback().onResourceReady() method, not before");
        }

        return mVideoPlayerView;
    }

    /**
     * Check the current Amazon device for the Android version.
     * @return {@code true} if the device is Fire OS version 4 or below, false otherwise
     */
    public boolean isFireOsVersion4OrBelow ()
    {
        // The check is only on the API level; it does not verify the manufacturer, so callers must
        // pair it with isKindleFire().
        return (android.os.Build.VERSION.SDK_INT<=19);
    }

    /**
     * Check the current Amazon device model name.
     * @return {@code true} if the device is a Kindle Fire, {@code false} otherwise
     */
    public static boolean isKindleFire()
    {
        String manufacturer = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;

        boolean isKindleFire =
                manufacturer.equals("Amazon") && (model.equals("Kindle Fire") || model.startsWith("KF"));

        return isKindleFire;
    }

    @Override
	public boolean isPlaying() {
		if (mVideoPlayerView != null)
		{
			return mVideoPlayerView.isPlaying();
		}

		return false;
	}

	@Override
	public void onConnect() {
		LogManager.log(TAG, "Internet: IConnectionSwitchCallback.onConnect()");
		gotDisconnected = false;

        // On reconnect the container tries to restart Exo playback immediately; the other engines
        // are left as they are.
        doAutoRecovery();
	}

	@Override
	public void onDisconnect() {
		LogManager.log(TAG, "Internet: IConnectionSwitchCallback.onDisconnect()");
		gotDisconnected = true;

	}

	@Override
	public void onErrorTriggered() {
	}

	@Override
	public void onPlaybackBackNormal() {
		// Resets the retry budget after playback recovers, so counting starts fresh with the next
		// interruption.
		if (attemptsRemaining != maxConnectionAttempts)
		{
			attemptsRemaining = maxConnectionAttempts;
		}
	}

    private void onMediaResourceReady (MediaResource mediaResource)
    {
        this.mediaResource = mediaResource;

        setupJSOBjectsInEvaluator();

        // set type of player setting the new Media Resource to avoid null pointer
        selectModeByResource(this.mediaResource);
        // now call the callback to be launched to the players' activities, so this is
        // the first time the app gets the new MediaResource type and uses it
        if(abort)
        {
        	queueAbortRequest();
        }
        onResourceReady(this.mediaResource);

        addPoster();
        // The resource is cleared after the poster is added so that a later loadPoster() loads
        // immediately instead of writing into a resource that has already been consumed.
        this.mediaResource = null;
    }

    /**
     * Use to set a new {@link AMPConfig} data to the center point of the player, the {@link Config} class.
     * @param ampConfig the configuration to assign to the player
     */
    public void setConfig(AMPConfig ampConfig)
    {
        ampConfig.assignConfigToPlayer();
        Config.getConfig().isRemoteConfig=false;
    }

    /**
     * Sets the URL of a remote config file to be loaded before playback.
     * @param configURL the URL of the remote JSON config
     */
    public void setConfig(String configURL)
    {
        isRemoteConfigAvailable = true;
        Config.getConfig().configURL = configURL;
    }

    /**
     * The config file is a piece of JSON data for setting initial configurations to the player.
     * @param configJsonData the JSON data with the configuration for the player
     */
    public void setConfigData(String configJsonData)
    {
        Config.getConfig().isLocalJson=true;
        Config.getConfig().configJsonData = configJsonData;
    }

	private void doPosterLoad(String poster) {
		// Static, so it is shared by all containers and survives this instance; loadLatestPoster()
		// reloads it.
		latestPoster = poster;
        
        // Every call adds another Poster child; only the one referenced last can be removed by
        // removePoster().
        this.poster = new Poster(getContext());
        addView(this.poster);
        this.poster.loadPoster(poster);

        // listen to the player events to remove the poster when playback starts
        if (mVideoPlayerView != null)
        {
        	mVideoPlayerView.addEventsListener(this);
        }

	}

	/**
     * Initializes the {@link MediaResource} properties (url, title, poster...) from a {@link Media} object.
     * @param media with the media object we will use to initialize values
     */
    private void initMediaResourceWithMedia (Media media)
    {
        Media m = media;

        if (m != null)
        {
            Config.getConfig().media = m;
            
            mediaResource.setTitle(m.getTitle());
            mediaResource.setPoster(m.getPoster());
            mediaResource.setDuration(m.getDuration());
            mediaResource.setDRMKeys(m.getDrmKeys());
            
            // Throws NullPointerException if getDrmKeys() returns null; when there are several
            // keys, the first one decides the selected scheme.
            if(m.getDrmKeys().size() != 0)
                mediaResource.setSelectedScheme(m.getDrmKeys().get(0).getDRMScheme());

            if (m.getMetadata() != null)
            {
                setMetadata(m);
            }
            else
            {
                Log.w(TAG, "Metadata provided is null");
            }

            if (m.getSource() != null)
            {
                setSourcesFromMedia(m);
            }
            else
            {
                Log.w(TAG, "No sources provided");
                onResourceError(ErrorType.VIDEO_PLAYER_CONTAINER_ERROR);
            }
        }
        else
        {
            Log.e(TAG, "Media provided is null");
            onResourceError(ErrorType.VIDEO_PLAYER_CONTAINER_ERROR);
        }
    }

    private int processMode (int mode)
    {    	
    	if (mode == MODE_NONE)
    	{
    		LogManager.error(TAG, "Incorrect mode selected (NONE), setting to AUTOMATIC");
    		mode = MODE_AUTOMATIC;
    	}
    	
    	// Old Kindle Fire devices (API 19 or lower) never get Exo: media that PMDFactoryLoader can
    	// handle goes to the native MediaPlayer, everything else to hardware-advanced.
    	if (mode == MODE_AUTOMATIC && isKindleFire() && isFireOsVersion4OrBelow())
        {
            if (isPmd())
                mode = VideoPlayerContainer.MODE_NATIVE_BASIC;
            else
                mode = VideoPlayerContainer.MODE_HARDWARE_ADVANCED;
        }
    	//For JB41 onwards use AMPExoPlayer engine by default
        else if(mode == MODE_AUTOMATIC && Utils.isAndroid41_orAbove())
        {
            mode = MODE_EXO;

        }

        // Reached only below Android 4.1 on devices that are not old Kindle Fires;
        // checkSetOldModes() then returns MODE_HARDWARE for an AUTOMATIC input.
        if (mode == MODE_AUTOMATIC)
        {
        	return checkSetOldModes(mode);
        }
        else return mode;    	
    }
    
    private int checkSetOldModes (int mode)
    {
        int modeID = MODE_HARDWARE;

        // check hardware advanced availability
        if (mode == MODE_HARDWARE_ADVANCED && !Utils.isAndroid40_orAbove())
        {
        	if (mode != MODE_HARDWARE_ADVANCED)
            {
                if(Runtime.getRuntime().availableProcessors() > 1)
                {
                	modeID = MODE_SOFTWARE;
                }
            }
        }
        else if (mode != MODE_AUTOMATIC)
        {
        	modeID = mode;
		}

        return modeID;
    }

    private void onResourceError (ErrorType error)
    {
        onResourceError(error, null);
    }
    protected void onResourceError (ErrorType error, Exception e)
    {
        for (int i = 0; i < mCallbacks.size(); i++)
        {
            mCallbacks.get(i).onResourceError(error, e);
        }
    }

    /**
     * Called to indicate that the preparation of the needed resources has succeeded.
     * @param mediaResource the MediaResource object that contains the initialized resources
     */
    private void onResourceReady (MediaResource mediaResource)
    {
        for (int i = 0; i < mCallbacks.size(); i++)
        {
            mCallbacks.get(i).onResourceReady(mediaResource);
        }
    }

    private void onVideoPlayerCreated ()
    {
        for (int i = 0; i < mCallbacks.size(); i++)
        {
            mCallbacks.get(i).onVideoPlayerCreated();
        }
    }

    @Override
	public boolean onPlayerEvent(int code) {
        // Event 3 removes the poster unless the media is audio only; event 23 stops listening for
        // network changes.
        if (code == 3)
        {
            // check if the poster must be removed (if media isn't audio only)
            checkRemovePoster();
        }
        else if (code == 23)
        {
            unregisterNetworkSwitchReceiver();
        }
        
		return true;
	}

    private void queueAbortRequest() {
    		mVideoPlayerView.sendAbortRequest(abort, this);

	}

	@Override
	public boolean onPlayerExtendedEvent(int typeEvent,
			int ndmpStreamSessionIdx, int status) {
		return false;
	}

	/**
     * Registers a BroadcastReceiver for network connectivity calling {@link #registerNetworkSwitchReceiver(IConnectionSwitchCallback)} with this
     * class implementing the callbacks. The registering will allow the VideoPlayerContainer to listen to changes
     * on the network connectivity.
     */
    private void registerNetworkSwitchReceiver ()
    {
    	registerNetworkSwitchReceiver(this);
    }

    private void registerNetworkSwitchReceiver (IConnectionSwitchCallback callback)
    {
    	// The callback is stored even when no new receiver is created, so
    	// enableAutoRecoveryIfPreviouslyRegistered() can match against it.
    	connCallback = callback;
    	
        // Only one receiver is ever registered per container; later calls only retarget its
        // callback.
        if (networkSwitchReceiver == null)
        {
            networkSwitchReceiver = new NetworkSwitchingBroadcastReceiver(callback);
            isNetworkSwitchReceiverRegistered = registerNetworkSwitchReceiver(getContext(), networkSwitchReceiver);
        }
        else
        {
            networkSwitchReceiver.setCallback(callback);
        }
    }

    /**
     * Attempts to register a BroadcastReceiver on the connectivity change
     * event broadcast for the specified {@link Context context} and {@link NetworkSwitchingBroadcastReceiver receiver}.
     *
     * @param context the Context in which to register the receiver
     * @param receiver the receiver to be registered. <strong>A Broadcast receiver can be registered only once</strong>.
     *
     * @return true if the registering took place and false if it didn't
     */
    private boolean registerNetworkSwitchReceiver (Context context, NetworkSwitchingBroadcastReceiver receiver)
    {
        if (context == null || receiver == null)
        {
            return false;
        }

        try
        {
            // Registered on the application context, so the receiver outlives this view and must
            // be removed through unregisterNetworkSwitchReceiver().
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");

            context.getApplicationContext().registerReceiver(receiver, filter);
            return true;
        }
        catch (ReceiverCallNotAllowedException e)
        {
            // The broadcast-receiver context may refuse registration; the flag then stays false
            // and unregistering skips this receiver.
            return false;
        }
    }

    /**
     * Removes a previously added {@link VideoPlayerContainerCallback}.
     *
     * @param callback the VideoPlayerContainerCallback that shall be removed
     */
    public void removeVideoPlayerContainerCallback (VideoPlayerContainerCallback callback)
    {
        mCallbacks.remove(callback);
    }

    /**
     * Removes a previously positioned {@link Poster}. If the poster isn't a child
     * of this container no action will be taken.
     */
    public void removePoster ()
    {
        // Returns early if the poster was detached elsewhere, leaving the events listener
        // registered.
        if (poster == null || poster.getParent() != this)
        {
            return;
        }

        removeView(poster);
        poster = null;

        if (mVideoPlayerView != null)
        {
        	mVideoPlayerView.removeEventsListener(this);
        }
    }

    private void removeVideoViews ()
    {
        // The index still advances after removeViewAt(i), so the child that shifts into slot i is
        // skipped; two adjacent VideoPlayerView children would leave the second one attached.
        for (int i = 0; i < getChildCount(); ++i)
        {
            View v = getChildAt(i);

            if (v instanceof VideoPlayerView)
            {
                removeViewAt(i);
            }
        }
    }
    
    private void resetVideoPlayerView()
    {
    	if (mVideoPlayerView != null)
        {
    		mVideoPlayerView.stop();
        	removeVideoViews();
            mVideoPlayerView = null;
        }
    }

    private void selectModeByResource (MediaResource mediaResource)
    {
        if (mediaResource == null)
        {
            Log.e(TAG, "selectModeByResource() MediaResource was null");
        }
        else
        {
            mcurrentDeliveryMode = mediaResource.getDeliveryMode();

            // set the current player based on the user mode selection
            if (mediaResource.getLoader() == null)
            {
                Log.e(TAG, "selectModeByResource() IFactoryLoader was null");
            }
            else
            {
                if (mCurrentMode == MODE_NONE)
                {
                	mCurrentMode = processMode(MODE_AUTOMATIC);
                }

                // creates the VideoPlayer view container
                createVideoPlayerView();
            }
        }
    }
    
    /**
     * Manually set the {@link Poster}'s image URL to be loaded.
     *
     * @param path with the poster image URL
     */
    public void loadPoster (String path)
    {
        // load it right away if no media resource is being prepared
        if (mediaResource == null)
        {
        	doPosterLoad(path);
        }
        // otherwise set the new poster path to the media resource, it gets loaded when the resource is ready
        else
        {
            mediaResource.setPoster(path);
        }
    }

    /**
     * Loads again the latest poster that was loaded, if any.
     */
    public void loadLatestPoster ()
    {
        if (latestPoster == null)
        {
            return;
        }

        doPosterLoad(latestPoster);
    }

    public void onDestroy()
    {
        if (mVideoPlayerView == null)
        {
            return;
        }

        mVideoPlayerView.onDestroy();
    }

    @Override
    public void abortActionCompleted() {
		// Clears the flag before tearing the view down so the next resource is not aborted again.
		abort = false;
		resetVideoPlayerView();
	}

	/**
     * Pauses any loaded video.
     */
    @Override
    public void pause ()
    {
        if (mVideoPlayerView != null)
        {
            mVideoPlayerView.pause();
        }
    }

    /**
     * Make requests to the feed system of the player to prepare a video and calls to {@link #resetVideoPlayerView()}.
     * This call prepares the player container for receiving the {@link #mediaResource} data.
     * @param path that will be assigned to the {@link MediaResource} instance
     */
    public void prepareResource (String path)
    {
    	// Only this overload stops and removes the existing view; the DRM and MIME variants reuse
    	// whatever view is present until selectModeByResource() replaces it.
    	resetVideoPlayerView();

        // A resource set beforehand by setMedia, setFeedData or feedLoaded is kept, so in that
        // case the path argument is ignored.
        if (mediaResource == null)
        {
            mediaResource = new MediaResource(path, null);
        }

        setupPlayback(null);
    }

    /**
     * Prepare playback from an URL and a DRM configuration.
     *
     * @param path The URL of the content
     * @param scheme {@link DrmScheme} that will be used to decrypt the audio/video stream
     * @param token The DRM token
     */
    public void prepareResource (String path, DrmScheme scheme, String token)
    {
        if (mediaResource == null)
        {
            mediaResource = new MediaResource(path, null);
        }
        
        // Adds the key to a resource that may already carry keys from a Media and makes this
        // scheme the selected one.
        mediaResource.setDRMKey(new DRMKey(token, scheme));
        mediaResource.setSelectedScheme(scheme);
        
        setupPlayback(null);
    }

    /**
     * Prepare playback from an URL and a MIME type.
     * @param path The URL of the content
     * @param MIMEType the MIME type for the content
     */
    public void prepareResource (String path, String MIMEType)
    {
    	if (mediaResource == null)
        {
            mediaResource = new MediaResource(path, null);
        }

        setupPlayback(MIMEType);
    }
    
    private void createVideoPlayerView()
    {
    	// if the VideoPlayerView exists, remove it from parent
        VideoPlayerView vpv = getVideoPlayer();

        if (vpv != null)
        {
            Utils.tryRemoveFromParent(vpv);
        }
        asignVideoPlayerViewBasedOnMode(mCurrentMode);
    }
    
    /**
     * Requests the current player to abort its playback.
     */
    public void abortPlayback(boolean b) {
        // Passing false with a live view still sends a request, carrying false.
        this.abort=b;
        
        if(mVideoPlayerView != null)
        {
        	queueAbortRequest();
        }
	}


    /**
	 * Use for changing the buffer size of the player, only for ExoPlayer based players.
	 * Must be called before media is sent to be prepared.
	 *
	 * @param minBufferMs represents the minimun time for buffering before starting play sequences
	 * @param maxBufferMs represents the maximun time for buffering media
	 * @param bufferForPlaybackMs represents the amount of the buffered data required for playback to start or resume following a user action such as a seek
	 * @param bufferForPlaybackAfterRebufferMs represents the amount of data that must be bufferened for playbacks to resume after a rebuffer
	 */
	public void setBufferDimensions (int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs)
	{
        // Trims allocations to 64 KiB segments; the settings are stored globally and only affect
        // players created afterwards.
        DefaultAllocator customAllocator = new DefaultAllocator(true, 65536);

        DefaultLoadControl customLoadControl = new DefaultLoadControl(customAllocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
                -1, true, new PriorityTaskManager());
        
        RequestPreSettings.getPresettingsInstance().setDefaultLoadControl(customLoadControl);
	}


    /**
     * Specifies the default player mode to use.
     *
     * @param defaultMode use one of the MODE constants of this class
     */
    public void setDefaultMode (int defaultMode)
    {
        if (defaultMode == MODE_AUTOMATIC)
        {
            LogManager.error(TAG, "Avoid calling setDefaultMode() with MODE_AUTOMATIC, the SDK does that automatically for you");
        }

        // Normalizes the mode now, and selectModeByResource() then keeps it because it is no
        // longer MODE_NONE.
        mCurrentMode = processMode(defaultMode);
    }

    /**
     * Loads a feed from its String data, disregarding any configured local or remote JSON for it.
     *
     * @param feedData the feed data as String
     */
    public void setFeedData(String feedData)
    {
        // Replaces any pending resource, so a poster queued through loadPoster() is lost.
        mediaResource = new MediaResource();
        mFeedParser = new FeedParser();
        mFeedParser.loadFeedFromString(feedData, mediaResource);

        // start the loading of the list with the latest URL (suposedly updated)
        if (mediaResource.getUrl() != null)
        {
            prepareResource(mediaResource.getUrl());
        }
    }

    /**
     * Fetches the feed data configured on the remote JSON, or on the local JSON if no remote one is set.
     */
    public void setFeedDataFromConfig ()
    {
        ampConfigLoader = new AMPConfigLoader(new AMPConfigLoader.ConfigLoaderListener() {

            // Runs when the loader finishes and reads the value only then, so it picks up feedData
            // from the freshly loaded config.
            @Override
            public void configLoaded() {
                setFeedData(Config.getConfig().feedData);
            }
        });

        // check if a remote json is set. If yes, use it, if not, use local one
        if(isRemoteConfigAvailable)
        {
            ampConfigLoader.loadConfig(Config.getConfig().configURL, true);
        }
        else
        {
            if (Config.getConfig().isLocalJson)
            {
                ampConfigLoader.loadConfig(Config.getConfig().configJsonData, false);
            }
            else
            {
                // The loader is dropped when there is no config to load, and the values already
                // held in Config are used directly.
                ampConfigLoader = null;
                setFeedData(Config.getConfig().feedData);
            }
        }
    }

    /**
     * Loads a feed defined by URL, disregarding any configured local or remote JSON for it.
     *
     * @param url containing the String representation of the feed URL
     */
    public void setFeedURL(String url)
    {
        new AMPFeedLoader(this).execute(url);
    }

    /**
     * Fetches the feed URL configured on the remote JSON, or on the local JSON if no remote one is set.
     */
	public void setFeedURLFromConfig()
    {
		ampConfigLoader = new AMPConfigLoader(new AMPConfigLoader.ConfigLoaderListener() {

			@Override
            public void configLoaded() {
		        setFeedURL(Config.getConfig().feedURL);
            }
        });

        // check if a remote json is set. If yes, use it, if not, use local one
        if(isRemoteConfigAvailable)
        {
            ampConfigLoader.loadConfig(Config.getConfig().configURL, true);
        }
        else
        {
            if (Config.getConfig().isLocalJson)
            {
                ampConfigLoader.loadConfig(Config.getConfig().configJsonData, false);
            }
            else
            {
                ampConfigLoader = null;
                setFeedURL(Config.getConfig().feedURL);
            }
        }
    }
	
	private void setHardwareAdvancedDecoding ()
    {
        mVideoPlayerView = new VideoPlayerViewHardwareAdvanced(getContext());

        LayoutParams lParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lParams.gravity = Gravity.CENTER;

        addView((VideoPlayerViewHardwareAdvanced) mVideoPlayerView, lParams);

        Log.d(TAG, "Created player using Hardware Advanced based engine");
    }
	
	private void setHardwareDecoding ()
    {
        mVideoPlayerView = new VideoPlayerViewHardware(getContext());

        LayoutParams lParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lParams.gravity = Gravity.CENTER;

        addView((VideoPlayerViewHardware) mVideoPlayerView, lParams);

        Log.d(TAG, "Created player using Hardware based engine");
    }
	
	private void setExoBasedDecoding ()
        {
            // Set here as well so that getMode() stays consistent when Exo is reached through a
            // path that did not set mCurrentMode beforehand.
            mCurrentMode = MODE_EXO;
            // Unlike the other engines, the Exo view receives the container itself and registers
            // it as its error beacon.
            mVideoPlayerView = new VideoPlayerViewExo(this);
            mVideoPlayerView.setErrorBeacon(this);

            LayoutParams lParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            lParams.gravity = Gravity.CENTER;

            addView((VideoPlayerViewExo) mVideoPlayerView, lParams);

            Log.d(TAG, "Created player using Exo engine");

        }

	/**
     * Loads a media object disregarding any configured local or remote JSON for it.
     *
     * @param media represents the data to be used for loading the media info segment
     */
	public void setMedia (Media media)
    {
        mediaResource = new MediaResource();
        initMediaResourceWithMedia(media);

        // start the loading of the list with the latest URL (suposedly updated)
        if (mediaResource.getUrl() != null)
        {
            prepareResource(mediaResource.getUrl());
        }
    }

    /**
     * Loads a media object from its String data, disregarding any configured local or remote JSON for it.
     *
     * @param mediaData the media object as String
     */
    public void setMediaData (String mediaData)
    {
        mediaResource = new MediaResource();
        // The "media" object is taken from inside the top-level JSON string, not from its root.
        initMediaResourceWithMedia(MediaParser.buildMedia(UtilsParser.getObj("media", UtilsParser.getObjectFromString(mediaData))));

        // start the loading of the list with the latest URL (suposedly updated)
        if (mediaResource.getUrl() != null)
        {
            prepareResource(mediaResource.getUrl());
        }
    }

    /**
     * Loads a media object configured on the remote JSON, or on the local JSON if no remote one is set.
     */
	public void setMediaFromConfig ()
    {
		ampConfigLoader = new AMPConfigLoader(new AMPConfigLoader.ConfigLoaderListener() {

			@Override
            public void configLoaded() {
		        setMedia(Config.getConfig().media);
            }
        });

        // check if a remote json is set. If yes, use it, if not, use local one
        if(isRemoteConfigAvailable)
        {
            ampConfigLoader.loadConfig(Config.getConfig().configURL, true);
        }
        else
        {
            if (Config.getConfig().isLocalJson)
            {
                ampConfigLoader.loadConfig(Config.getConfig().configJsonData, false);
            }
            else
            {
                ampConfigLoader = null;
                setMedia(Config.getConfig().media);
            }
        }
    }

	private void setMetadata (Media media)
	{
        // Malformed metadata JSON is only printed; the resource keeps no metadata and loading
        // continues.
        try
        {
            JSONObject json = new JSONObject(media.getMetadata());
            mediaResource.setMetadata(json);
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Creates the player view for the given mode.
     *
     * @param mode one of the MODE constants of this class
     */
    private void setMode (int mode)
    {
        if (mode == MODE_EXO)
        {
            setExoBasedDecoding();
        }
        else
        if (mode == MODE_HARDWARE_ADVANCED)
        {
            setHardwareAdvancedDecoding();
        }
        else if (mode == MODE_NATIVE_BASIC)
        {
            setNativeBasic();
        }
        else if (mode == MODE_SOFTWARE)
        {
            // On Android 6.0+ a software or hardware request is turned into hardware-advanced and
            // mCurrentMode is updated, so getMode() reports the engine that was actually built.
            if(Utils.isAndroid6_orAbove())
            {
                Log.e(TAG, "Software mode is not available for Android 6.0+");
                Log.d(TAG, "Switching to Hardware Advanced Mode");
                mCurrentMode = MODE_HARDWARE_ADVANCED;
                setHardwareAdvancedDecoding();
            }
            else
            {
                setSoftwareDecoding();
            }
        }
        else if(mode == MODE_HARDWARE)
        {
            if(Utils.isAndroid6_orAbove())
            {
                Log.e(TAG, "Hardware mode is not available for Android 6.0+");
                Log.d(TAG, "Switching to Hardware Advanced Mode");
                mCurrentMode = MODE_HARDWARE_ADVANCED;
                setHardwareAdvancedDecoding();
            }
            else
            {
                setHardwareDecoding();
            }
        }
        else
        {
            // Reached for MODE_NONE, MODE_AUTOMATIC or any value that is not a MODE constant;
            // processMode() never returns NONE, and it returns AUTOMATIC only below Android 4.1
            // via checkSetOldModes().
            throw new IllegalStateException("Invalid mode selected: " + mode + "\n" + "Call VideoPlayerContainer.setDefaultMode() with the appropriate VideoPlayerContainer.MODE constant");
        }
    }

    /**
     * Sets up a new container using MediaPlayer
     */
    private void setNativeBasic ()
    {
        mVideoPlayerView = new VideoPlayerViewNativeBasic(getContext());
        
        LayoutParams lParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lParams.gravity = Gravity.CENTER;

        addView((VideoPlayerViewNativeBasic) mVideoPlayerView, lParams);

        Log.d(TAG, "Created player using Android Native based engine");
    }

    /**
     * Checks whether the current media resource can be handled by the {@link PMDFactoryLoader}.
     *
     * @return {@code true} if the media resource is set and can be handled, {@code false} otherwise
     */
    public boolean isPmd ()
    {
    	if (mediaResource != null)
        {
            // Query strings are ignored when matching the URL.
            return PMDFactoryLoader.canHandle(mediaResource.getUrlWithoutQueryString(), mediaResource.getMimeType());
        }
    	
    	return false;
    }

    private void setSoftwareDecoding ()
    {
        mVideoPlayerView = new VideoPlayerViewSoftware(getContext());

        LayoutParams lParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lParams.gravity = Gravity.CENTER;

        addView((VideoPlayerViewSoftware) mVideoPlayerView, lParams);

        Log.d(TAG, "Created player using Software based engine");
    }

    /**
     * Sets the Octoshape system builder used when the delivery mode is {@link #DELIVERY_MODE_OCTOSHAPE}.
     *
     * @param osb the OctoSystemBuilder instance of the application
     */
    public void setOctoSystemBuilder (OctoSystemBuilder osb)
    {
        this.osb = osb;
        // A new adapter is created on every call and is handed to the view in checkIsOctoshape().
        octoshapeAdapter = new OctoshapeAdapter();
    }

    /**
     * Sends specific HTTP headers to be used by the player when streaming.
     *
     * @param headersMap with the key/value pairs that will be set when playback process is prepared
     */
	public void setRequestHeaders (HashMap<String, String> headersMap) {
		RequestPreSettings.getPresettingsInstance().setHttpHeaders(headersMap);
	}

    /**
     * Sets the URL of the {@link MediaResource} from the {@link Source}s provided by the {@link Media},
     * preferring an HLS source, then an MP4 source, then the media's own src.
     *
     * @param media with the object for using the sources from
     */
	private void setSourcesFromMedia (Media media) throws NullPointerException
    {
        String mp4Src = null;

        // assign the sources to download
        for (Source s : media.getSource())
        {
            // When several HLS sources are present the last one wins; among MP4 sources the last
            // one is also kept. HLS overrides MP4, and the media's own src is the final fallback.
            if (s.getType().equals("application/x-mpegURL"))
            {
            	mediaResource.setUrl(s.getSrc());
            }
            else if (s.getType().equals("video/mp4"))
            {
            	mp4Src = s.getSrc();
            }
        }

        if (mediaResource.getUrl() == null)
        {
            if (mp4Src != null)
            {
            	mediaResource.setUrl(mp4Src);
            }
            else
            {
            	mediaResource.setUrl(media.getSrc());
            }
        }

        // An error is reported, but setMedia() then skips prepareResource because the URL is still
        // null.
        if (mediaResource.getUrl() == null)
        {
            Log.e(TAG, "There are no valid sources to load");
            onResourceError(ErrorType.VIDEO_PLAYER_CONTAINER_ERROR);
        }
    }

    private void setupJSOBjectsInEvaluator ()
    {
        if (Config.getConfig().configLoaded)
        {
            Config.getConfig().jsEvaluator.createMediaJS(mediaResource);
            Config.getConfig().jsEvaluator.createAppJS(getContext());
        }
    }

    /**
     * Loads the remote or local config if it hasn't been loaded yet, then resolves the
     * current {@link MediaResource} through the {@link MediaFactory}.
     * @param MIMEType the MIME type passed to the MediaFactory
     */
    public void setupPlayback (String MIMEType)
    {
        ampConfigLoader = new AMPConfigLoader(new AMPConfigLoader.ConfigLoaderListener() {

            @Override
            public void configLoaded() {
                startMediaFactory(MIMEType);
            }
        });

        // check if a remote json is set. If yes, use it, if not, use local one
        if(isRemoteConfigAvailable && !Config.getConfig().configLoaded)
        {
            ampConfigLoader.loadConfig(Config.getConfig().configURL, true);

        }
        else
        {
            if (Config.getConfig().isLocalJson && !Config.getConfig().configLoaded)
            {
                ampConfigLoader.loadConfig(Config.getConfig().configJsonData, false);
            }
            else
            {
                // Without a pending load the factory starts synchronously on this thread.
                ampConfigLoader = null;
                startMediaFactory(MIMEType);

            }
        }
    }

    /**
     * Allows you to set the User Agent used by the SDK to make requests.
     *
     * @param userAgentString the User Agent to use
     */
    public void setUserAgent(String userAgentString)
    {
        RequestPreSettings.getPresettingsInstance().setUserAgent(userAgentString);
    }

  /**
   * Enable AMP SDK auto-recovery feature for retrying when connections are momentarily interrupted.
   */
  public void enableAutoRecovery ()
  {
    LogManager.log(TAG, "Enabled internet autorecovery");

    // This overload leaves maxConnectionAttempts at its current value (0 unless set before) and
    // only marks retries as driven by connection changes.
    retryOnConnectionChangesOnly = true;
    registerNetworkSwitchReceiver();
  }

  /**
   * Enable AMP SDK auto-recovery feature for retrying when connections are momentarily interrupted,
   * using the given <em>maxConnectionAttempts</em> and <em>attemptsRateInSeconds</em>.
   */
  public void enableAutoRecovery (int conAttempts, int attemptsRate)
  {
    LogManager.log(TAG, "Enabled internet autorecovery, maxConnectionAttempts: " + conAttempts+", attemptsRateInSeconds"+attemptsRate);

    maxConnectionAttempts = conAttempts;
    attemptsRateInSeconds = attemptsRate;

    retryOnConnectionChangesOnly = false;
    registerNetworkSwitchReceiver();
  }

  /**
   * Enable AMP SDK auto-recovery feature for retrying when connections are momentarily interrupted,
   * notifying the given callback about the connection changes.
   */
  public void enableAutoRecovery (IConnectionSwitchCallback callback)
  {
	  LogManager.log(TAG, "Enabled internet autorecovery with callback " + callback);

	  registerNetworkSwitchReceiver(callback);
  }

  /**
   * Calls {@link #enableAutoRecoveryIfPreviouslyRegistered(IConnectionSwitchCallback)} with the
   * previously registered callback.
   */
  public void enableAutoRecoveryIfPreviouslyRegistered ()
  {
	  enableAutoRecoveryIfPreviouslyRegistered(connCallback);
  }

  /**
   * Calls {@link #enableAutoRecovery(IConnectionSwitchCallback)} to re-register the callback,
   * only if it is the same one that was previously registered.
   */
  public void enableAutoRecoveryIfPreviouslyRegistered (IConnectionSwitchCallback callback)
  {
	  // Matches by reference identity only; a null or different callback does nothing.
	  if(connCallback != null && connCallback == callback)
		  enableAutoRecovery(callback);
  }

  /**
   * Enable AMP SDK auto-recovery feature for retrying when the input stream (URL) is lost completely.
   *
   * @param posterUrl the poster shown while the stream is lost
   * @param intervalMillis how often the lost stream is polled, milliseconds
   */
	public void enableStreamAutoRecovery (String posterUrl, long intervalMillis) {
		new StreamAutorecovery(this, posterUrl, intervalMillis);
	}

  /**
   * Stops {@link #networkSwitchReceiver} from listening to network changes by
   * removing it from the Broadcast receivers' list of the application's context
   */
  public void unregisterNetworkSwitchReceiver ()
  {
    try
    {
      Context context = getContext().getApplicationContext();

      boolean goodToUnregister = isNetworkSwitchReceiverRegistered &&
                                 networkSwitchReceiver != null &&
                                 context != null;
      if (goodToUnregister ) // make sure they are not null
      {
          context.unregisterReceiver(networkSwitchReceiver);
          isNetworkSwitchReceiverRegistered = false;
      }
    }
    catch (IllegalArgumentException e)
    {
      LogManager.error(TAG, "unregisterNetworkSwitchReceiver() " + e);
    }
    finally
    {
      // Cleared even when it was never registered or unregistering threw, so the next
      // enableAutoRecovery creates and registers a new receiver.
      networkSwitchReceiver = null; // just in case
    }
  }

    private void startMediaFactory (String mimeType)
    {
        try
        {
        	MediaFactory mediaFactory = new MediaFactory(mimeType);

    		mediaFactory.resolve(mediaResource, new MediaFactory.MediaFactoryListener() {

    			public void mediaResourceReady(MediaResource mediaResource) {
    				onMediaResourceReady(mediaResource);
    			}
    		});
        }
        catch (Exception e)
        {
            Log.e(TAG, e.toString());
            onResourceError(ErrorType.VIDEO_PLAYER_CONTAINER_ERROR, e);
        }
        finally
        {
            // report any error that happened while downloading
            Exception downerr = HttpDownloader.fetchLatestExceptionAndNullify();
            
            if (downerr != null)
            {
                onResourceError(ErrorType.VIDEO_PLAYER_CONTAINER_ERROR, downerr);
            }
        }
    }

    @Override
    public void seekTo(int pos) {
    	if (mVideoPlayerView != null)
        {
            // MediaController passes milliseconds and seek() takes whole seconds, so 90500 becomes
            // 90 and the sub-second part is dropped.
            mVideoPlayerView.seek(pos/1000);
        }
	}

	@Override
	public void start() {
		if (mVideoPlayerView != null)
        {
			mVideoPlayerView.resume();
        }
		
	}
	
	public interface VideoPlayerContainerCallback
	{
		/**
		 * Called when the {@link MediaResource} has been resolved and the player view has been set up.
         *
		 * @param mediaResource the resolved media resource
		 */
        void onResourceReady (MediaResource mediaResource);
        /**
         * The method that will be called if there are any errors in the process of resources' preparation.
         * @param error value with the {@link ErrorType} of the error triggered
         * @param e the {@link Exception} object tied to the error, may be null
         */
        void onResourceError (ErrorType error, Exception e);
        /**
         * Called to indicate that the {@link VideoPlayerView} instance has been created following the configuration
         * of the player mode.
         */
        void onVideoPlayerCreated ();
	}

}
