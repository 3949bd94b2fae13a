/*
 * Manages the download state of one HLS media playlist. It keeps its own PlayListParser, the index
 * of the next segment to hand out, and a pending seek target; two helper threads are built in the
 * constructor, started by start() and stopped by stop(). Seeks turn a position in seconds into a
 * segment index plus an in-segment offset, and cancel the running download; the next
 * getNextMediaSegment call applies the seek and resumes downloading. reloadPlaylist re-finds the
 * next segment after each playlist refresh. Index and playlist state is guarded by mLock, while
 * primary/backup switching changes which URL getPlaylistPath returns.
 */
package com.akamai.media.hls;

import android.util.Log;

import com.akamai.utils.LogManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SegmentsDownloader {

    private static final String TAG = "AMP SegmentsDownloader";
    /**
     * Used to cancel and resume the current download around a seek, and to report bandwidth and
     * byte counts.
     */
    public SegmentProcessingThread mSegmentProcessingThread;
    private SegmentsDownloaderThread mSegmentsDownloaderThread;
    private MemoryBufferProcessor mProcessor;
    private PlayListParser mPlaylist;
    /**
     * Set to false only when reloadPlaylist receives content equal (ignoring case) to the current
     * playlist; any other reload sets it to true.
     */
    private boolean mPlaylistChanged = true;
    /**
     * Selects which branch of reloadPlaylist runs: initial start-index selection while true, or
     * resyncing after a refresh once it is false. Cleared only after a first load that is valid
     * and non-empty.
     */
    private boolean mFirstlyLoaded = true;
    /* start of the seek segment within the playlist */
    private int mSegmentOffset;
    /**
     * In seconds, measured from the start of the chosen segment, because it is computed from
     * rounded segment durations.
     */
    private int mSeekOffset; // seek offset into a segment
    /**
     * One-shot flag: the next segment returned by getNextMediaSegment is marked as a forced
     * discontinuity, and then the flag is cleared.
     */
    private boolean mNextSegmentIsFromSwitch = false;
    /**
     * Identity of the last segment handed out; reloadPlaylist uses it to find where to continue in
     * a refreshed playlist.
     */
    private String mLastDownloadedSegmentUrl = null;
    private long mLastDownloadedSegmentMediaSequence = 0;
    /**
     * Index of the next segment to hand out. -1 means none (a reload is in progress or the load
     * failed), and a value equal to the item count means the end was reached.
     */
    private int mCurrentSegmentIndex = -1;
    /**
     * Pending seek target, or -1 when there is none; getNextMediaSegment applies it and then
     * resets it to -1.
     */
    private int mSeekingSegmentIndex = -1;
    private String mPrimaryPlaylistUrl;
    private String mBackupPlaylistUrl;
    private boolean mWorkingWithPrimary;
    private Hashtable<String, String> mCookies;
    private boolean mCreateForUnitTesting = false;
    /**
     * Media sequence passed to start(); on the first load, playback continues with the segment
     * after it.
     */
    private int mLastPlayedSegmentSequence = -1;
    /**
     * Requested start position in seconds, or -1 for none; reloadPlaylist uses it once and then
     * resets it.
     */
    private int mStartPosition = -1;
    private int mStartPositionOffset = 0;
    private int mTempStartPositionOffset = 0;
    /**
     * Last position reported by getPosition, or -1. It keeps the reported position steady while
     * playback stays inside one segment.
     */
    private int mLastDVRPositionReturned = -1;
    private ArrayList<AudioGroupInfo> mAudioTracks = null;

    /**
     * Reentrant because locked methods call other locking methods, such as executeSeekAction
     * calling getSeekingSegmentIndex and getNextMediaSegment calling hasNextMediaSegment.
     */
    private final Lock mLock = new ReentrantLock();


    /**
     * Builds its own PlayListParser, from the given playlist when there is one or empty otherwise.
     * startPosition goes into the temporary start offset, not mStartPosition, which only start()
     * sets. The threads are created here but not started.
     */
    public SegmentsDownloader(MemoryBufferProcessor procHandler, String primaryPlaylistUrl, String backupPlaylistUrl, Hashtable<String, String> cookies, PlayListParser playlist, int startPosition, int startPositionOffset, ArrayList<AudioGroupInfo> audioTracks, int seekSegmentIndex) {
        mWorkingWithPrimary = true;
        mPlaylist = null;

        this.mAudioTracks = audioTracks;

        if (this.mAudioTracks != null) {
            for (int i = 0; i < mAudioTracks.size(); i++) {
                Log.d(TAG, "Audio track: " + mAudioTracks.get(i).getName() + ", url: " + mAudioTracks.get(i).getUri());
            }
        }

        if (null != playlist) {
            mPlaylist = new PlayListParser(playlist);
        } else {
            mPlaylist = new PlayListParser();
        }
        mPrimaryPlaylistUrl = primaryPlaylistUrl;
        mBackupPlaylistUrl = backupPlaylistUrl;
        this.mCookies = cookies;
        mProcessor = procHandler;
        mTempStartPositionOffset = startPosition;
        mStartPositionOffset = startPositionOffset;
        mSeekingSegmentIndex = seekSegmentIndex;

        LogManager.log(TAG, "Segments Downloader started. Primary: " + mPrimaryPlaylistUrl + ", Backup: " + mBackupPlaylistUrl);
        mSegmentsDownloaderThread = new SegmentsDownloaderThread(this);
        mSegmentProcessingThread = new SegmentProcessingThread(this);
    }

    /**
     * Upper bound of the seekable range: the full duration for VOD, and the duration minus the
     * last three segments for live.
     */
    private int getDuration() {
        if (isLive()) {
            return getSegmentsBeforeLiveDuration();
        } else {
            return getStreamDuration();
        }
    }

    /**
     * Walks the rounded segment durations until the running start plus the segment's duration
     * passes position. Example: durations 10,10,10 and position 15 give index 1, seek offset 5 and
     * mSegmentOffset 10. A live target beyond size-3 is clamped to size-3 with seek offset 0. A
     * position equal to the stream duration picks the last segment (VOD) or size-3 (live). Returns
     * -1 for an empty playlist or when nothing matches.
     */
    private int getSeekingSegmentIndex(int position) {
        if (mPlaylist == null || mPlaylist.items() == null || mPlaylist.items().size() == 0)
            return -1;

        mSegmentOffset = 0;

        try {
            mLock.lock();

            int size = mPlaylist.items().size();
            if (position == getStreamDuration()) {
                // seeking to the end: pick the last usable segment
                if (isLive()) {
                    size = size - 3;
                    setEndSegmentStart(size);
                    return size;
                } else {
                    size = size - 1;
                    setEndSegmentStart(size);
                    return size;
                }
            }
            for (int i = 0; i < size; i++) {
                int duration = Math.round(mPlaylist.items().get(i).getDuration());
                if (mSegmentOffset + duration > position) {
                    int segmentIndex;
                    mSeekOffset = 0;

                    // for live, don't start within the last three segments
                    if (isLive()) {
                        segmentIndex = size - 3;
                        if (i <= segmentIndex) {
                            segmentIndex = i;
                            mSeekOffset = position - mSegmentOffset;
                        }
                    } else {
                        segmentIndex = i;
                        mSeekOffset = position - mSegmentOffset;
                    }
                    Log.d(TAG, "seekTo segment: " + segmentIndex + ", offset(s): " + mSeekOffset);
                    return segmentIndex;
                }
                mSegmentOffset += duration;
            }
        } finally {
            mLock.unlock();
        }

        return -1;
    }

    /**
     * Adds to mSegmentOffset, so the caller must reset it to 0 first. Example: durations 10,10
     * with index 2 give 20.
     */
    private void setEndSegmentStart(int index) {
        mSeekOffset = 0;
        for (int i = 0; i < index; i++) {
            mSegmentOffset += Math.round(mPlaylist.items().get(i).getDuration());
        }
    }

    /**
     * Valid positions run from 0 to getDuration(), with both ends included.
     */
    private boolean isInvalidPosition(int position) {
        int duration = getDuration();
        boolean errorOccurred = (position < 0 || position > duration);
        if (errorOccurred) {
            Log.e(TAG, "Invalid position: " + position + ". Duration: " + duration);
        }
        return errorOccurred;
    }

    /**
     * Steps run in order: find the target, cancel the running download, then point the current
     * index at the target. The returned Offset is the start of the segment; the remaining
     * in-segment offset is stored on the segment itself. A failed lookup returns null and clears
     * the pending seek.
     */
    public SeekResult executeSeekAction(int position) {
        SeekResult result = null;
        try {
            mLock.lock();
            mSeekingSegmentIndex = getSeekingSegmentIndex(position);
            // Cancels the download in progress so it stops; getNextMediaSegment resumes
            // downloading when it consumes the pending seek.
            mSegmentProcessingThread.cancelCurrentDownload();
            mCurrentSegmentIndex = mSeekingSegmentIndex;

            Log.d(TAG, "Seeking - CurrentSegment: " + mCurrentSegmentIndex);

            if (mCurrentSegmentIndex < 0) {
                Log.e(TAG, "seekTo failed");
                result = null;
                // reset seeking segment index so that an invalid index is not used later
                mSeekingSegmentIndex = -1;
                return result;
            }

            result = new SeekResult();
            MediaSegmentsInfo segment = mPlaylist.items().get(mCurrentSegmentIndex);
            segment.setOffset(mSeekOffset);
            segment.setSegmentAfterSeek(true);

            result.SegmentUrl = segment.getUrlKey();
            result.Offset = mSegmentOffset;
            // Clears the DVR smoothing so that getPosition reports the new location immediately.
            mLastDVRPositionReturned = -1;
            mTempStartPositionOffset = 0;

            LogManager.log(TAG, "Seeking position: " + position + " mCurrentSegmentIndex: " + mCurrentSegmentIndex + "  mSeekOffset " + mSeekOffset + " " + result.SegmentUrl);
        } finally {
            mLock.unlock();
        }
        return result;
    }

    public MemoryBufferProcessor getBufferProcessor() {
        return mProcessor;
    }

    public int getClientBandwidth() {
        return mSegmentProcessingThread.getClientBandwidth();
    }

    public Hashtable<String, String> getCookies() {
        return mCookies;
    }

    /**
     * Expects at least one playlist item; an empty list makes the index -1.
     */
    public int getLastSegmentDuration() {
        return Math.round(mPlaylist.items().get(mPlaylist.items().size() - 1).getDuration());
    }

    /**
     * Searches only the current playlist, unlike getPosition, and returns -1 for an unknown URL.
     */
    public int getMediaSequenceForSegment(String url) {
        mLock.lock();
        try {
            MediaSegmentsInfo mediaSegment = mPlaylist.getItemByUrl(url);

            if (mediaSegment == null) {
                return -1;
            }

            return mediaSegment.getMediaSequence();

        } finally {
            mLock.unlock();
        }

    }

    /**
     * Returns null when there is no next segment. Otherwise it first applies any pending seek and
     * re-enables downloads, then returns the item at the current index and advances the index. It
     * records that segment's sequence and URL for reloadPlaylist.
     */
    public MediaSegmentsInfo getNextMediaSegment() {

        MediaSegmentsInfo info = null;
        mLock.lock();
        try {
            if (!hasNextMediaSegment()) {
                return null;
            }

            // executeSeekAction already set the current index to this target; assigning it again
            // here covers a reload that changed the index in between.
            if (mSeekingSegmentIndex != -1) {
                if (mCurrentSegmentIndex != mSeekingSegmentIndex) {
                    mCurrentSegmentIndex = mSeekingSegmentIndex;
                }
                // resume downloading after the seek cancelled it
                mSegmentProcessingThread.resetCancelDownload();
                mSeekingSegmentIndex = -1;
            }

            // get the next segment to be downloaded and increase the index to get to the next segment in playlist
            info = mPlaylist.items().get(mCurrentSegmentIndex);
            mCurrentSegmentIndex++;

            mLastDownloadedSegmentMediaSequence = info.getMediaSequence();
            mLastDownloadedSegmentUrl = info.getUrlKey();

            if (mNextSegmentIsFromSwitch) {
                LogManager.log(TAG, "Next segment is from switch: forcing discontinuity");
                info.setForceDiscontinuity(true);
                mNextSegmentIsFromSwitch = false;
            }
        } finally {
            mLock.unlock();
        }
        return info;
    }

    public long getNumberOfBytesDownloaded() {
        return mSegmentProcessingThread.getNumberOfBytesDownloaded() + mSegmentsDownloaderThread.getNumberOfBytesDownloaded();
    }

    public int getNumberOfSegmentsInQueue() {
        // Segments from the current index to the end; 0 while the index is -1.
        return (mCurrentSegmentIndex != -1) ? mPlaylist.items().size() - mCurrentSegmentIndex : 0;
    }

    public PlayListParser getPlaylist() {
        return mPlaylist;
    }

    public String getPlaylistPath() {
        return mWorkingWithPrimary ? mPrimaryPlaylistUrl : mBackupPlaylistUrl;
    }

    /**
     * Looks up segmentUrl in the current playlist and then up to two earlier playlists, since a
     * refresh can drop segments that are still playing.
     */
    public PositionResult getPosition(String segmentUrl, int segmentOffset) {
        mLock.lock();

        PositionResult result = new PositionResult();
        try {
            MediaSegmentsInfo foundInfo = mPlaylist.getItemByUrl(segmentUrl);
            PlayListParser foundPlaylistParser = null;

            if (foundInfo == null) {
                // find in the previous playlist for those segments that are not in the new playlist
                foundPlaylistParser = mPlaylist.getLastPlaylist();
                if (foundPlaylistParser != null) {
                    foundInfo = foundPlaylistParser.getItemByUrl(segmentUrl);
                }
            }

            if (foundPlaylistParser != null && foundInfo == null) {
                // find in the previous previous playlist for those segments that are not in the last playlist
                foundPlaylistParser = foundPlaylistParser.getLastPlaylist();
                if (foundPlaylistParser != null) {
                    foundInfo = foundPlaylistParser.getItemByUrl(segmentUrl);
                }
            }

            boolean segmentFound = (foundInfo != null);
            int duration = 0;
            int position = 0;

            if (segmentFound) {
                duration = Math.round(foundInfo.getDuration());
                position = foundInfo.getPosition();
            }

            Date now = new Date();

            if (segmentFound) {
                if (mLastDVRPositionReturned == -1)
                    mLastDVRPositionReturned = position;

                // Smoothing: if the new position is within one segment duration of the last
                // reported one, the last is reported again. Example: last reported 100, segment
                // position 108 and duration 10 report 100; position 115 reports and stores 115.
                if (Math.abs(mLastDVRPositionReturned - position) <= duration)
                    position = mLastDVRPositionReturned;
                else
                    mLastDVRPositionReturned = position;

                result.setPositionInDVR(position);
                if (isLive()) {
                    int dvrWindow = getSegmentsBeforeLiveDuration();
                    // a negative distance to the DVR window end counts as zero
                    int from1970 = (dvrWindow - position) >= 0 ? (dvrWindow - position) * 1000 : 0;
                    result.setPositionAsDate(new Date(now.getTime() - from1970));
                } else {
                    result.setPositionAsDate(now);
                }
            } else {
                if (isLive()) {
                    /* If the segment is not found in the playlist, return the point
                      where the live streaming starts.
                    */
                    result.setPositionAsDate(new Date(now.getTime() - 1000 * getSegmentsBeforeLiveDuration()));
                } else {
                    result.setPositionAsDate(now);
                }
            }
        } finally {
            mLock.unlock();
        }
        return result;
    }

    public int getSeekingSegmentIndex() {
        return mSeekingSegmentIndex;
    }

    /**
     * Sums the durations of the last three items (or of every item when there are at most two) and
     * subtracts the sum from the playlist duration. Falls back up to two earlier playlists when
     * items are null, and returns 0 when none has items.
     */
    public int getSegmentsBeforeLiveDuration() {
        int liveDuration = 0, streamDuration, segmentAndOverlap;

        mLock.lock();
        try {

            PlayListParser parser = mPlaylist;
            ArrayList<MediaSegmentsInfo> items = parser.items();

            if (items == null) {
                parser = mPlaylist.getLastPlaylist();

                if (parser == null) {
                    return 0;
                }

                if (parser.items() == null) {
                    parser = parser.getLastPlaylist();

                    if (parser == null || parser.items() == null) {
                        return 0;
                    }
                }
            }

            segmentAndOverlap = parser.items().size();

            int j = segmentAndOverlap > 2 ? segmentAndOverlap - 3 : 0;
            for (; j < segmentAndOverlap; j++) {
                MediaSegmentsInfo mediaSegmentsInfo = parser.items().get(j);
                // Compound assignment of a float into an int truncates at each step. Example:
                // three durations of 6.5 give 6, 12 and then 18, so a duration of 60 yields 42.
                liveDuration += mediaSegmentsInfo.getDuration();
            }

            streamDuration = parser.getDuration();
        } finally {
            mLock.unlock();
        }
        return (streamDuration - liveDuration);
    }

    public int getStartPositionOffset() {
        return mStartPositionOffset;
    }

    public int getStreamDuration() {
        return mPlaylist.getDuration();
    }

    public int getTempStartPositionOffset() {
        return mTempStartPositionOffset;
    }

    public boolean hasNextMediaSegment() {
        mLock.lock();
        try {
            // False while the index is -1 (during or after a failed reload) or once it reaches the
            // item count.
            return (mPlaylist != null && mPlaylist.items() != null && mPlaylist.items().size() != 0 && mCurrentSegmentIndex != -1 && mCurrentSegmentIndex < mPlaylist.items().size());
        } finally {
            mLock.unlock();
        }
    }

    public boolean isFailoverAvailable() {
        return mBackupPlaylistUrl != null;
    }

    public boolean isLive() {
        // A playlist that is neither complete nor an event counts as live.
        return !mPlaylist.isComplete() && !mPlaylist.isEvent();
    }

    public boolean isPlayingPrimary() {
        return mWorkingWithPrimary;
    }

    public boolean isPlaylistChanged() {
        return mPlaylistChanged;
    }

    public boolean isPlaylistComplete() {
        return mPlaylist != null && mPlaylist.isValid() && mPlaylist.isComplete();
    }

    /**
     * Unlike seekTo, the caller supplies both the live flag and the VOD duration. For live, the
     * upper bound is still computed from the playlist.
     */
    public SeekResult octoSeekTo(int position, boolean isLive, int duration) {
        if (!isLive) {
            if (position < 0 || position > duration) {
                Log.e(TAG, "Invalid position: " + position + ". Stream Duration: " + duration);
                return null;
            }
        } else {
            int segmentsBeforeLiveDuration = getSegmentsBeforeLiveDuration();
            if (position < 0 || position > segmentsBeforeLiveDuration) {
                Log.e(TAG, "Invalid position: " + position + ". Segments before live duration: " + segmentsBeforeLiveDuration);
                return null;
            }
        }
        return executeSeekAction(position);
    }

    public boolean reloadPlaylist(String url, String data) {
        // Content matching the current playlist (ignoring case) returns early without taking the
        // lock and leaves the current index unchanged.
        if (mPlaylist != null && mPlaylist.getContentData() != null && mPlaylist.getContentData().equalsIgnoreCase(data)) {
            mPlaylistChanged = false;
            return true;
        }

        mLock.lock();

        mPlaylistChanged = true;
        // Setting the index to -1 before loading makes hasNextMediaSegment false while the
        // playlist is being replaced.
        mCurrentSegmentIndex = -1;

        try {
            mPlaylist.load(url, data, mCookies);
            if (!mPlaylist.isValid()
                    || mPlaylist.items().size() == 0) {
                // An invalid or empty playlist returns false and leaves the index at -1, so no
                // segment is handed out.
                return false;
            }

            int itemsSize = mPlaylist.items().size();

            if (!mFirstlyLoaded) {
                // update mCurrentSegmentIndex when repeated manifests were downloaded
                for (int i = 0; i < itemsSize; i++) {
                    MediaSegmentsInfo info = mPlaylist.items().get(i);

                    // If the new playlist is a 'sliding window' or event,
                    // the last segment sequence number was incremented.
                    if (mPlaylist.getMediaSequence() != 0) {

                        // Picks the first item whose sequence is newer than the last one
                        // downloaded. Example: last downloaded 41 and new sequences 40..45 give
                        // index 2 (sequence 42).
                        if (info.getMediaSequence() > mLastDownloadedSegmentMediaSequence) {
                            mCurrentSegmentIndex = i;
                            break;
                        }
                    } else // compare with last segment url in case the server doesn't use media sequences
                    {
                        if (info.getUrlKey().equalsIgnoreCase(mLastDownloadedSegmentUrl)) {
                            // mCurrentSegmentIndex is set to point to the entry after the correspondent playlist entry of mLastDownloadedSegmentUrl
                            mCurrentSegmentIndex = i + 1;
                            break;
                        }
                    }
                }

                // The last downloaded segment is no longer in the list. Live restarts three
                // segments before the end (or at 0 when there are three or fewer items), and VOD
                // restarts at 0.
                if (mCurrentSegmentIndex == -1) {
                    // playback jam, recovering from it via the initial approach: start downloading from this period
                    if (isLive()) {
                        if (itemsSize > 3) {
                            itemsSize = itemsSize - 3;
                        } else {
                            itemsSize = 0;
                        }
                        mCurrentSegmentIndex = itemsSize;
                    } else {
                        // download newly added segments in the beginning of vod playlist
                        mCurrentSegmentIndex = 0;
                    }
                }

            } else {
                // the very beginning of the playback.
                // continue playback on switch primary\backup
                boolean startFromBegin = true;
                if (mLastPlayedSegmentSequence != -1) {
                    for (int i = 0; i < itemsSize; i++) {
                        // The loop has no break, so with duplicate sequences the last match wins.
                        // A match on the final item of a live playlist sets nothing, and playback
                        // starts from the default.
                        if (mPlaylist.items().get(i).getMediaSequence() == mLastPlayedSegmentSequence) {

                            if (i < itemsSize - 1) // index for the next segment to be downloaded for sequences from 1 to itemsSize - 2
                            {
                                mCurrentSegmentIndex = i + 1;
                                startFromBegin = false;
                            } else if (!isLive()) {
                                // last segment of vod playlist, mCurrentSegmentIndex should point to itemsSize
                                // so that mCurrentSegmentIndex is not "-1" and player realizes "eof".
                                mCurrentSegmentIndex = i + 1;
                                startFromBegin = false;
                            }
                        }
                    }
                }

                // start from the requested start position, if any
                if (mStartPosition != -1) {

                    // check position for valid for vod stream
                    if (mStartPosition < mPlaylist.getDuration()) {
                        mCurrentSegmentIndex = getSeekingSegmentIndex(mStartPosition);
                        if (mCurrentSegmentIndex < 0)
                            mCurrentSegmentIndex = 0;

                        // Records the chosen segment's position as both start offsets; the
                        // in-segment remainder is stored on the segment.
                        mTempStartPositionOffset = mPlaylist.items().get(mCurrentSegmentIndex).getPosition();
                        mStartPositionOffset = mTempStartPositionOffset;
                        mPlaylist.items().get(mCurrentSegmentIndex).setOffset(mSeekOffset);

                        startFromBegin = false;
                    }

                    // start position can be used only once, then it(start position) has to be reset in all cases
                    mStartPosition = -1;
                }

                LogManager.log(TAG, "Switch to begin...");

                if (startFromBegin) {
                    // for live, start three segments before the end
                    if (isLive()) {
                        if (itemsSize > 3) {
                            mCurrentSegmentIndex = itemsSize - 3;
                        } else {
                            mCurrentSegmentIndex = 0;
                        }
                        // download newly added segments in the beginning of vod playlist
                    } else {
                        mCurrentSegmentIndex = 0;
                    }

                    // The starting segment is flagged the same way a seek target is.
                    MediaSegmentsInfo info = mPlaylist.items().get(mCurrentSegmentIndex);
                    info.setSegmentAfterSeek(true);
                }
                mFirstlyLoaded = false;
            }

            // Still -1 only when the resync loop and the fallback above set no index.
            if (mCurrentSegmentIndex == -1) {
                LogManager.log(TAG, "Invalid playback");
                return false;
            }
        } finally {
            mLock.unlock();
        }
        return true;
    }

    public void reportSegmentDownloadIssues() {
        if (mSegmentsDownloaderThread != null) {
            // Switches to the other stream and requests a fresh playlist.
            mSegmentsDownloaderThread.forcePrimaryBackupSwitch();
            mSegmentsDownloaderThread.forcePlaylistUpdate();
        }
    }

    /**
     * Validates against getDuration(), so live seeks cannot land in the last three segments.
     */
    public SeekResult seekTo(int offset) {
        if (isInvalidPosition(offset)) {
            return null;
        }

        return executeSeekAction(offset);
    }

    public void setCreateForUnitTesting() {
        mCreateForUnitTesting = true;
    }

    /**
     * A negative startPosition is ignored. The fields are set before the threads start so that the
     * first reload sees them; in unit-test mode the threads never start.
     */
    public void start(int lastPlayedSegmentSequence, int lastDVRPositionReturned, int startPosition, boolean playingPrimary) {

        if (startPosition >= 0)
            mStartPosition = startPosition;

        mWorkingWithPrimary = playingPrimary;
        mLastPlayedSegmentSequence = lastPlayedSegmentSequence;
        mLastDVRPositionReturned = lastDVRPositionReturned;

        if (!mCreateForUnitTesting) {
            // start downloading
            mSegmentsDownloaderThread.start();
            mSegmentProcessingThread.start();
        }
    }

    void stop() {
        // stop the thread
        try {
            if (null != mSegmentsDownloaderThread) {
                LogManager.log(TAG, "Stopping mSegmentsDownloaderThread");
                mSegmentsDownloaderThread.stopThread();
                // Waits at most 250 ms for each thread, so stop can return while a thread is still
                // running.
                mSegmentsDownloaderThread.join(250);
                LogManager.log(TAG, "The mSegmentsDownloaderThread is stopped");
            }

            if (null != mSegmentProcessingThread) {
                LogManager.log(TAG, "Stopping mSegmentProcessingThread");
                mSegmentProcessingThread.stopThread();
                mSegmentProcessingThread.join(250);
                LogManager.log(TAG, "The mSegmentProcessingThread is stopped");
            }
        } catch (InterruptedException e) {
            Log.e(TAG, "stopDownloader: " + e.getMessage());
        }
    }

    /**
     * Synchronizes on this object rather than mLock. Without a backup URL it only forces primary.
     * Otherwise it flips the active URL, requests a playlist update and marks the next segment as
     * a discontinuity.
     */
    public synchronized void switchPrimaryBackupStreams() {
        if (mBackupPlaylistUrl != null) {
            mWorkingWithPrimary = !mWorkingWithPrimary;

            if (mSegmentsDownloaderThread != null) {
                mSegmentsDownloaderThread.forcePlaylistUpdate();
            }
            mNextSegmentIsFromSwitch = true; // force a discontinuity on the next segment

            LogManager.log(TAG, "switchPrimaryBackup. Working with primary: " + mWorkingWithPrimary);
        } else {
            mWorkingWithPrimary = true;
        }
    }
}
