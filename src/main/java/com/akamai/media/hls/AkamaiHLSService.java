package com.akamai.media.hls;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.format.Time;

import com.akamai.utils.LogManager;
import com.akamai.utils.Utils;

import java.util.Date;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Implements the a-MSL direct integration service
 *
 */
public class AkamaiHLSService extends Service implements MemoryBufferProcessor 
{

	/**
	 * Stream has returned VOD playlist 
	 */
	public static final int STREAM_RESULT_IS_VOD_STREAM = 1;
	
	/**
	 * Stream has returned LIVE playlist 
	 */
	public static final int STREAM_RESULT_IS_LIVE_STREAM = 0;
	
	/**
	 * The stream could not be started 
	 */
	public static final int STREAM_RESULT_IS_ERROR = -1;
	
	/// Connected clients
	private Messenger mClient = null;

	/**
	 * Port used by the local streaming server.
	 */
	public static final int RTSP_PORT = 7655;

	/**
	 * With a value of 1, playback starts on the second successfully processed segment: the first
	 * raises mSamplesInCache from 0 to 1, and the next one finds the cache full.
	 */
	public static final int CACHE_SIZE = 1;
	/**
     * Key for obtaining the m3u8 playlist main URL. 
     * The URL is expected to contain bitrate information. 
     */
	public static final String HSL_SERVER_URL_KEY = "HlsServerUrl";

	/**
	 * Key for obtaining the start position of the playback.
	 */
	public static final String START_POSITION_KEY = "StartPositionKey";

	/**
	 * Notifies the client that the seek operation succeeded.
	 *  
	 * 
	 */
	public static final int MSG_SEEK_SUCCEEDED = 11;
	
	/**
	 * Notifies the client. The content was paused for a short amount of 
	 * time and the seeking action was avoided.
	 * 
	 */
	public static final int MSG_RESUME_SUCCEEDED = 20;
	
	public static final String DVR_POSITION_KEY = "DVRPositionKey";
	public static final String LAST_PTS_POSITION_KEY = "LastPtsPositionKey";
	public static final String DATE_POSITION_KEY = "DatePositionKey";
	
	/***********************************************************************************/
	/**
	 * The notification to be sent to clients 
	 * MSG_BANDWIDTH_INFO
	 * 
	 */
	public static final int MSG_BANDWIDTH_INFO = 14;
	public static final String BYTES_LEN_POSITION_KEY = "BytesLenPositionKey";
	
	 /**
     * Key used to associate the number of media segments still to be downloaded 
     * with the MSG_QUEUED_SEGMENTS notification 
     * Integer
     */
	public static final String BUFFERS_TO_DOWNLOAD_POSITION_KEY = "BuffersToDownloadPositionKey";
	
	/**
	 * The notification sent to clients which contain the URL of the media segment 
	 * and the associated data.
	 * MSG_SEGMENT_DOWNLOADED
	 */
	public static final int MSG_SEGMENT_DOWNLOADED = 23;
	
	public static final String SEGMENT_DOWNLODED_URL_KEY = "SegmentDownloadedUrlKey";
	public static final String SEGMENT_DOWNLODED_DATA_KEY = "SegmentDownloadedDataKey";

	/**
	 * The notification sent to clients which contain the URL path to the current playing 
	 * segment.
	 * STARTOFFSET_POSITION_KEY - Offest in seconds from the start of the playback
	 */
	public static final int MSG_GET_POSITION_RESULT = 17;
	public static final String STARTOFFSET_POSITION_KEY = "StartOffsetPositionKey";
	public static final String CURRENT_SEGMENT_URL_KEY = "CurrentSegmentUrlKey";
	
	/// Requests a message containing the full path to the currently playing file
	public static final int MSG_GET_POSITION_REQUEST = 16;
	
	/// Requests the bitrate index of the playing item to be set to a new value 
	public static final int MSG_SWITCH_BITRATE = 15;
	
	/// Notifies the client that the bitrate switch was handled
	public static final int MSG_SWITCH_BITRATE_SUCCEEDED = 18;
	
	/**
	 * The notification sent to clients which contain the number of 
	 * media segments to be processed by the library
	 * MSG_QUEUED_SEGMENTS
	 */
	public static final int MSG_QUEUED_SEGMENTS = 8;

	/// Periodic request to report the playback information to the client
	public static final int MSG_UPDATE_PLAYBACK_INFO = 9;

	/// Error code indicating that no error occurred
	public static final int NO_ERROR = 0;
	
	
	/***********************************************************************************/
	/**
	 * Requests to pause/resume the processing. Makes sense for both VOD and DVR 
	 * 
	 */
	public static final int MSG_PLAYER_PAUSED = 12;
	
	public static final int MSG_PLAYER_RESUMED = 13;
	
	/***********************************************************************************/
	
	/**
	 * Notification sent to clients when the playback of a media file is finished 
	 */
	public static final int MSG_PLAYBACK_FINISHED = 19;
	
	/**
	 * Notification sent to clients when a playback error occurred 
	 */
	public static final int MSG_PLAYBACK_ERROR = 22;
	
	/**
	 * Sets the netsession mode 
	 */
	public static final int MSG_NETSESSION_MODE = 21;
	
	/**
	 * The type of the main playlist load request.  
	 */
	public static final int MSG_LOAD_MAIN_PLAYLIST = 3;
	
	/**
	 * This notification is sent after the loading operation is completed and will provide  
	 * information indicating if the load operation was successful 
	 */
	public static final int MSG_MAIN_PLAYLIST_IS_LOADED = 4;
	
	/**
	 * The start play request the will trigger the playback.
	 */
	public static final int MSG_START_PLAY = 5;

	/**
	 * The play was successfully started MSG_PLAY_IS_STARTED
	 */
	public static final int MSG_PLAY_IS_STARTED = 6;
	
	/// Command that request the full stop on the service
	public static final int MSG_STOP_SERVER = 7;

	/// Seek command received from media player
	public static final int MSG_PLAYER_SEEK = 10;
	
	/**
	 * Client registration
	 */
	public static final int MSG_REGISTER_CLIENT = 1;

	/**
	 * Client unregistration
	 */
	public static final int MSG_UNREGISTER_CLIENT = 2;
	
	/** Error codes 
	 ***************************************************************************/
	/**********************************************************************************
	 * Main playlist load operation error code
	 * */
	public static final int MAIN_PLAYLIST_LOAD_ERROR = 1;
	
	/**
	 * The service has not an appropriate state to execute the operation  
	 */
	public static final int INVALID_SERVER_STATE_ERROR = 2;
	
	/**
	 * Error processing a buffer 
	 */
	public static final int PROCESSING_BUFFER_ERROR = 3;
	
	private static final String TAG = "Android SDK HW - Service";
	
	/**
	 * Every client command is handled on the thread that created this handler. Later handlers rely
	 * on that and touch service fields without taking mProcessingLog.
	 */
	final IncomingHandler mIncomingHandler = new IncomingHandler();

	final Messenger mMessenger = new Messenger(mIncomingHandler);
	private NativeHelper mNativeHelper = new NativeHelper();
	private HlsClient mHlsClient = new HlsClient(this);
	
	/// The last HTTP error code that was received from the server during 
	/// the loading of the media segment.
	private int mLastHTTPErrorCode;
	
	/**
	 * Overwritten by every MSG_LOAD_MAIN_PLAYLIST. Bundle.getInt yields 0 when the key is absent,
	 * so a missing start position becomes 0, not -1.
	 */
	private int mStartPosition = -1;
	private int mSamplesInCache = 0;
	private int mBuffersProcessed = 0;
	/**
	 * Normal flow: IS_STOPPED, then IS_MAIN_PLAY_LIST_OBTAINED after a playlist load, then
	 * IS_WAITING_FOR_START on start, then IS_PLAYING once the local server runs. stop() passes
	 * through IS_STOPPING back to IS_STOPPED.
	 */
	private enum ServerState
	{
		IS_STOPPED, 
		IS_MAIN_PLAY_LIST_OBTAINED,
		IS_WAITING_FOR_START,
		IS_PLAYING,
		IS_STOPPING
	}
	
	private ServerState mServerState = ServerState.IS_STOPPED;
	private SeekResult mSeekResult = null;
	private boolean mSeekingPending = false;
	private Time mPauseTime = new Time();  
	private int mStreamDuration = 0;

	/**
	 * -1 means no seek countdown is running. The countdown is armed only in processBuffer and
	 * counts down to 0.
	 */
	private int mSamplesAfterSeeking = -1;
	private boolean mFinishedEventSent = false;

	/**
	 * Serializes seek() against processBuffer so mSeekResult and mSeekingPending change together.
	 * It is reentrant, which lets seek() call itself while holding it.
	 */
	private final Lock mProcessingLog = new ReentrantLock();
	
	private int mLastClientBandwidthReported = -1;
	private int mNetSessionMode = 0; 
	
	@Override
	public IBinder onBind(Intent intent) 
	{
		return mMessenger.getBinder();
	}

	@Override
	public void onDestroy() 
	{
		super.onDestroy();
	}

	@Override
	public boolean onUnbind(Intent intent) 
	{
		// Behave like stop was sent
		stop(true);
		this.stopSelf();
		return false;
	}
	
	/**
	 * Stop processing data
	 */
	private void stop(final boolean bFullStop)
	{
		mServerState = ServerState.IS_STOPPING;
		
		if (mHlsClient != null)
		{
			mHlsClient.stop(bFullStop);	
		}
		// Waits for a segment that the download thread is processing, so that it can't set the
		// state or the counters after they are reset here.
		mProcessingLog.lock();
		mNativeHelper.stopServer();
		mSamplesInCache = 0;
		mBuffersProcessed = 0;
		
		mServerState = ServerState.IS_STOPPED;
		mProcessingLog.unlock();
	}

	class IncomingHandler extends Handler 
	{

		@Override
		public void handleMessage(final Message msg) 
		{

			switch (msg.what) 
			{
			case MSG_REGISTER_CLIENT:
				LogManager.log(TAG, "New client connected" + String.valueOf(mClient));
				mClient = msg.replyTo;
				break;
			case MSG_UNREGISTER_CLIENT:
				LogManager.log(TAG, "MSG_UNREGISTER_CLIENT");
				mClient = null;
				stop(true);
				break;
			case MSG_LOAD_MAIN_PLAYLIST: 
				{
					// A load is never refused. Any running session is fully stopped first, and the
					// load then goes ahead.
					if (mServerState != ServerState.IS_STOPPED) 
					{
						LogManager.log(TAG, "MSG_LOAD_MAIN_PLAYLIST: Invalid service state: " + String.valueOf(mServerState));
						stop(true);
					}
					final Bundle inputParams = msg.getData();
					final String strUrl = inputParams.getString(AkamaiHLSService.HSL_SERVER_URL_KEY);

					mStartPosition = msg.getData().getInt(AkamaiHLSService.START_POSITION_KEY);
					
					// The playlist is fetched off the handler thread. The state becomes
					// IS_MAIN_PLAY_LIST_OBTAINED only in sendMainPlaylistLoadedResult, after a
					// non-null result.
					new MainPlaylistLoader(AkamaiHLSService.this).execute(strUrl);
					break;
				}
			case MSG_START_PLAY: 
				{
					if (mServerState != ServerState.IS_MAIN_PLAY_LIST_OBTAINED)
					{
						// Start is accepted only straight after a successful playlist load.
						// Otherwise the client gets arg1 = -1, the value of
						// STREAM_RESULT_IS_ERROR.
						sendMessageToClient(MSG_PLAY_IS_STARTED, -1, 0); 
						return;
					}
					final int nBitrateIndex = msg.arg1;
					mServerState = ServerState.IS_WAITING_FOR_START;
					mHlsClient.start(nBitrateIndex, -1, -1, mStartPosition, true);
					mSamplesAfterSeeking = -1;
					mFinishedEventSent = false;
					mLastHTTPErrorCode = NO_ERROR;
					
					mSamplesInCache = 0;
					mBuffersProcessed = 0;
					break;
				}
			case MSG_STOP_SERVER:
				{
					stop(true);
				}
				break;
				
			case MSG_UPDATE_PLAYBACK_INFO:
				{
					if (mClient != null)
					{
						final Message newMsg = obtainMessage(MSG_UPDATE_PLAYBACK_INFO);
						
						// Get client bandwidth - required to 
						// view the information acquired during a HTTP request
						final int currentClientBandwidth = getClientBandwidth();
						// The message reschedules itself every 1000 ms, but only while a client is
						// registered. Unregistering the client ends the loop.
						sendMessageDelayed(newMsg, 1000);
						notifyNumberOfPendingBuffers(getBuffersInQueue(), getBuffersProcessed(), mHlsClient.getNumberOfSegmentsInQueue());
						notifyClientBandwidth(currentClientBandwidth);

						
						
				        // Check the playback status
						if ( mNativeHelper.isPlaybackFinished() && (mHlsClient.getNumberOfSegmentsInQueue() == 0) ) 
						{ 
							notifyPlaybackFinished();
						}
					}
				}
				break;

			case MSG_PLAYER_SEEK:
				{
					
					final int offset = msg.arg1;
					
					LogManager.log(TAG, "MSG_PLAYER_SEEK: " + offset);
					
					seek(offset);
				}
				break;

			case MSG_PLAYER_PAUSED:
				LogManager.log(TAG, "MSG_PLAYER_PAUSED");
				
				// Only a playing session records the pause time. The resume branch below still
				// answers whatever the state.
				if (mServerState != ServerState.IS_PLAYING)
					break;

				mPauseTime.setToNow();
				// mStreamDuration is refreshed only here. MSG_GET_POSITION_REQUEST falls back to
				// it for live streams, and it stays 0 if the player never paused.
				mStreamDuration = (int) mHlsClient.getDuration();
				
				if (mHlsClient.isLive() == true)
				{
					if (Utils.isAndroid30_orAbove() == false)
					{
						LogManager.log(TAG, "Forcing pause");
						mNativeHelper.forcePause();
					}
				}
				
				break;

			case MSG_PLAYER_RESUMED :
			{
				LogManager.log(TAG, "MSG_PLAYER_RESUMED");
				
				final Time newTime = new Time();
				newTime.setToNow();
				
				// Whole seconds spent paused. The value is only logged; resume always continues
				// from the last position.
				final long difference = (newTime.toMillis(true) - mPauseTime.toMillis(true)) / 1000;

				LogManager.log(TAG, "Paused during " + difference + " second, less then " + mStreamDuration + ". Continue from last position");
				
				// Continue from the last position
				sendMessageToClient(MSG_RESUME_SUCCEEDED, 0, 0);
				if (mHlsClient.isLive() == true)
				{
					if (Utils.isAndroid30_orAbove() == false)
					{
						LogManager.log(TAG, "Forcing resuming");
						mNativeHelper.forceResume();
					}
				}
				
			}
				break;
				
			case MSG_SWITCH_BITRATE:
				{
					LogManager.log(TAG, "MSG_SWITCH_BITRATE");
					final PlayingSegmentInfo info = new PlayingSegmentInfo();
					String mediaSegment = null;
					
					if ( 0 == mNativeHelper.getCurrentPosition(info))
					{
						mediaSegment = info.path;
					}
					LogManager.log(TAG, "Current playing path: " + mediaSegment);
					// The sequence is read before stop(false) resets the native server, because it
					// depends on the segment that is playing now.
					final int nNewMediaSequence = ((mediaSegment != null?mHlsClient.getMediaSequenceForSegment(mediaSegment):-1));
					
					// getPosition returns null unless the state is IS_PLAYING. It must run before
					// stop(false), which leaves the state IS_STOPPED.
					final PositionResult positionResult = getPosition();
					final int nNewBitrate = msg.arg1;
					
					int nDVRPosition = -1;
					int nOffsetFromStreamStart = -1;
					
					// Send the current position to the client. 
					if (mHlsClient.isLive() == true)
					{
						if (positionResult != null )
							nDVRPosition = positionResult.getPositionInDVR();
						
						notifyBitrateChangeSucceeded(nNewBitrate, -1);
					}
					else
					{
						if (positionResult != null )
							nOffsetFromStreamStart = positionResult.getPositionInDVR();
						else
							nOffsetFromStreamStart = 0;
						notifyBitrateChangeSucceeded(nNewBitrate, nOffsetFromStreamStart);
					}
					
					
					// Stop the client and the stream
					stop(false);
					
					// Set directly, with no new playlist load. processBuffer then restarts the
					// local server once the cache fills again.
					mServerState = ServerState.IS_WAITING_FOR_START;
								
					
					// start the client at the same position
					mHlsClient.start(nNewBitrate, nNewMediaSequence - 1, nDVRPosition, -1, mHlsClient.isPlayingPrimary());
					
					LogManager.log(TAG, "Switch command managed properly");
				}
				break;
				
			case MSG_GET_POSITION_REQUEST:
				{
					final Message newMsg = Message.obtain(null, AkamaiHLSService.MSG_GET_POSITION_RESULT);
					final Bundle newData = new Bundle();
					final PlayingSegmentInfo info = new PlayingSegmentInfo();
					
					String mediaSegment = null;
					
					if (0 == mNativeHelper.getCurrentPosition(info))
					{
						mediaSegment = info.path;
					}
							
					if (mHlsClient.isLive() == true)
					{
						// Report the DVR window as result 
						final PositionResult result = getPosition();
						if (result == null)
						{
							// With no position available, the DVR position is mStreamDuration and
							// the date is the current time.
							final Date currentDate = new Date(); //  Use the current date
							int duration = (int)mStreamDuration;
							newData.putInt(DVR_POSITION_KEY, (int)duration);
							newData.putLong(DATE_POSITION_KEY, currentDate.getTime());
						}
						else
						{
					
							Date correspondingDate = result.getPositionAsDate();
							if (correspondingDate == null)
							{
								// set the current date
								correspondingDate = new Date();
							}
									
							newData.putInt(DVR_POSITION_KEY, result.getPositionInDVR());
							newData.putLong(DATE_POSITION_KEY, correspondingDate.getTime());
													
						}
					}
					else
					{
						final int nStartPosition = (int)getTempStartPositionOffset();
						newData.putInt(STARTOFFSET_POSITION_KEY, nStartPosition);
					}
					
					newData.putString(AkamaiHLSService.CURRENT_SEGMENT_URL_KEY, mediaSegment);
					
					newMsg.setData(newData);

					
					try {
						if (mClient != null)
						{
							mClient.send(newMsg);
						}
					} catch (final RemoteException e) {
						LogManager.error(TAG, "Failed to send MSG_GET_POSITION_RESULT message to the client");
					}
				}
				break;
				
			case MSG_NETSESSION_MODE: 
				LogManager.log(TAG, "Changing netsession mode to: " + msg.arg1);
				mNetSessionMode = msg.arg1;
				break;
				
			default:
				super.handleMessage(msg);
			}

		}

		private void notifyBitrateChangeSucceeded(final int nBandwidth, final int nPosition) 
		{
			sendMessageToClient(MSG_SWITCH_BITRATE_SUCCEEDED, nBandwidth, nPosition);
			
		}
		
	}

	/**
	 * AsyncTask for loading the main_.m3u8 playlist 
	 *
	 */
	private class MainPlaylistLoader extends AsyncTask<String, Void, VariantItem[]> 
	{
		private AkamaiHLSService mService;
		
		public MainPlaylistLoader(final AkamaiHLSService service) 
		{
			mService = service;
		}
		
		@Override
		protected VariantItem[] doInBackground(String... params) 
		{
			final String strUrl = params[0];
			
			
			return mService.loadMainPlaylist(strUrl);
		}
		
		@Override
	    protected void onPostExecute(VariantItem[] result) 
		{
			LogManager.log(TAG, "onPostExecute");
			mService.sendMainPlaylistLoadedResult(result);
			super.onPostExecute(result);
			
	    }
		
	}
	
	/**
	 * Forces the processing of buffers while a seek result is pending.
	 */
	@Override
	public boolean forceBufferProcessing() 
	{
		// True from a successful seek until the seek success reaches the client. While it is true,
		// HlsClient is asked to keep feeding buffers.
		final boolean result = mSeekResult != null? true:false;
		return result;
	}
	
	
	/**
	 * This call is initiated from the {@link HlsClient} instance to obtain the bandwidth value. 
	 */
	@Override
	public int getBandwidth() 
	{	
		int nRet = 0;
		return nRet;
	}
	


	@Override
	public boolean processBuffer(final String strUrl, 
			final byte[] data, 
			final int nSampleDuration, 
			final boolean bForceBuffersProcessing,
			final boolean bForceComputingTimeValues,
			final int nBandwidth,
			final int nDiscontinuity, 
			final boolean bDummySample)
	{
		
		// Each downloaded segment goes to the client before the state check, so the client also
		// receives segments that are then dropped because the service is not starting or playing.
		sendMessageToClient(MSG_SEGMENT_DOWNLOADED, strUrl, data);
		if ( mServerState != ServerState.IS_PLAYING && mServerState != ServerState.IS_WAITING_FOR_START)
		{
			return false;
		}
		

		mProcessingLog.lock();
		
		if (mSeekResult != null)
			LogManager.log(TAG, "Seeking pending: " + mSeekingPending + ". " +
				" SegmentUrl: " + mSeekResult.SegmentUrl + " . url: " + strUrl);
			
			// Continue the current activity until the seek is completed	
		if (mSeekingPending == true && mSeekResult != null )
		{
			if (!mSeekResult.SegmentUrl.equalsIgnoreCase(strUrl))
			{
				LogManager.log(TAG, "Seeking pending. No processing segment: " + strUrl);
				// Each early return must release the lock itself; no finally block does it.
				mProcessingLog.unlock();
				return true;
			}
		}
		
		LogManager.log(TAG, "Samples in cache: " + mSamplesInCache + " Next Url: " + strUrl + " - State: " + mServerState);
	
		
		LogManager.log(TAG, "Process buffer. Size: " + data.length);
		final int numberOfRetries = 3;
		int retries = 0;
		int nRet = 0;
		
		// At most 3 native attempts with a 200 ms pause after each failure, so a failing segment
		// holds the lock for at least about 600 ms. The seeking flag is passed on every attempt.
		do
		{
			nRet = mNativeHelper.processSegment(strUrl, data, mSeekingPending);
			
			if ( nRet != 0)
			{
				LogManager.log(TAG, "Error processing the segment! Retries: " + retries);
				retries++;
				
				try {
					Thread.sleep(200);
				} catch (final InterruptedException e) {
					e.printStackTrace();
				}
			}
			else
			{
				if (retries > 0)
				{
					LogManager.log(TAG, "Recovered from error!");
				}
				break;
			}
			
		} while (retries < numberOfRetries);
		
		if (nRet == 0)
		{
			mBuffersProcessed++;
			if (mSamplesInCache < CACHE_SIZE)
			{
				mSamplesInCache++;
				
			}
			else
			{
				// The server starts only from IS_WAITING_FOR_START. A live stream is started with
				// duration 0, and a VOD stream with its total duration.
				if (mServerState == ServerState.IS_WAITING_FOR_START)
				{
					LogManager.log(TAG, String.format("Starting Server. Port: %d, Duration: %d seconds", RTSP_PORT, mHlsClient.getDuration()));
					final long streamDuration = mHlsClient.isLive()==true ? 0: mHlsClient.getDuration();
					nRet = mNativeHelper.startServer(RTSP_PORT, streamDuration);
					int sdkResult = -1;
					int durationOrDVRLength = 0;
					
					if (nRet == 0)
					{
						mServerState = ServerState.IS_PLAYING;
						
						if (mHlsClient.isLive())
						{
							durationOrDVRLength = mHlsClient.getDVRLength();
							sdkResult = STREAM_RESULT_IS_LIVE_STREAM;
						}
						else
						{
							sdkResult = STREAM_RESULT_IS_VOD_STREAM;
							durationOrDVRLength = mHlsClient.getDuration();
						}
					}
					LogManager.log(TAG, "Sending start command to the media client. Result: " + sdkResult);
					// Sent whether or not the server started. On failure the client gets sdkResult
					// -1 with length 0, and the state stays IS_WAITING_FOR_START.
					sendMessageToClient(MSG_PLAY_IS_STARTED, sdkResult, durationOrDVRLength);
					
					// This post starts the periodic MSG_UPDATE_PLAYBACK_INFO loop, in place of any
					// loop that an earlier start left running.
					final Message newMsg = mIncomingHandler.obtainMessage(MSG_UPDATE_PLAYBACK_INFO);
					
					// Start sending periodically playback information
					mIncomingHandler.removeMessages(MSG_UPDATE_PLAYBACK_INFO);
					mIncomingHandler.sendMessageDelayed(newMsg, 1000);
				}	
				else
				{
					if (mSeekingPending)
					{
						LogManager.log(TAG, "Seeking pending. Setting cache size: 1");
						// Arming at 3 and then decrementing right away makes the seek target
						// segment count as the first of three. For example, target gives 2, next
						// segment gives 1, the one after gives 0 and seek success is reported. An
						// empty download queue reports it sooner.
						mSamplesAfterSeeking = 2 + 1;// 1 for processing 2 to reach the required cache position
						mSeekingPending = false;
						
					}
					
					if  (mSamplesAfterSeeking > 0 ) mSamplesAfterSeeking--;

					// Seeking occurred 
					if ( (mSeekResult != null)  && ( ((mSamplesAfterSeeking == 0) || (mHlsClient.getNumberOfSegmentsInQueue() == 0) ) ) )
					{
						mSamplesAfterSeeking = -1;
												
						LogManager.log(TAG, "Restarting playback after a seeking operation");

						// Report the seeking results
						if( sendMessageToClient(MSG_SEEK_SUCCEEDED, mSeekResult.Offset, 0) )
						{
							mSeekResult = null;
							mFinishedEventSent = false;
						}
					}
				}
			}
			
		} 
		else 
		{
			LogManager.error(TAG, "Failed to process the media segment");
			// The error is reported with the last HTTP error code seen, not a code from the native
			// call.
			setLastErrorCode(6, mLastHTTPErrorCode);
		}
		
		
		mProcessingLog.unlock();
		return nRet == 0?true:false ;
	}
	
	public VariantItem[] loadMainPlaylist(final String sourceUrl) 
	{
		final VariantItem[] bandwidthInfo = mHlsClient.loadMainPlaylist(sourceUrl);
		return bandwidthInfo;
	}
	
	
	/**
	 * Sends the result of the main playlist load to the client. On success the bundle 
	 * contains the variant playlists stored as an array of VariantItem.
	 */
	public void sendMainPlaylistLoadedResult(final VariantItem[] result) 
	{
		final Message newMsg = Message.obtain(null, AkamaiHLSService.MSG_MAIN_PLAYLIST_IS_LOADED);
		
		
		if (result != null) 
		{
			newMsg.arg1 = AkamaiHLSService.NO_ERROR;
			final Bundle newData = new Bundle();
			newData.putParcelableArray("Bandwidths", result);
			newMsg.setData(newData);
			// The state advances before the send. If delivery fails it drops back to IS_STOPPED,
			// so a later MSG_START_PLAY is refused.
			mServerState = ServerState.IS_MAIN_PLAY_LIST_OBTAINED;
		}
		else
		{
			newMsg.arg1 = AkamaiHLSService.MAIN_PLAYLIST_LOAD_ERROR;
			newMsg.arg2 = mLastHTTPErrorCode;
		}
		
		if (mClient != null)
		{
			try 
			{
				mClient.send(newMsg);
			} 
			catch (final RemoteException e) 
			{
				LogManager.error(TAG, "Failed to send MSG_MAIN_PLAYLIST_IS_LOADED message to the client");
				mServerState = ServerState.IS_STOPPED;
			}
		}
	}
	
	private void notifyClientBandwidth(final int nBandwidth) 
	{
		// A value is reported only when it changes, and 0 is never reported. The last value is
		// recorded even if the send fails.
		if (mClient == null || nBandwidth == mLastClientBandwidthReported || nBandwidth == 0) return;
		
		final Bundle data = new Bundle();
		final Message newMsg = Message.obtain(null, MSG_BANDWIDTH_INFO, nBandwidth, 0);
		long currentLen = 0;

		if (mHlsClient != null) currentLen = mHlsClient.getNumberOfBytesDownloaded(); 
		
		data.putLong(AkamaiHLSService.BYTES_LEN_POSITION_KEY, currentLen);
		newMsg.setData(data);
				
		try {
			mClient.send(newMsg);
		} catch (final Exception e) {
			LogManager.error(TAG, "Error sending messsage. notifyClientBandwidth");
			e.printStackTrace();
		}
		mLastClientBandwidthReported = nBandwidth;

	}
	
	
	public void notifyNumberOfPendingBuffers(int buffersInQueue, int buffersProcessed, int segmentsToDownload) 
	{
		if (mClient == null)
		{
			return;
		}
		Bundle bundle = new Bundle();
		Message msg = Message.obtain(null, MSG_QUEUED_SEGMENTS, buffersInQueue, buffersProcessed);
		bundle.putInt(AkamaiHLSService.BUFFERS_TO_DOWNLOAD_POSITION_KEY, segmentsToDownload);
		bundle.putLong(AkamaiHLSService.LAST_PTS_POSITION_KEY, mNativeHelper.getLastPTS());
		msg.setData(bundle);
		
		try 
		{
			mClient.send(msg);
		} catch (Exception e) {
			LogManager.error(TAG, "Error sending messsage. sendNumberOfQueuedSegments");
			e.printStackTrace();
		}
		
	}

	private void notifyPlaybackFinished() 
	{
		// Guards against repeated finished events from the 1 s polling loop. The flag is cleared
		// by MSG_START_PLAY and by a delivered seek success.
		if (mClient == null || mFinishedEventSent == true){return;}
		
		mFinishedEventSent = true;
		sendMessageToClient(MSG_PLAYBACK_FINISHED, mLastHTTPErrorCode, 0);

	}
	
	/**
	 * Stores the last error code and reports the error to the client 
	 */
	@Override
	public void setLastErrorCode(final int mediaSdkErrorType, final int errorCode) 
	{
		mLastHTTPErrorCode = errorCode;
		sendMessageToClient(AkamaiHLSService.MSG_PLAYBACK_ERROR, errorCode, mediaSdkErrorType); 
	}
	
	/**
	 * Returns true when no client is registered, so callers treat "nobody to tell" as delivered.
	 * It returns false only on RemoteException.
	 */
	private boolean sendMessageToClient(final int type, final int param1, final int param2)
	{
		// Read once: the handler thread may clear mClient while the download thread sends.
		final Messenger client = mClient;
		if (client != null)
		{
			final Message newMsg = Message.obtain(null, type);
			newMsg.arg1 = param1; 
			newMsg.arg2 = param2;
			try 
			{
				client.send(newMsg);
			} catch (final RemoteException e) {
				LogManager.error(TAG, "Failed to send message to the client");
				e.printStackTrace();
				return false;
			}
		}
		return true;
		
	}
	
	private boolean sendMessageToClient(final int type, final String strUrl, final byte[] data)
	{
		// Read once: the handler thread may clear mClient while the download thread sends.
		final Messenger client = mClient;
		if (client != null)
		{
			final Message newMsg = Message.obtain(null, type);
		    final Bundle bundle = new Bundle();
		    bundle.putString(SEGMENT_DOWNLODED_URL_KEY, strUrl);
		    bundle.putByteArray(SEGMENT_DOWNLODED_DATA_KEY, data);
		    newMsg.setData(bundle);
						
			try 
			{
				client.send(newMsg);
			} 
			catch (final RemoteException e) 
			{
				LogManager.error(TAG, "Failed to send message to the client");
				e.printStackTrace();
				return false;
			}
		}
		
		return true;
	}
	
	private PositionResult getPosition() {
		if (mServerState == ServerState.IS_PLAYING)
		{
			final PlayingSegmentInfo info = new PlayingSegmentInfo();
			if (mNativeHelper.getCurrentPosition(info) == 0) 
			{
				return mHlsClient.getPosition(info.path, info.offset);
			}
		}
		return null;
	}


	private int getTempStartPositionOffset()
	{
		return mHlsClient.getTempStartPositionOffset();
	}
	
	/**
	 * A failed seek falls back once to offset 0. If seeking to 0 also fails, there is no further
	 * retry and no seek stays pending.
	 */
	private void seek(final int offset) 
	{
		mProcessingLog.lock();
		
		mSeekResult = mHlsClient.seekTo(offset);
		LogManager.log(TAG, "Seek result is null: " + (mSeekResult == null));

		if (mSeekResult != null)
		{
			// From here processBuffer drops every segment except mSeekResult.SegmentUrl. The URL
			// match ignores case.
			mSeekingPending = true;
		}
		else
		{
			LogManager.log(TAG, "Error while seeking. Going to the start of the playback");
			if (offset != 0)
			{
				seek(0);
			}
		}
		mProcessingLog.unlock();
	}
	
	
	public int getClientBandwidth() 
	{
		return mHlsClient.getClientBandwidth();
	}
	
	@Override
	public int getBuffersInQueue() 
	{
		return mNativeHelper.getBuffersInQueue();
	}
	
	public int getBuffersProcessed() 
	{
		return mBuffersProcessed;
	}

	@Override
	public int getNetsessionMode() 
	{
		return mNetSessionMode;
	}

}
