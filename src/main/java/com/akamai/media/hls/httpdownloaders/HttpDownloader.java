/*
 * Downloads one URL per loadFile call and turns the body into T through the subclass's
 * readInputStream. checkInputs strips surrounding quotes and, for hosts Utils flags as
 * non-standard, rewrites the URL with Utils.setIPasHost and keeps the old host for a Host header.
 * preProcess opens the connection, sets headers, Range and cookies, and aborts on 4xx/5xx.
 * postRead then stores bandwidth, optional cookies and the final URL. Connection, stream, status
 * code and cancel flag are instance fields that each call overwrites, while latestException is
 * static and shared by every instance; failures return null and leave the cause there.
 */
package com.akamai.media.hls.httpdownloaders;

import android.os.Build;
import android.util.Log;

import com.akamai.config.RequestPreSettings;
import com.akamai.media.elements.MediaResource;
import com.akamai.utils.LogManager;
import com.akamai.utils.Utils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * class to download file from a server 
 *
 */
public abstract class HttpDownloader<T>
{
	private static final String TAG = "HttpDownloader";
	protected static final int READ_BUFFER_SIZE = 4096;
	/**
	 * 4096 * 512 = 2,097,152 bytes.
	 */
	protected static final int STORE_BUFFER_SIZE = READ_BUFFER_SIZE * 512;
	HttpURLConnection mConnection = null;
	BufferedInputStream mInputStream = null;
	/**
	 * Value of the Expires header as read by HttpURLConnection.getExpiration, 0 when the response
	 * has none.
	 */
	private long mExpiration = 0;
	/**
	 * Last throughput from calculateBandwidth, in bits per millisecond, i.e. kilobits per second.
	 */
	private int mBandwidth = 0 ;
	/**
	 * Reset to 0 before each request, so 0 means no status line was read.
	 */
	private int mLastHttpResponseCode = 0;
	/**
	 * Set by cancelDownload and cleared only by resetCancelDownload; while set, subclass read
	 * loops return null and read() leaves the connection open.
	 */
	protected boolean mCancel = false;
	private Hashtable<String, String> mCookies = null;
	private String mReferer = "";
	private String mProcessedURL = null;
	private boolean mOutOfMemoryRaised = false;
	
	/**
	 * Static: a failure in any instance or thread replaces it, and each entry point clears it
	 * first.
	 */
	public static Exception latestException = null;
	
	/**
	 * 
	 * @param strUrl - url of the resource, possibly wrapped in quotes
	 * @return inputs for the download, or null if the url is empty or invalid
	 */
	private Inputs checkInputs(String strUrl) 
	{
		latestException = null;

		if( strUrl == null || strUrl.length() == 0 )
		{
			Log.e(getTag(), "URL to download is null or empty");
			return null;
		}

		// Logs only the part after the last '/', e.g. "seg12.ts".
		Log.d( getTag(), "Downloading file: " +  strUrl.substring( strUrl.lastIndexOf('/')+1 ) );

		strUrl = cleanPath(strUrl);
		
		URL	url; 
		String hostHeader = null;
		try
		{
			url = new URL(strUrl);
			
            if (Utils.isNonStandardHost(url.getHost()))
            {  
                hostHeader = url.getHost();  
                url =  Utils.setIPasHost(url);   
            }
		}
		catch( Exception ex)
		{
			Log.e(getTag(), strUrl + " " + ex.getMessage());
			latestException = ex;
			return null;
		}
		return new Inputs(strUrl, url, hostHeader);
	}

	/**
	 * Removes at most one leading and one trailing double quote; inner quotes stay.
	 */
	private String cleanPath(String strUrl) {
		StringBuilder cleanedPath = new StringBuilder(strUrl);
		
		if( cleanedPath.charAt(0) == '\"') cleanedPath.deleteCharAt(0);
		if( cleanedPath.charAt(cleanedPath.length()-1) == '\"') cleanedPath.deleteCharAt(cleanedPath.length()-1);

		return cleanedPath.toString();
	}

	/**
	 * Same URL cleaning and Host/User-Agent/Referer headers as checkInputs plus preProcess, but
	 * without cookies or Range; no request is sent until the caller reads the response.
	 */
	private HttpURLConnection createConnection(String strUrl) throws IOException {
		if( strUrl == null || strUrl.length() == 0 )
		{
			Log.e(TAG, "URL to download is null or empty");
			return null;
		}

		Log.d( TAG, "Downloading file: " +  strUrl.substring( strUrl.lastIndexOf('/')+1 ) );
		
		StringBuilder cleanedPath = new StringBuilder(strUrl);
		if( cleanedPath.charAt(0) == '\"') cleanedPath.deleteCharAt(0);
		if( cleanedPath.charAt(cleanedPath.length()-1) == '\"') cleanedPath.deleteCharAt(cleanedPath.length()-1);
		strUrl = cleanedPath.toString(); 

		URL	url; 
		String hostHeader = null;
		try
		{
			url = new URL(strUrl);
			
	        if (Utils.isNonStandardHost(url.getHost()))
	        {  
	            hostHeader = url.getHost();  
	            url =  Utils.setIPasHost(url);   
	        }
		}
		catch( Exception ex)
		{
			Log.e(TAG, strUrl + " " + ex.getMessage());
			latestException = ex;
			return null;
		}

		this.mLastHttpResponseCode = 0;
		
		mConnection = (HttpURLConnection) url.openConnection();
		
		if (hostHeader!=null ) mConnection.setRequestProperty("Host", hostHeader);

		mConnection.setRequestProperty("User-Agent", RequestPreSettings.getPresettingsInstance().getUserAgent());
        if( mReferer.length()>0 ) mConnection.setRequestProperty("Referer", mReferer);

		return mConnection;
	}
	
	/**
	 * A second call returns null until another failure stores a new exception.
	 */
	public static Exception fetchLatestExceptionAndNullify() {
		Exception toRet = null;
		if (latestException != null) {
			toRet = latestException;
			latestException = null;
		}
		return toRet;
	}
	
	private static int calculateBandwidth( int nBytesDownloaded, long timeInMs)
	{
	    // Example: 500,000 bytes in 2,000 ms gives 4,000,000 / 2,000 = 2,000 kbit/s; 0 ms is
	    // treated as 1 ms.
	    if (timeInMs <= 0) timeInMs = 1; // avoid division by zero on very fast downloads
	    return (int)(nBytesDownloaded*8/ timeInMs ); // in Kbs	    
    }
	
	public int getBandwidth() 
	{
		return mBandwidth;
	}

	/**
	 * retrieve cookies for a player
	 * @return the cookies, or null if there are none
	 */
	public Hashtable<String, String> getCookies()
	{
		// An empty table is reported as null, so callers cannot tell empty from never set.
		if (mCookies == null || mCookies.isEmpty())
			return null;
		else
			return mCookies;
	}
	
	public boolean getDownloadCanceled()
	{
		return mCancel;
	}
	
	public long getExpiration()
	{
		return mExpiration;
	}
	
	public int getLastHttpResponseCode()
	{
		return mLastHttpResponseCode;
	}
	
	abstract int getLengthInBytes(T data);
	
	public String getProcessedURL() 
	{
		return mProcessedURL;
	}
	
	abstract String getTag();
	
	public boolean isOutOfMemoryRaised() {
		return this.mOutOfMemoryRaised;
	}
	
	/**
	 * range is sent verbatim as the Range header; readCookies replaces the stored cookies with
	 * this response's Set-Cookie values. Timing starts here, so bandwidth includes connect and
	 * response wait.
	 */
	public T loadFile(String url, String range, boolean readCookies)
	{	
		latestException = null;

		Inputs inputs = checkInputs(url);
		
		if( inputs == null ) return null;
		
		return read(inputs, range, readCookies, System.currentTimeMillis());
	}	
		
	/**
	 * Integer division truncates: 1,500 gives "1KB", and exactly 1,024 stays "1024bytes".
	 */
	private String prettyPrintFileSize( int size )
	{
		String fSize;
		if (size > 1024) 
		{
			size /= 1024;
			fSize = size + "KB";
		}
		else
		{
			fSize = size + "bytes";
		}
		
		return fSize;
	}
	
	private String getProcessedUrl()
	{
		// For a 3xx status the Location header wins; otherwise the URL the connection reports.
		if (isRedirect(mLastHttpResponseCode))
		{
			String url = mConnection.getHeaderField("Location");
			if (hasContent(url)) return url;
		}
		return mConnection.getURL().toString();
	}
	
	private boolean hasContent(String s) 
	{
		return s!=null && s.trim().length()>0;
	}

	/**
	 * 400 through 599 inclusive; preProcess aborts the download on these.
	 */
	private boolean isError(int code)
	{
		return code>=400 && code<600;
	}
	
	private boolean isRedirect(int code)
	{
		return code>=300 && code <400;
	}
	
	private void reportBandwidth(String path, long timeInMs, T strPlaylistData) 
	{
		if ( strPlaylistData == null) return;
		
        int length =  getLengthInBytes(strPlaylistData);
        if(length <= 0) return;

        this.mBandwidth = calculateBandwidth(length, timeInMs);
        String fileName = path.substring( path.lastIndexOf('/')+1 );
        String size		= prettyPrintFileSize(length);
        Log.d(getTag(),"Downlad complete. File: " + fileName + ". Size: " + size + ", Bandwidth: " +  mBandwidth + "KB/s");		
	}
	
	private void reportException(Throwable exception, String path)
	{
		Log.e( getTag(), exception.getClass().getCanonicalName() + ": "+ exception);
		Log.e( getTag(), "Url: " + path);
		exception.printStackTrace();
	}
	
	/**
	 * preProcess must run first: it sends the request and rejects error statuses before
	 * getInputStream is called.
	 */
	private T read(final Inputs inputs, String range, boolean readCookies, long timeStart) 
	{
		latestException = null;

		T result = null;

		try
		{
			if( !preProcess(inputs, range) ) return null;
			
			mInputStream = new BufferedInputStream((mConnection.getInputStream()), READ_BUFFER_SIZE);

			result = readInputStream(mInputStream); 
			
			if( mInputStream != null ) mInputStream.close();
			
			// Nothing from postRead runs on this path, so bandwidth and processed URL keep their
			// previous values.
			if( result == null ) return null; //Canceled or caught error 
			long timeInMs = System.currentTimeMillis()-timeStart;
			
			postRead( inputs.getPath(), readCookies, timeInMs, result); //Post Read 

			return result;
		}
		catch (UnknownHostException e) 
		{
			latestException = e;
			// Retries only for non-standard hosts, through loadFile again with the URL the
			// connection used, which restarts timing and clears latestException.
			URL url = mConnection.getURL();
			if (Utils.isNonStandardHost(url.getHost())) 
				return loadFile(url.toString(), range, readCookies);
		}
		catch (IOException e)
		{
			latestException = e;

			try 
			{	
				// Records the status even when reading failed, since callers such as the playlist
				// retry loop act on getLastHttpResponseCode.
				mLastHttpResponseCode = mConnection.getResponseCode(); //Getting Response Code upon error
			} 
			catch (Exception er) 
			{
				latestException = er;
				reportException(er,inputs.getPath());
				
			}

			reportException(e,inputs.getPath());
		}
		catch ( OutOfMemoryError outOfMemoryError)
		{
			// Wrapped so latestException stays an Exception; nothing in this class clears
			// mOutOfMemoryRaised afterwards.
			latestException = new RuntimeException(outOfMemoryError);
			mOutOfMemoryRaised = true;  			// if we got here,  incomplete download occurred
			reportException(outOfMemoryError,inputs.getPath());
		}
		catch (Exception e) 
		{
			latestException = e;
			reportException(e,inputs.getPath());
		}
		finally 
		{
			// On API level 20 and below cancelDownload disconnects and nulls the connection
			// itself; here disconnect is skipped whenever cancel is flagged.
			if ( mConnection != null && !mCancel)
				mConnection.disconnect();
		}
		return null;
	}

	public void cancelDownload() 
	{
		Log.d(getTag(), "Cancel download requested");
		mCancel = true;
		
		// Above API level 20 only the flag is set, so an in-progress read stops after its current
		// chunk.
		if (Build.VERSION.SDK_INT <= 20) {
			if(mInputStream != null)
			{
				latestException = null;
				//CLOSE INPUT STREAM
				try 
				{
					mInputStream.close();
					mInputStream.notify();
					
				} 
				catch (IOException e) 
				{
					latestException = e;
				}
				catch (Exception e) 
				{
					latestException = e;
				}	
				//CLOSE CONNECTION 
				try 
				{ 
					if ( mConnection != null )
					{
						mConnection.disconnect();
						mConnection = null;
					}
				}
				catch(Exception e)
				{
					latestException = e;
				}
			}
		}
	}
	
	/**
	 * Walks response headers from index 1 until the first null key, matching "Set-Cookie" exactly.
	 * "id=abc; Path=/" stores id -> abc; values without '=' are skipped, and for a repeated name
	 * the first value is kept.
	 */
	public void readCookies(HttpURLConnection connection, boolean debug, boolean reset )
	{ 
		if( mCookies == null )
		{
			mCookies = new Hashtable<String, String>();
		}
	 
		if( reset ) mCookies.clear();

		int i = 1;
		while(true)
		{
			String headerkey = connection.getHeaderFieldKey(i);
			if( headerkey == null) break;
			if( headerkey.equals("Set-Cookie") )
			{
				String cookievalue = connection.getHeaderField(i);
				int semicolon = cookievalue != null ? cookievalue.indexOf(";") : -1;
				if( cookievalue != null )
				{
					if( semicolon >= 0 ) cookievalue = cookievalue.substring(0, semicolon); //Remove Cookie Attributes

					int equalSign = cookievalue.indexOf("=") ;
					if(equalSign != -1)
					{
						if( !mCookies.containsKey(cookievalue.substring(0, equalSign)) )
						{
							mCookies.put(cookievalue.substring(0, equalSign),cookievalue.substring(equalSign+1));
							if(debug) 
							{
								System.out.println("Reading Key: "+cookievalue.substring(0, equalSign));
								System.out.println("        Val: "+cookievalue.substring(equalSign +1));
							}
						}
					}
				}
			}
			i++;
		}
	}

	public abstract T readInputStream(BufferedInputStream inputStream) throws IOException;

	public void resetCancelDownload() 
	{
		mCancel = false;
	}

	
	/**
	 * Follows up to 5 redirects by hand, each pass connecting to mr.getResourceUrl(); the first
	 * non-3xx response, error statuses included, supplies the MIME type and returns true.
	 */
	public boolean resolveMimeType (MediaResource mr) 
	{
	    HttpURLConnection conn;
	    
		latestException = null;		
		
	    try 
	    {   
			int maxRedirects = 5;
			int cRedirects = 0;
			boolean redirectedURL = true;
			
		    while (redirectedURL && (cRedirects < maxRedirects)) 
		    {
			    redirectedURL = false;
			    
			    conn = createConnection(mr.getResourceUrl());
			    
			    if (conn == null) return false;
			    
			    conn.setInstanceFollowRedirects(false);

			    int code = conn.getResponseCode();
		        LogManager.log(TAG, 
				        "resolveMimeType conn.getResponseCode() = " + code);
			    // Integer division matches every status from 300 to 399.
			    if (code / 100 == 3) 
			    {
			    	String redirectURL = conn.getHeaderField("Location");
			    	if (redirectURL != null && redirectURL.length() > 0) 
			    	{
			    		cRedirects++;
			        	redirectedURL = true;
			        	// A relative Location is resolved against the URL just requested.
			        	redirectURL = new URL(new URL(mr.getResourceUrl()), redirectURL).toString();
			        	mr.setRedirectedUrl(redirectURL);
			    	}
			    	else return false;
			   }
			   else 
			   {
				   String contentType = conn.getContentType();
			        mr.setMimeType(contentType);
			    	LogManager.log(TAG, 
			    	   "resolveMimeType " + contentType);
			    	return true;
			   }
		    }
		} 
		catch (IOException e)
		{
			e.printStackTrace();
			latestException = e;
		}
		// reached after too many redirects or on an I/O error
		return false;
	}
	
	public void setCookies( Hashtable<String,String>cookies )
	{
		mCookies = cookies;
	}

	public void setReferer( String referer )
	{
		mReferer = referer;
	}

	/**
	 * Builds "k1=v1; k2=v2" in Hashtable enumeration order; an empty table sends an empty Cookie
	 * header.
	 */
	public void writeCookies(HttpURLConnection connection, Hashtable<String, String> cookies) 
	{ 
		String cookiesPairs = "";
	    Enumeration<String> en = cookies.keys();
	    while(en.hasMoreElements())
	    {
	    	String key = en.nextElement();
	    	cookiesPairs += key + "=" + cookies.get(key);
	    	if(en.hasMoreElements()) cookiesPairs += "; ";
	    }
	    connection.setRequestProperty("Cookie", cookiesPairs );
	}
	
	
	private boolean preProcess(Inputs inputs, String range) throws IOException {
		mLastHttpResponseCode = 0;
		mConnection = (HttpURLConnection) inputs.getUrl().openConnection();

		// Logs the default user agent, while the header below sends the one from
		// RequestPreSettings.
		Log.d(getTag(), Utils.getDefaultUserAgent());
		
		if (inputs.getHostHeader()!=null ) mConnection.setRequestProperty("Host", inputs.getHostHeader());
		mConnection.setRequestProperty("User-Agent", RequestPreSettings.getPresettingsInstance().getUserAgent());
        if( mReferer.length()>0 ) mConnection.setRequestProperty("Referer", mReferer);				

        if( range != null) mConnection.addRequestProperty("Range", range );

        if( mCookies!=null ) writeCookies(mConnection, mCookies );
        
        // Reading the Expires header sends the request, so every request header must be set above
        // this line.
        mExpiration =  mConnection.getExpiration();
		mLastHttpResponseCode = mConnection.getResponseCode();
		// An error status returns false rather than throwing, so read() returns null with
		// latestException unset.
		if (isError(mLastHttpResponseCode))
		{
			int index = inputs.getPath().lastIndexOf('/');
			String fileName = inputs.getPath().substring( index+1 );
			Log.e(getTag(), "Aborting download [HTTP response code " + mLastHttpResponseCode + "] for " + fileName);
			return false;
		}
		return true;
	}
	
	/**
	 * Runs before read()'s finally block disconnects, so cookies and Location are read from a
	 * still-open connection.
	 */
	private void postRead(String path, boolean readCookies, long timeInMs, T result) {
		reportBandwidth(path, timeInMs, result);
		
		if (readCookies) readCookies( mConnection, false, true );
		
	    mProcessedURL = getProcessedUrl();
	    Log.i(getTag(),"mProcessedURL: " + mProcessedURL);
	}
}
