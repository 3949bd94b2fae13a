/*
 * Polls a VAST URL and passes changed ad payloads to listeners. Each UrlPoller response goes to
 * onSessionStateChange, which, while running, schedules the next poll from Retry-After or the
 * session's target duration. It then parses the body with VastParser and notifies listeners only
 * when the payload's raw text differs from the last one notified. Listener registration is
 * delegated to an EventSourceImpl, and start, stop and shutdown control the polling loop; nothing
 * is polled until start.
 */
package com.velnodex.android.xml;

import com.velnodex.android.hls.analytic.Constant;
import com.velnodex.android.hls.analytic.Session;
import com.velnodex.util.ConversionUtils;
import com.velnodex.util.YoLog;
import com.velnodex.util.event.Event;
import com.velnodex.util.event.EventListener;
import com.velnodex.util.event.EventSource;
import com.velnodex.util.event.EventSourceImpl;
import com.velnodex.util.net.YoHttpResponse;
import com.velnodex.util.poller.UrlPoller;

import java.net.HttpURLConnection;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Polls a URL and notify's listeners of {@link VastPayload}'s returned.
 */
public class VastPoller implements EventSource<VastPayload> {
	
	private boolean mRunning;
	private UrlPoller mUrlPoller;	
	private final EventSourceImpl<VastPayload> mEventSourceDelegate = new EventSourceImpl<VastPayload>();
	private final Session.SessionProperties mProperties;
	private final boolean mPrefetchStatics;
	private final boolean mPrefetchIFrames;
	private final boolean mPrefetchVPAID;
	/**
	 * Last payload sent to listeners, compared by raw text through VastPayload.equals; it is reset
	 * to null when a poll yields no VAST data, so the same payload arriving afterwards is notified
	 * again.
	 */
	private VastPayload mLastVastResponse;
	
	/**
	 * Constructor for setting up a poller ready to poll the specified url.
	 * @param pollerUrl		The URL to poll.
	 * @param prefetchStatics	Prefetch static resources.
	 * @param prefetchIFrames	Prefetch iframe resources.
	 * @param prefetchVPAID		Prefetch VPAID resources.
	 * @param properties		The properties that define this Session instance.
	 */
	public VastPoller(final String pollerUrl, final boolean prefetchStatics, final boolean prefetchIFrames, final boolean prefetchVPAID, final Session.SessionProperties properties ) {
		mPrefetchStatics = prefetchStatics;
		mPrefetchIFrames = prefetchIFrames;
		mPrefetchVPAID = prefetchVPAID;
		mProperties = properties;
		// The prefetch flags and properties are passed unchanged to every VastParser.parse call.
		initialiseUrlPoller(pollerUrl);
	}

	/*
	 * Initialise the URL poller.
	 */
	private void initialiseUrlPoller(final String pollerUrl){
		YoLog.d( 256, Constant.getLogTag(), "(VAST) Poller initialising with url: " + pollerUrl);
		
		mUrlPoller = new UrlPoller(pollerUrl, "Velnodex-Android-SDK", true);
		EventListener<YoHttpResponse> listener = new EventListener<YoHttpResponse>() {
			@Override
			public void handle(final Event<YoHttpResponse> event) {
				onSessionStateChange(event.getPayload());
			}
		};
		
		mUrlPoller.addListener(listener);
	}
	
	/*
	 * When the UrlPoller gets a response, we need to handle it here.
	 */
	private void onSessionStateChange(final YoHttpResponse response) {
		// Seconds since the epoch, used only for the log line.
		Long responseTime = System.currentTimeMillis()/1000;
		YoLog.d( 4, Constant.getLogTag(), "VAST content returned at: " + responseTime.toString() );

		String retryAfterMsg = "";		
		
		// When stopped, no further poll is scheduled, but a response that still arrives is parsed
		// and may still notify listeners.
		if(mRunning){
			// Any status other than 200 retries after the target duration and returns without
			// parsing the body.
			if(response.getStatus() != HttpURLConnection.HTTP_OK) {
				YoLog.d( 4, Constant.getLogTag(), "(VAST) Poll failed, poll again in: " + mProperties.getTargetDuration() + " millis");
				mUrlPoller.pollDelayed(mProperties.getTargetDuration());
				return;
			} else {
				Map<String,List<String>> headers = response.getHeaders();
				List<String> retryValues = headers == null ? null : headers.get("Retry-After");
				// Only the first Retry-After value is used, so "5" gives 5000 ms; a null
				// conversion result falls back to the target duration.
				Integer retrySecs = retryValues == null ? null : ConversionUtils.toInteger(retryValues.get(0));
				// The target duration is passed directly as milliseconds, the unit pollDelayed
				// takes.
				int delayMillis = retrySecs == null ? mProperties.getTargetDuration() : retrySecs.intValue() * 1000;
				mUrlPoller.pollDelayed(delayMillis);
				retryAfterMsg = ", (VAST) Poll again in: " + delayMillis + " millis";
			}
		}
		// The whole body is logged, decoded with the platform default charset.
		YoLog.d( 8, Constant.getLogTag(), "VAST data: " + new String(response.getContent()));
		VastPayload vastPayload = VastParser.parse(response.getContent(),  mPrefetchStatics, mPrefetchIFrames, mPrefetchVPAID, mProperties);
		if ( vastPayload == null) {
			YoLog.d( 4 , Constant.getLogTag(), "(VAST) Poll complete, no VAST data" + retryAfterMsg);
			// Clearing the last payload means an empty poll between two identical payloads causes
			// the second to be notified.
			mLastVastResponse = null;
		} else {
			// equals compares raw text and is false against null, so the first payload is always
			// notified and a byte-identical repeat never is.
			if ( vastPayload.equals(mLastVastResponse)) {
				YoLog.d( 4, Constant.getLogTag(), "(VAST) Poll complete, VAST content unchanged" + retryAfterMsg);
			} else {
				YoLog.d( 4, Constant.getLogTag(), "(VAST) Poll complete, new VAST data" + retryAfterMsg);
				mLastVastResponse = vastPayload;
				mEventSourceDelegate.notify(vastPayload);
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.velnodex.util.event.EventSource#addAllListeners(java.util.Collection)
	 */
	@Override
	public void addAllListeners(Collection<EventListener<VastPayload>> listeners) {
		mEventSourceDelegate.addAllListeners(listeners);
	}
	
	/* (non-Javadoc)
	 * @see com.velnodex.util.event.EventSource#addListener(com.velnodex.util.event.EventListener)
	 */
	@Override
	public void addListener(EventListener<VastPayload> listener) {
		// Listeners are held by the delegate and receive every changed payload from
		// onSessionStateChange.
		mEventSourceDelegate.addListener(listener);
	}
	
	/* (non-Javadoc)
	 * @see com.velnodex.util.event.EventSource#hasListeners()
	 */
	@Override
	public boolean hasListeners() {
		return mEventSourceDelegate.hasListeners();
	}
	
	/**
	 * Is the session running.
	 * @return true if running.
	 */
	public boolean isRunning(){
		return mRunning;
	}

	/* (non-Javadoc)
	 * @see com.velnodex.util.event.EventSource#removeAllListeners()
	 */
	@Override
	public void removeAllListeners() {
		mEventSourceDelegate.removeAllListeners();
	}
	
	/* (non-Javadoc)
	 * @see com.velnodex.util.event.EventSource#removeListener(com.velnodex.util.event.EventListener)
	 */
	@Override
	public void removeListener(EventListener<VastPayload> listener) {
		mEventSourceDelegate.removeListener(listener);
	}
	
	/**
	 * Shutdown the poller by ending polling loop.
	 */
	public void shutdown(){
		// Stopping first clears mRunning so a late response won't schedule a poll on the UrlPoller
		// being shut down.
		stop();
		mUrlPoller.shutdown();
		YoLog.d( 256 , Constant.getLogTag(), "(VAST) Poller shutdown");
	}
	
	/**
	 * Start polling.
	 */
	public synchronized void start(){		
		// Starting twice while running does nothing, so only one poll chain runs.
		if(!mRunning){
			mRunning = true;
			mUrlPoller.poll();
			YoLog.d( 256, Constant.getLogTag(), "(VAST) Poller started");
		}
	}
	
	/**
	 * Stop polling.
	 */
	public synchronized void stop(){	
		if(mRunning){
			// Pending polls are cancelled before the flag is cleared; a response already in flight
			// can still be parsed and notified.
			mUrlPoller.cancelAllPolls();
			mRunning = false;
			YoLog.d( 256, Constant.getLogTag(), "(VAST) Poller stopped");
		}
	}	

}
