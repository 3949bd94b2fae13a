package com.velnodex.util.poller;

import com.velnodex.util.Constant;
import com.velnodex.util.YoLog;
import com.velnodex.util.event.Event;
import com.velnodex.util.event.EventListener;
import com.velnodex.util.event.EventSource;
import com.velnodex.util.event.EventSourceImpl;
import com.velnodex.util.net.YoHttpConnection;
import com.velnodex.util.net.YoHttpRequest;
import com.velnodex.util.net.YoHttpResponse;

import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Single threaded poller for making HTTP GET requests and reporting the results.
 * <br><br>
 * <br>An instance of this class uses a single thread for polling the URL, instance creation is hence
 * cheap but each instance should be shutdown when you no longer require it; {@link #shutdown()}
 * <br>
 * <br>Polling can be defined as follows:
 * <ul>
 *     <li>One-off poll, fired immediately</li>
 *     <li>Delayed one-off poll, fires after a given period of time</li>
 *     <li>Repeating poll, fires after an initial delay, then at a given interval</li>
 * </ul>
 */
public class UrlPoller implements EventSource<YoHttpResponse>
{

	private final EventSourceImpl<YoHttpResponse> mEventSourceDelegate = new EventSourceImpl<YoHttpResponse>();
	private final String mPollUrl;
	private ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();
	/**
	 * Future of the pending delayed poll; null when none is pending.
	 */
	private Future<?> mIrregularFuture;
	/** The last content received, used to skip notifying listeners when the content is unchanged. */
	private byte[] mLastContent;
	/**
	 * When false, responses with content equal to the last posted content are not posted.
	 */
	private boolean mNotifyOnNoChange;
	private boolean mRunning;
	/**
	 * Future of the repeating poll; null when no repeat is active.
	 */
	private Future<?> mRegularFuture;

	/**
	 * Null when built without a user agent; passed to each request as is.
	 */
	private String mUserAgent;

	/**
	 * @param pollUrl
	 *        the location to poll
	 */
	public UrlPoller(final String pollUrl)
	{
		mPollUrl = pollUrl;
	}

	/**
	 * @param pollUrl
	 *        the location to poll
	 * @param userAgent
	 *        to report
	 */
	public UrlPoller(final String pollUrl, String userAgent)
	{
		mPollUrl = pollUrl;
		mUserAgent = userAgent;
	}

	/**
	 * @param pollUrl
	 *        the location to poll
	 * @param userAgent
	 *        to report
	 * @param notifyOnNoChange
	 *        set to true ensures unchanged responses to the last are posted
	 */
	public UrlPoller(final String pollUrl, String userAgent, boolean notifyOnNoChange)
	{
		this(pollUrl, userAgent);
		mNotifyOnNoChange = notifyOnNoChange;
	}

	/**
	 * @param pollUrl
	 *        the location to poll
	 * @param notifyOnNoChange
	 *        set to true ensures unchanged responses to the last are posted
	 */
	public UrlPoller(final String pollUrl, boolean notifyOnNoChange)
	{
		this(pollUrl);
		mNotifyOnNoChange = notifyOnNoChange;
	}

	@Override
	public void addAllListeners(final Collection<EventListener<YoHttpResponse>> toAdd)
	{
		mEventSourceDelegate.addAllListeners(toAdd);
	}

	@Override
	public void addListener(final EventListener<YoHttpResponse> listener)
	{
		mEventSourceDelegate.addListener(listener);
	}

	/**
	 * Cancel the repeating poll and any scheduled delayed poll; polls already running complete as normal.
	 */
	public synchronized void cancelAllPolls()
	{
		if (mRegularFuture != null)
		{
			// false lets a poll already running finish; only future executions are stopped.
			mRegularFuture.cancel(false);
			mRegularFuture = null;
		}
		if (mIrregularFuture != null)
		{
			mIrregularFuture.cancel(false);
			mIrregularFuture = null;
		}
	}

	/**
	 * Cancel further polling if a repeat poll is active; a scheduled delayed poll is unaffected
	 * (call {@link #cancelAllPolls()} to cancel that too)
	 */
	public synchronized void cancelPollRepeat()
	{
		if (mRegularFuture == null)
		{
			YoLog.w(Constant.getLogTag(), "No repeated poll, request ignored");
			return;
		}

		mRegularFuture.cancel(false);
		mRegularFuture = null;
	}

	/**
	 * URL to poll.
	 */
	public String getPollUrl()
	{
		return mPollUrl;
	}

	String getUserAgent()
	{
		return mUserAgent;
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

	/**
	 * Poll now.
	 */
	public synchronized void poll()
	{
		mExecutor.execute(new PollTask());
	}

	/**
	 * Schedule a poll.
	 */
	public synchronized void pollDelayed(int delayMillis)
	{
		if (mIrregularFuture != null)
		{
			YoLog.w(Constant.getLogTag(), "Poll already scheduled, request ignored");
			return;
		}
		// Only one delayed poll may be pending; further requests are dropped until this one starts
		// running.
		mIrregularFuture = mExecutor.schedule(new PollTask(), delayMillis, TimeUnit.MILLISECONDS);
	}

	/**
	 * Request for the URL to be polled regularly.
	 * <p>
	 * The sequence can be stopped by calling {@link #cancelPollRepeat()}, {@link #cancelAllPolls()} or {@link #shutdown()}
	 */
	public synchronized void pollRepeated(int initialDelayMillis, int periodMillis)
	{
		if (mRegularFuture != null)
		{
			YoLog.w(Constant.getLogTag(), "Already polling repeatedly, request ignored");
			return;
		}

		// Fixed-rate scheduling on a single thread means a poll slower than periodMillis delays
		// the next one rather than overlapping it.
		mRegularFuture = mExecutor.scheduleAtFixedRate(new PollTask(), initialDelayMillis, periodMillis,
				TimeUnit.MILLISECONDS);
	}

	@Override
	public void removeAllListeners()
	{
		mEventSourceDelegate.removeAllListeners();
	}

	@Override
	public void removeListener(final EventListener<YoHttpResponse> listener)
	{
		mEventSourceDelegate.removeListener(listener);
	}

	/**
	 * Method that cancels further polls and shuts down the internal executor service, it also removes all listeners.
	 */
	public synchronized void shutdown()
	{
		// Listeners are removed first so a poll still completing after shutdown notifies no one.
		removeAllListeners();
		cancelAllPolls();
		mExecutor.shutdown();
		// The executor is nulled, so any later poll, pollDelayed or pollRepeated call throws
		// NullPointerException; an instance cannot be restarted.
		mExecutor = null;
		YoLog.d(256, Constant.getLogTag(), "Poller shutdown");
	}

	private class PollTask implements Runnable
	{

		@Override
		public void run()
		{
			try
			{
				YoLog.d(4, Constant.getLogTag(), "Poll commencing for URL: " + mPollUrl);
				// Clearing this first frees pollDelayed to schedule again, even while this poll is
				// in flight; it also runs for repeating and immediate polls, so a pending delayed
				// poll's future can be lost and then escape cancelAllPolls.
				mIrregularFuture = null;
				YoHttpConnection.get(new YoHttpRequest(mPollUrl, mUserAgent),
						new EventListener<YoHttpResponse>()
						{
							@Override
							public void handle(final Event<YoHttpResponse> event)
							{
								if (event.getPayload().getStatus() != HttpURLConnection.HTTP_OK)
								{
									YoLog.w(Constant.getLogTag(), "Failed to read location ["
											+ mPollUrl
											+ "]");
								}

								// Content is compared only when change suppression is on; a non-OK
								// response still reaches the comparison and, if its content
								// differs, is posted to listeners.
								if (!mNotifyOnNoChange)
								{
									byte[] data = event.getPayload().getContent();
									// Arrays.equals treats two nulls as equal, so a null content
									// is skipped when the last was also null, including before any
									// content was stored.
									if (Arrays.equals(data, mLastContent))
									{
										YoLog.d(4, Constant.getLogTag(),
												"Poll complete, content unchanged");
										return;
									}
									// Stored only after a differing response, so the next poll is
									// compared against the last content posted.
									mLastContent = data;
								}

								mEventSourceDelegate.notify(event.getPayload());
							}
						});

			}
			catch (Throwable e)
			{
				YoLog.e(Constant.getLogTag(), "Poll failed", e);
			}

		}

	}

}
