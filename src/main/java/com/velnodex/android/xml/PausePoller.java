/*
 * Polls a pause URL repeatedly while started. Each UrlPoller response comes back through
 * onSessionStateChange, which schedules the next poll: 10 seconds after a failure, otherwise after
 * the Retry-After seconds or 10 seconds without that header. The response body is never read.
 * Nothing is polled until start is called; stop cancels pending polls, and shutdown stops and then
 * releases the UrlPoller.
 */
package com.velnodex.android.xml;

import com.velnodex.android.hls.analytic.Constant;
import com.velnodex.util.YoLog;
import com.velnodex.util.event.Event;
import com.velnodex.util.event.EventListener;
import com.velnodex.util.net.YoHttpResponse;
import com.velnodex.util.poller.UrlPoller;

import java.util.List;
import java.util.Map;

public class PausePoller {
	private boolean mRunning = false;
	private UrlPoller mUrlPoller;
	/**
	 * Default delay in seconds, used after a failed poll and when no Retry-After header is
	 * present.
	 */
	private static final double POLL_SECS = 10.0;

	
	/**
	 * Constructor for {@link PausePoller}.
	 * @param pollerUrl the url of the pollee
	 */
	public PausePoller(String pollerUrl) {
		initialiseUrlPoller(pollerUrl);
	}
	
	private void initialiseUrlPoller(String pollerUrl){
		mUrlPoller = new UrlPoller(pollerUrl, "Velnodex-Android-SDK", true);
		YoLog.d( 256, Constant.getLogTag(), "(Pause) Poller initialising with url: " + pollerUrl);
		
		EventListener<YoHttpResponse> listener = new EventListener<YoHttpResponse>() {
			@Override
			public void handle(final Event<YoHttpResponse> event) {
				onSessionStateChange(event.getPayload());
			}
		};
		
		mUrlPoller.addListener(listener);
	}
	
	/**
	 * When the UrlPoller gets a response, we need to handle it here.
	 * @param response
	 */
	private void onSessionStateChange(final YoHttpResponse response) {
		// Responses arriving after stop schedule nothing, which is what ends the polling loop.
		if(mRunning){
			
			if(response.isFailed()){
				YoLog.d( 4 , Constant.getLogTag(), "(Pause) Poll failed, poll again in: " + POLL_SECS + " secs");
				mUrlPoller.pollDelayed((int)(POLL_SECS * 1000));
			} else {
				Map<String,List<String>> headers = response.getHeaders();
				List<String> retryValues = headers == null ? null : headers.get("Retry-After");
				// Only the first Retry-After value is used, read as decimal seconds, so "2.5"
				// gives a 2500 ms delay.
				double retrySecs = retryValues == null ? POLL_SECS : Double.valueOf(retryValues.get(0));
				int pollMs = (int)(retrySecs * 1000);
				mUrlPoller.pollDelayed(pollMs);
				YoLog.d( 4 , Constant.getLogTag(), "(Pause) Poll again in: " + retrySecs + " secs");
			}			
		}
	}
	
	/**
	 * Is this poller running
	 * @return true if running.
	 */
	public boolean isRunning(){
		return mRunning;
	}
	
	// Stop polling and shut down the poller
	public void shutdown(){
		// Stopping first clears mRunning, so a response that arrives during shutdown doesn't
		// schedule another poll.
		stop();
		mUrlPoller.shutdown();
		YoLog.d( 256 , Constant.getLogTag(), "(Pause) Poller shutdown");
	}
	
	public synchronized void start(){		
		// A second start while running does nothing, so at most one poll chain is active.
		if(!mRunning){
			mRunning = true;
			mUrlPoller.poll();
			YoLog.d( 256 , Constant.getLogTag(), "(Pause) Poller started");
		}
	}
	
	public synchronized void stop(){	
		if(mRunning){
			// Pending polls are cancelled before the flag is cleared; responses already in flight
			// are still ignored by the mRunning check.
			mUrlPoller.cancelAllPolls();
			mRunning = false;	
			YoLog.d( 256 , Constant.getLogTag(), "(Pause) Poller stopped");
		}
	}
	

}
