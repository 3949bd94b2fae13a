/*
 * Fronts HLS playback: it downloads and parses the master playlist, then runs one
 * SegmentsDownloader for the chosen bandwidth. Callers load the main playlist first, because start
 * reads the parser state that loadMainPlaylist fills, along with the cookies it saved. When start
 * picks another bandwidth, the old downloader is stopped and its playlist, offsets and seek index
 * are handed to the new one. Most query methods forward to the current downloader and return a
 * neutral value before the first start or after stop(true).
 */
package com.akamai.media.hls;

import android.util.Log;

import com.akamai.media.hls.httpdownloaders.StringHttpDownloader;
import com.akamai.utils.LogManager;
import com.akamai.utils.Utils;

import java.util.ArrayList;
import java.util.Hashtable;

public class HlsClient {
	private static final String TAG = "Android SDK - HlsClient";
	
	public static int MAX_MEDIABUFFERS_IN_QUEUE = 4;

	private MemoryBufferProcessor mProcessor;
	private PlayListParser mParser;
	private SegmentsDownloader mSegmentsDownloader;
	private Hashtable<String, String> mCookies;
	
	/**
	 * Only the processor is taken from the caller; it receives error codes and is passed to each
	 * downloader.
	 */
	public HlsClient(MemoryBufferProcessor processor) {
		mParser = null;
		mSegmentsDownloader = null;
		mCookies = null;
		mProcessor = processor;
		mParser = new PlayListParser();
	}

	/**
	 * Synchronized so that a stop from stop() and one from start() do not interleave on the same
	 * downloader.
	 */
	private synchronized void stopDownloader() {
		LogManager.log(TAG, "stopDownloaderThread");
		
		if (mSegmentsDownloader != null)
			mSegmentsDownloader.stop();
	}

	public int getClientBandwidth() {
		if (mSegmentsDownloader != null)
			return mSegmentsDownloader.getClientBandwidth();
		else
			return 0;
	}
	
	public int getDVRLength() {
		if (mSegmentsDownloader != null)
			return mSegmentsDownloader.getSegmentsBeforeLiveDuration();
		else
			return 0;
	}
	
	public int getDuration() {
		if (mSegmentsDownloader != null)
			return mSegmentsDownloader.getStreamDuration();
		else
			return 0;
	}
	 
	/**
	 * -1 signals that no downloader exists, which separates it from a real sequence number such as
	 * 0.
	 */
	public int getMediaSequenceForSegment(String url) {
		if (mSegmentsDownloader != null)
			return mSegmentsDownloader.getMediaSequenceForSegment(url);
		else
			return -1;
	}
	
	public long getNumberOfBytesDownloaded() {
		if (mSegmentsDownloader != null)
			return mSegmentsDownloader.getNumberOfBytesDownloaded();
		else
			return 0;
	}
	
	public int getNumberOfSegmentsInQueue() {
		if (mSegmentsDownloader != null)
			return mSegmentsDownloader.getNumberOfSegmentsInQueue();
		else
			return 0;
	}
	
	public PositionResult getPosition(String path, int position) {
		if (mSegmentsDownloader != null)
			return mSegmentsDownloader.getPosition(path, position);
		else
			return null;
	}

	public int getStartPositionOffset() {
		if (mSegmentsDownloader != null)
			return mSegmentsDownloader.getStartPositionOffset();
		else
			return 0;
	}
	
	public int getTempStartPositionOffset() {
		if (mSegmentsDownloader != null)
			return mSegmentsDownloader.getTempStartPositionOffset();
		else
			return 0;
	}
	
	public boolean isLive() {
		if (mSegmentsDownloader != null)
			return mSegmentsDownloader.isLive();
		else
			return false;
	}

	/**
	 * With no downloader, playback counts as being on the primary stream.
	 */
	public boolean isPlayingPrimary() {
		if (mSegmentsDownloader != null)
			return mSegmentsDownloader.isPlayingPrimary();
		else
			return true;
	}
	
	/**
	 * Returns one VariantItem per parser item, or null when the download fails, the playlist is
	 * invalid or it has no items. Failures are reported through mProcessor.
	 */
	public VariantItem[] loadMainPlaylist(String url) {
		LogManager.log(TAG, "loadMainPlaylist. URL: " + url);
		
		StringHttpDownloader downloader = new StringHttpDownloader();
		String result = downloader.loadFile(url, null, true);
	
		if (result == null) {
			android.util.Log.e(TAG, "Failed to load " + url);
			// The first argument, 0, marks a download failure, while -1 below marks a parse
			// failure; the HTTP status is passed along in both cases.
			mProcessor.setLastErrorCode(0, downloader.getLastHttpResponseCode());
			return null;
		}
		
		LogManager.log(TAG, "Main play list downloaded, String of length " + result.length());
		// Cookies are kept so that start can give them to the segment downloader.
		mCookies = downloader.getCookies();

		String processedURL = downloader.getProcessedURL();
		// The processed URL differs when the download followed a redirect. If the scheme changed
		// between http and https in either direction, the playlist is fetched again from the new
		// URL. Otherwise the new URL only becomes the base for resolving relative links.
		if (processedURL != null) {
			// Handle transitions from HTTP to HTTPS and from HTTPS to HTTP..
			if (Utils.isHTTPS(processedURL) && Utils.isHTTPS(url) == false || Utils.isHTTPS(url) && !Utils.isHTTPS(processedURL)) 
				return loadMainPlaylist(processedURL);
			
			url = processedURL;
		}
		
		mParser.load(url, result, mCookies);
		
		if (mParser.isValid()) {
			// A media playlist has no variants, so it is wrapped as a single variant with
			// bandwidth 1. A later start(1, ...) then finds it.
			if (mParser.isMasterPlaylist() == false) {
				mParser.clearItems();
				mParser.addVariant(url, 1);
			}
			
			ArrayList<MediaSegmentsInfo> items = mParser.items();
			
			if (items != null) {
				VariantItem[] variants = new VariantItem[items.size()];				
				
				for (int x = 0; x < items.size(); x++) {
					variants[x] = new VariantItem(items.get(x).getBandwidth(), 
							items.get(x).getVideoResolutionWidth(), 
							items.get(x).getVideoResolutionHeight(), 
							items.get(x).getVideoCodec(), 
							items.get(x).getVideoCodecProfile(), 
							items.get(x).getAudioCodec());
					// Logs the codec and resolution of each variant for diagnostics.
					items.get(x).printInfo();
				}
				
				return variants; 
			}
			else
				return null;
		}
		else {
			mProcessor.setLastErrorCode(-1, mParser.getLastHTTPErrorCode());
			return null;
		}
	}

	/**
	 * Same as seekTo, but forwards the next-segment flag and the start time to octoSeekTo; returns
	 * null before any start.
	 */
	public SeekResult octoshapeSeekTo(int position, boolean toNextSegment, int startPlayTime) {
		SeekResult result = null;
		
		if (mSegmentsDownloader != null) {
			LogManager.log(TAG, "seekTo:" + position);
			result = mSegmentsDownloader.octoSeekTo(position, toNextSegment, startPlayTime);
		}
		
		return result;
	}

	public SeekResult seekTo(int position) {
		SeekResult result = null;
		
		if (mSegmentsDownloader != null) {
			LogManager.log(TAG, "seekTo:" + position);
			result = mSegmentsDownloader.seekTo(position);
		}
		
		return result;
	}
	
	/**
	 * Returns false when no parsed variant has exactly the requested bandwidth.
	 */
	public boolean start(int bandwidth, int quality, int minBuffers, int maxBuffers, boolean primary) {
		LogManager.log(TAG, "start. Bandwidth: " + bandwidth);
		
		if (mParser.isValid()) {
			ArrayList<MediaSegmentsInfo> items = mParser.items();

			if (items != null) {
				String uri = null;
				String backupUri = null;

				// Find the primary and backup playlists matching the bandwidth
				for (int x = 0; x < items.size(); x++) {
					// The first item with a matching bandwidth becomes the primary URL and the
					// second the backup; any later matches are ignored. With only one match,
					// backupUri stays null.
					MediaSegmentsInfo info = items.get(x);
					
					if (items.get(x).getBandwidth() == bandwidth) {
						if (uri == null)
							uri = info.getUrl();
						else {
							backupUri = info.getUrl();
							break;
						}
					}
				}
					
				if (uri != null) {
					int tempStartPosition = 0;
					int initialSegmentSequence = -1;
					
					// The old downloader is stopped before its state is read, so it is not changed
					// while being copied.
					stopDownloader();
					
					PlayListParser playlist = null;
					int startSegment = 0;
					
					// On the first start these keep their defaults: no playlist, offsets 0 and
					// seek index -1.
					if (mSegmentsDownloader != null) {
						playlist = mSegmentsDownloader.getPlaylist();
						tempStartPosition = mSegmentsDownloader.getTempStartPositionOffset();
						startSegment = mSegmentsDownloader.getStartPositionOffset();
						initialSegmentSequence = mSegmentsDownloader.getSeekingSegmentIndex();
					}
					
					mSegmentsDownloader = new SegmentsDownloader(mProcessor, uri, backupUri, mCookies, playlist, tempStartPosition, startSegment, mParser.audioItems(), initialSegmentSequence);
					mSegmentsDownloader.start(quality, minBuffers, maxBuffers, primary);
					
					return true;
				}
			}
		}
		
		return false;
	}

	public void stop(boolean endSession) {
		LogManager.log(TAG, "stop");
		
		stopDownloader();
		
		// Without endSession the stopped downloader stays in place, so a later start can copy its
		// playlist and offsets and the getters still answer.
		if (endSession) {
			mSegmentsDownloader = null;
			mCookies = null;
		}
	}
}
