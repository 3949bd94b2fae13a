/*
 * Repeatedly fetches a VMAP URL and publishes each changed payload to registered listeners. A
 * UrlPoller does the HTTP work, and its responses reach onSessionStateChange. That method
 * schedules the next poll while running, parses the body with VmapParser and notifies listeners
 * only when the raw content differs from the last payload delivered. start, startDelayed and stop
 * toggle the running flag under the object lock, and shutdown stops polling before releasing the
 * underlying poller.
 */
package com.velnodex.android.xml;

import com.velnodex.android.hls.analytic.Constant;
import com.velnodex.util.YoLog;
import com.velnodex.util.event.Event;
import com.velnodex.util.event.EventListener;
import com.velnodex.util.event.EventSource;
import com.velnodex.util.event.EventSourceImpl;
import com.velnodex.util.net.YoHttpResponse;
import com.velnodex.util.poller.UrlPoller;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VmapPoller implements EventSource<VmapPayload>
{
	/**
	 * Fallback interval in seconds, used after a non-200 response or when no Retry-After header is
	 * present.
	 */
	private static final double POLL_SECS = 10.0;

	private final EventSourceImpl<VmapPayload> mEventSourceDelegate;

	/**
	 * Last payload delivered to listeners; it is cleared when a body fails to parse, so the next
	 * valid payload is always delivered.
	 */
	private VmapPayload mLastVmapResponse;
	
	private boolean mRunning;

	private UrlPoller mUrlPoller;

	
	public VmapPoller(String url)
	{
		mEventSourceDelegate = new EventSourceImpl<VmapPayload>();
		
		initialiseUrlPoller(url);
	}
	
	/**
	 * Called once from the constructor, and every HTTP response from the poller is forwarded to
	 * onSessionStateChange.
	 */
	private void initialiseUrlPoller(String URL)
	{
		mUrlPoller = new UrlPoller(URL, "Velnodex-Android-SDK", true);
		
		YoLog.d(256, Constant.getLogTag(), "(VMAP) Poller initialising with url: " + URL);

		EventListener<YoHttpResponse> listener = new EventListener<YoHttpResponse>()
		{
			@Override
			public void handle(Event<YoHttpResponse> event)
			{
				onSessionStateChange(event.getPayload());
			}					
		};
		
		mUrlPoller.addListener(listener);
	}

	private void onSessionStateChange(YoHttpResponse response)
	{
		// Seconds since the epoch, used only for logging.
		Long now = System.currentTimeMillis() / 1000;
		
		YoLog.d(4, Constant.getLogTag(), "VMAP content returned at: " + now.toString());
		
		String logSuffix = "";
		
		// Rescheduling happens only while running. A response arriving after stop is still parsed
		// and may still be delivered, but no further poll is queued.
		if (mRunning)
		{
			// A non-200 status schedules a retry after 10 seconds and skips parsing entirely.
			if (response.getStatus() != 200)
			{												
				YoLog.d(4, Constant.getLogTag(), "(VMAP) Poll failed, poll again in: " + POLL_SECS + " secs");				

				mUrlPoller.pollDelayed((int) (POLL_SECS * 1000));
				
				return ;				
			}
			
			Map<String, List<String>> map = response.getHeaders();
			
			List<String> list = (map == null) ? null : map.get("Retry-After");
			
			// The first Retry-After value is read as seconds and may be fractional; for example,
			// 2.5 gives pollDelayed(2500).
			double poll = (list == null) ? POLL_SECS : Double.valueOf(list.get(0));
					
			mUrlPoller.pollDelayed((int) (poll * 1000));

			logSuffix = ", poll again in: " + poll + " secs";			
		}

		YoLog.d(8, Constant.getLogTag(), "VMAP data: " + new String(response.getContent()));
		
		// A null result covers both rejected content and parse errors.
		VmapPayload vmap = VmapParser.parse(response.getContent());

		if (vmap == null)
		{
			YoLog.d(4, Constant.getLogTag(), "(VMAP) Poll complete, no VMAP data" + logSuffix);		
			
			mLastVmapResponse = null;
		}
		else
		{
			// Equality compares raw text only, so an identical body is not re-delivered, and a
			// null last response never matches.
			if (vmap.equals(mLastVmapResponse))
			{
				YoLog.d(4, Constant.getLogTag(), "(VMAP) Poll complete, VMAP content unchanged" + logSuffix);				
			}
			else
			{
				YoLog.d(4, Constant.getLogTag(), "(VMAP) Poll complete, new VMAP data " + logSuffix);				

				mLastVmapResponse = vmap;
				
				mEventSourceDelegate.notify(vmap);								
			}
		}
	}

	@Override
	public void addAllListeners(Collection<EventListener<VmapPayload>> listeners) 
	{
		mEventSourceDelegate.addAllListeners(listeners);
	}

	@Override
	public void addListener(EventListener<VmapPayload> listener) 
	{
		mEventSourceDelegate.addListener(listener);
	}

	@Override
	public boolean hasListeners() 
	{
		return mEventSourceDelegate.hasListeners();
	}

	public boolean isRunning() 
	{
		return mRunning;
	}

	@Override
	public void removeAllListeners() 
	{
		mEventSourceDelegate.removeAllListeners();
	}

	@Override
	public void removeListener(EventListener<VmapPayload> listener) 
	{
		mEventSourceDelegate.removeListener(listener);
	}

	public void shutdown()
	{
		stop();
		
		// Stopping first cancels pending polls before the underlying poller is shut down.
		mUrlPoller.shutdown();
		
		YoLog.d(256, Constant.getLogTag(), "(VMAP) Poller shutdown");		
	}
	
	public synchronized void start()
	{
		if (!mRunning)
		{
			mRunning = true;

			mUrlPoller.poll();
			
			YoLog.d(256, Constant.getLogTag(), "(VMAP) Poller started");		
		}
	}

	/**
	 * The delay is in milliseconds and goes straight to the poller; the call does nothing if
	 * already running.
	 */
	public synchronized void startDelayed(int delay)
	{
		if (!mRunning)
		{
			mRunning = true;
			
			mUrlPoller.pollDelayed(delay);
			
			YoLog.d(256, Constant.getLogTag(), "(VMAP) Poller delayed start (" + delay + " milliseconds)");		
		}
	}
	
	/**
	 * Pending polls are cancelled before the flag is cleared.
	 */
	public synchronized void stop()
	{
		if (mRunning)
		{
			mUrlPoller.cancelAllPolls();
			
			mRunning = false;

			YoLog.d(256, Constant.getLogTag(), "(VMAP) Poller stopped");		
		}
	}

}
