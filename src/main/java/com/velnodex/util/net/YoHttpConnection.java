/*
 * Runs blocking HTTP GET requests on the calling thread and hands the result, as a YoHttpResponse,
 * to an optional listener. get builds an instance and calls executeGet. While the request runs, a
 * single-thread executor runs a watchdog that disconnects the connection once the request timeout
 * passes. Cookies are read from, and written back to, the shared static COOKIE_MANAGER. A 3xx
 * response is followed by recursion after rewriting the request's URL, and most failures become
 * ResponseErrorCode values rather than exceptions.
 */
package com.velnodex.util.net;

import android.text.TextUtils;

import com.velnodex.util.Constant;
import com.velnodex.util.Constant.ResponseErrorCode;
import com.velnodex.util.YoLog;
import com.velnodex.util.event.EventListener;
import com.velnodex.util.event.EventSourceImpl;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class YoHttpConnection
{
	private final YoHttpRequest mRequest;
	private final EventSourceImpl<YoHttpResponse> mHttpResultSource = new EventSourceImpl<YoHttpResponse>();

    /**
     * Shared by every request in the process, so cookies set by one response are sent with later
     * requests to matching URIs.
     */
    public static CookieManager COOKIE_MANAGER = new CookieManager();

	private YoHttpConnection(final YoHttpRequest request, EventListener<YoHttpResponse> httpCb)
	{
		mRequest = request;
        if (httpCb != null)
		    mHttpResultSource.addListener(httpCb);
	}

	/**
	 * redirectCounter counts hops already followed and starts at 0. Hops are followed only while
	 * it is below 2, so 3xx, 3xx, 3xx runs with counters 0, 1, 2, and the third 3xx is delivered
	 * to the listener as is.
	 */
	private void executeGet(final int redirectCounter)
	{
		ExecutorService taskExecutor = Executors.newSingleThreadExecutor();
		HttpURLConnection conn = null;
		int respCode = 0;
		String message = "";
		YoHttpResponse resp = null;
		Throwable ex =  null;
        // determine where the exit due to exception was from
        int flag = 0;

		try {
			URL url = new URL(mRequest.getUrl());
			conn = (HttpURLConnection) url.openConnection();

			// The watchdog is started before connect, so the request timeout bounds connecting and
			// reading together, on top of the per-phase timeouts.
			InterruptThread r = new InterruptThread(conn, mRequest.getRequestTimeout());

            conn.setReadTimeout(mRequest.getReadTimeout());
			conn.setConnectTimeout(mRequest.getConnectTimeout());
			conn.setRequestMethod("GET");
			conn.setDoInput(true);
			// Redirects are handled manually below, so each hop's Set-Cookie headers reach the
			// cookie store before the next hop reads it.
			conn.setInstanceFollowRedirects(false);
            conn.setAllowUserInteraction(true);

			// Add the request headers
			for (Map.Entry<String, String> header : mRequest.getHeaderMap().entrySet())
				conn.setRequestProperty(header.getKey(), header.getValue());

			// Add cookies to the request
			List<HttpCookie> cookies = COOKIE_MANAGER.getCookieStore().get(url.toURI());
			if (cookies != null && cookies.size() > 0)
				conn.setRequestProperty("cookie", TextUtils.join(";",cookies));

			taskExecutor.execute(r);

			YoLog.d(2048, Constant.getLogTag(), "Executing HTTP request:"+mRequest.getUrl());
			conn.connect();

            flag = 1;
			respCode = conn.getResponseCode();
				
			InputStream istr;
			if (respCode >= HttpURLConnection.HTTP_BAD_REQUEST)
			{
				istr = conn.getErrorStream();
				message = conn.getResponseMessage();
			}
			else
			{
				istr = conn.getInputStream();
				message = conn.getResponseMessage();
			}
			Map<String, List<String>> hdrs = conn.getHeaderFields();

            flag = 2;
            YoLog.d(2048, Constant.getLogTag(), "The response is: " + respCode);
			resp = new YoHttpResponse(hdrs, istr, respCode, message);

            resp.updateCookieStore(COOKIE_MANAGER.getCookieStore(), url.getHost());
        }
		catch (URISyntaxException e)
		{
			YoLog.e(Constant.getLogTag(),  "******* Malformed URL exception:"+e.getMessage());
			resp = new YoHttpResponse(ResponseErrorCode.ERR_MALFORMED_URL, respCode, message);
		}
		catch (MalformedURLException e)
		{
			YoLog.e(Constant.getLogTag(), "******* Malformed URL exception:"+e.getMessage());
			resp = new YoHttpResponse(ResponseErrorCode.ERR_MALFORMED_URL, respCode, message);
		}
		catch(SocketTimeoutException ste)
		{
			YoLog.e(Constant.getLogTag(), "******* Socket Timeout exception:"+ste.getMessage()+", FLAG:"+flag);
            // flag is still 0 only if the timeout struck before the response code was requested,
            // which is treated as a connect failure rather than a read timeout.
            ResponseErrorCode rec = (flag == 0) ? ResponseErrorCode.ERR_CONNECTION_FAILED : ResponseErrorCode.ERR_READ_TIMEOUT;
			resp = new YoHttpResponse(rec, respCode, message);
		}
		catch(UnknownHostException uhe)
		{
			YoLog.e(Constant.getLogTag(), "******* Unknown host exception:"+uhe.getMessage()+", FLAG:"+flag);
            resp = new YoHttpResponse(ResponseErrorCode.ERR_UNRESOLVABLE_HOST, respCode, message);
		}
		catch (final IOException e)
		{
			YoLog.e(Constant.getLogTag(), "******* Server connection exception:"+e.getMessage()+", FLAG:"+flag);
			resp = new YoHttpResponse(ResponseErrorCode.ERR_CONNECTION_FAILED, respCode, "");
		}
		catch (Throwable e) {
			// Non-IO throwables are held until cleanup finishes. resp usually stays null here, so
			// listeners are notified with null.
			ex = e;
		}
		finally
		{
			// shutdownNow interrupts the watchdog's sleep, so it returns without disconnecting a
			// finished request.
			taskExecutor.shutdownNow();
			// respCode stays 0 when the request failed before a status arrived, so failures are
			// never treated as redirects.
			if (isRedirect(respCode) && redirectCounter < 2 && resp != null) {
				List<String> redirectLocations = resp.getHeader("Location");
				// With zero or several Location headers the URL is left unchanged and the same URL
				// is requested again.
				if (redirectLocations.size() == 1) {
					String location = redirectLocations.get(0);
					try {
						// A relative Location is resolved against the URL just requested.
						location = new URL(new URL(mRequest.getUrl()), location).toString();
					}
					catch (MalformedURLException e) {
						// left as given; the next hop reports the malformed URL
					}
					// This mutates the caller's request, so afterwards it holds the last URL
					// requested.
					mRequest.seturl(location);
				}
				resp.close();
				if (conn != null) {
					conn.disconnect();
				}
				executeGet(redirectCounter + 1);
			}
			else {
				if (mHttpResultSource.hasListeners()) {
					if (redirectCounter > 0 && resp != null) {
						YoLog.d(2048, Constant.getLogTag(), "Redirect: " + mRequest.getUrl());
						resp.setRedirectUrl(mRequest.getUrl());
					}
					mHttpResultSource.notify(resp);
				}
				else if (resp != null) {
					resp.close();
				}
				if (conn != null) {
					conn.disconnect();
				}
			}
		}
		if (ex != null) {
			// sneakyRethrow throws the original throwable itself. The throw keyword only satisfies
			// the compiler, so an Error escapes unwrapped.
			throw sneakyRethrow(ex);
		}
	}

	private static boolean isRedirect(int respCode) {
		// The range is inclusive, so 304 is also handled as a redirect.
		return (300 <= respCode) && (respCode <= 399);
	}


	public static void get(YoHttpRequest request, EventListener<YoHttpResponse> httpCb)
	{
		if (request == null)
		{
			YoLog.e(Constant.getLogTag(), "HTTP Request is null");
			return;
		}

		YoHttpConnection conn = new YoHttpConnection(request, httpCb);
		// Runs synchronously, so the listener has been called before get returns.
		conn.executeGet(0);
    }

    public static void getForget(YoHttpRequest request) {
        get(request, null);
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables pass without a
     * throws clause. The cast is unchecked and does nothing at runtime.
     */
    private static  <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }

    private class InterruptThread implements Runnable {

		final HttpURLConnection mConnection;
		private final Integer mTimeout;

		InterruptThread(HttpURLConnection connection, Integer timeout)
		{
			mConnection = connection;
			mTimeout = timeout;
		}

		@Override
		public void run() {
			try
			{
				// When the sleep runs out, disconnect aborts a connect or read still blocked on
				// the request thread.
				Thread.sleep(mTimeout);
			}
			catch(InterruptedException ie)
			{
				return;
			}

			mConnection.disconnect();
			YoLog.e(Constant.getLogTag(),  "Timer thread closed HTTP connection, exiting");
		}
	}

	public static String getAbsolute(String relative, String base) {
		try {
			URL absoluteUrl = new URL(new URL(base), relative);
			return absoluteUrl.toString();
		}
		catch (Throwable e) {
			throw new RuntimeException(e);
		}
	}

	public static URL getUrl(String url) {
		URL u = null;
		try {
			// A malformed or null string leaves u null instead of throwing.
			u = new URL(url);
		}
		catch (Throwable e) {
			// an invalid URL yields null
		}
		return u;
	}

	public static String getHost(String url) {
		URL u = getUrl(url);
		// Null when the string does not parse as a URL.
		return u == null ? null : u.getHost();
	}

}
