package com.akamai.media.hls;

import android.text.format.Time;
import android.util.Log;

import com.akamai.media.hls.httpdownloaders.StringHttpDownloader;
import com.akamai.utils.LogManager;

public class SegmentsDownloaderThread extends Thread
{
	/**
	 * Upper bound on playlist download attempts per reload; at 200 ms between attempts this is
	 * roughly 8 seconds plus request time before giving up.
	 */
	private final int MAX_DOWNLOAD_RETRIES = 40;
	private SegmentsDownloader mSegmentsDownloader;	// Playlist model
	private volatile boolean mStop;					// Should be stopped
	private StringHttpDownloader mHttpLoader; 		// HTTP loader
	
	private static final String TAG = "Android SDK HW - SegmentsDownloaderThread";

	private boolean mForcePlaylistSwitch = false;	// force playlist update
	private Time mReloadTime = null;				// When reload playlist from server is required
	private Time mLastFailoverTime = null;			// last time in the switch was performed
	private int mUnchangedCount = 0;				// how much times playlist wasn't changed
	private int mStreamDuration = 0;
	private int mLastSegmentDuration = 0;			// last segment duration in the playlist
	private long mNumberOfBytesDownloaded = 0;

	// Constructor
	public SegmentsDownloaderThread(SegmentsDownloader downloader)
	{
		mSegmentsDownloader = downloader;
		mStop = false;
		
		mReloadTime = new Time();
		
		mHttpLoader = new StringHttpDownloader();
	}

	private void checkParams(int retryCount)
	{
		/* 	404 case: request a fallback to the backup streams
		 * 	once 20 retries have failed
		 */
		if (mHttpLoader.getLastHttpResponseCode() == 404 && retryCount == 20) {
			LogManager.log(TAG, 
					"Primary/backup switch requested by playlist thread");
			forcePrimaryBackupSwitch();
		}
		
		// switch stream from the main function
		if (mForcePlaylistSwitch) 
		{
			LogManager.log(TAG, "Primary/backup switch executed by playlist thread and ordered by segment thread");
			mSegmentsDownloader.switchPrimaryBackupStreams();
			mForcePlaylistSwitch = false;
		}
		
	}
	
	/**
	 * 
	 * @param playlistPath to retrieve 
	 * @return the playlist data, or the last failed result if the retries ran out or the thread was stopped
	 */
	private String getPlaylistData(String playlistPath)
	{
		boolean bError = true;
		String strPlaylistData = null;
		int retryCount = 0;

		// Stops on success, after MAX_DOWNLOAD_RETRIES failures, or when stopThread sets mStop; an
		// empty body counts as a failure just like null.
		while (bError && retryCount < MAX_DOWNLOAD_RETRIES && !mStop) 
		{
			// possible switch left or right
			checkParams(retryCount);
			
			// download data
			strPlaylistData = mHttpLoader.loadFile(playlistPath,null, false);
			
			// validate playlist
			bError = (strPlaylistData == null ||
					   strPlaylistData.length() == 0);
						
			// no errors, return okay
			if(!bError) return strPlaylistData;
			
			// failed to load data, sleep before retrying
			retryCount++;
			sleepOnBadPlaylist(retryCount);
		}

		// number of retries ended and still bad playlist
		return strPlaylistData;
	}
	
	// load Playlist from server
	private boolean reloadPlaylist( )
	{
		// get cookies
		mHttpLoader.setCookies(mSegmentsDownloader.getCookies());

		// get data
		String strPlaylistPath = mSegmentsDownloader.getPlaylistPath();
		// A non-empty result is only returned on success; after exhausted retries this is null or
		// empty, and an empty string passes the null check below.
		String playlistData = getPlaylistData(strPlaylistPath);
		if (playlistData == null){
			// A stop request also ends the retry loop with null, so the error code is only
			// reported for genuine failures.
			if (!mStop) {
				mSegmentsDownloader
						.getBufferProcessor()
						.setLastErrorCode(
								0,
								mHttpLoader.getLastHttpResponseCode());
			}
			return false;
		}
		mNumberOfBytesDownloaded += playlistData.length();
		
		// reload data for playlist
		if (!mSegmentsDownloader.reloadPlaylist(strPlaylistPath, playlistData)) 
		{
			LogManager.error(TAG, "ReloadPlaylist: Failed to parse variant playlist");
			return false;
		}
		
		// update duration
		long waitMs = setDurationAndTimeout();
		
		// reset timer 
		mReloadTime.setToNow();		
		// Next reload time is now plus the computed delay, e.g. a changed playlist with 6 s
		// segments reloads in 6000 ms.
		mReloadTime.set(mReloadTime.toMillis(false)+waitMs);

		return true;
	}

	private long setDurationAndTimeout()
	{
		mLastSegmentDuration =  mSegmentsDownloader.getLastSegmentDuration();
				
		// A zero duration would make the reload delay zero and poll the server continuously, so 10
		// seconds is assumed instead.
		if (mLastSegmentDuration == 0) 
			mLastSegmentDuration = 10;
		
		long waitMs = 0;
		
		// in case the playlist was changed, take reload delay
		// as a last segment duration
		if( mSegmentsDownloader.isPlaylistChanged() )
		{
			// reset unchanged count
			mUnchangedCount = 0;
			waitMs = mLastSegmentDuration*1000;
		}
		else
		{
			// back off the reload delay while the playlist stays unchanged
			waitMs = (mUnchangedCount == 0) ? 1000*mLastSegmentDuration : ((mUnchangedCount == 1) ? (long)(mLastSegmentDuration*1500) : 3000*mLastSegmentDuration);
			// Unchanged playlists back off: with 10 s segments the delays are 10000*2/3=6666,
			// 15000*2/3=10000, then 30000*2/3=20000 ms from the third unchanged reload on.
			waitMs = waitMs*2/3;
			++mUnchangedCount;
		}
		
		return waitMs;
	}
	
	private void sleepOnBadPlaylist(int retryCount)
	{
		LogManager.error(TAG, "Failed to load variant playlist: "+ mSegmentsDownloader.getPlaylistPath() + 
				  ". Number of retries: " + retryCount + ". Last HTTP code: " + mHttpLoader.getLastHttpResponseCode());		
		
		try { sleep(200);} catch( InterruptedException ex) { ex.printStackTrace(); }
	}
	
	public void forcePlaylistUpdate() 
	{
		if (mReloadTime != null) mReloadTime.setToNow();
	}
	
	/**
	 * Synchronized because segment threads and this thread may both request a failover.
	 */
	public synchronized void forcePrimaryBackupSwitch()
	{
		
		final long SEGMENT_DOWNLOAD_TIMEOUT = 8000L;
		Time nowTime = new Time();
		nowTime.setToNow();
		// avoid failover threads storming in case both streams are problematic
		if (mLastFailoverTime == null || nowTime.toMillis(true) - mLastFailoverTime.toMillis(true) > SEGMENT_DOWNLOAD_TIMEOUT
				) {
			mForcePlaylistSwitch = true;
			mLastFailoverTime = nowTime;
		} 
	}
	
	public long getNumberOfBytesDownloaded() {
		return mNumberOfBytesDownloaded;
	}
	
	public int getStreamDuration() {
		return mStreamDuration;
	}

	@Override
	public void run()
	{
		super.run();
		Log.i(TAG, "Running Segment Downloader Thread: " + mStop);
		mNumberOfBytesDownloaded = 0;

		try{
			while(!mStop)
			{				
				// Polls every 200 ms instead of sleeping the whole delay, so forcePlaylistUpdate
				// and stopThread take effect quickly.
				if( mReloadTime != null )
				{
					Time now = new Time();
					now.setToNow();
						
					// wait until time is come to request server for playlist data
					if( Time.compare(now, mReloadTime)<0)
					{
						// sleep for .2s
						sleep(200);
						continue;
					}
				}
				
				// playlist is completed, will never change anything. 
				if( mSegmentsDownloader.isPlaylistComplete() )
				{
					// wait until the remaining media segments are consumed
					// before stopping the cycle
					while( mSegmentsDownloader.hasNextMediaSegment() && !mStop )
						sleep(200);
										
					if (!mStop) {
						LogManager.log(TAG, "Playlist is completed");
						mStop = true;
					}
					else {
						LogManager.log(TAG, "Thread 1: returning *");
					}
					
					return;
				}
					
				// Any unrecoverable reload failure ends the thread; it is not restarted here.
				if (!reloadPlaylist())
				{ 
					LogManager.error(TAG, "Failed to reload a playlist");
					return;
				}
			}
			
			LogManager.log(TAG, "Thread 1: returning");
		}
		catch (Exception ex) 
		{
			LogManager.error(TAG, "Error in thread: " + ex.getMessage());
			ex.printStackTrace();
		}
	}

	public void stopThread()
	{	
		mStop = true;
		// cancel the download on a separate thread so the caller is not blocked
		new Thread(new Runnable() {
			@Override
			public void run() {
				mHttpLoader.cancelDownload();
			}
		}).start();
	}
}
