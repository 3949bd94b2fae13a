/*
 * Delivers ID3 tags to every registered ID3TagEventListener along two paths. Metadata handed over
 * by the player as MetadataRenderer output is turned into a tag from its first Id3Frame and
 * delivered at once. Raw ID3 bytes arriving with player event 1 are decoded by the native
 * extractor in an ID3TagExtractorTask and stored, under mLock, in two lists. A later segment info
 * event (2) carries a URL and an offset to mCommandsHandler, which delivers and removes the stored
 * tags whose segment and rounded second match. setVideoPlayerView has to be called first, because
 * that is what registers this object with the player.
 */
package com.akamai.id3tags;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import android.util.Log;

import com.akamai.exoplayer2.metadata.Metadata;
import com.akamai.exoplayer2.metadata.MetadataRenderer;
import com.akamai.exoplayer2.metadata.id3.Id3Frame;
import com.akamai.media.IPlayerEventsListener;
import com.akamai.media.ISegmentInfoListener;
import com.akamai.media.VideoPlayerView;
import com.akamai.media.VideoPlayerViewExo;
import com.akamai.utils.Utils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ID3TagExtractorMessageHandler implements IPlayerEventsListener, ISegmentInfoListener,MetadataRenderer.Output {
    // Used to validate module and SDK version compatibility
    public static final String VERSION = "6.112.e1";
    public static final String LOG_TAG = ID3TagExtractorMessageHandler.class.getSimpleName();

    //region Private Properties
    private final String TAG = "ID3TagExtractor";
    /**
     * Created lazily by the first extraction task and reused by later ones.
     */
    private NativeID3TagExtractor mNativeID3TagExtractor = null;
    /**
     * Guards mID3Tags and mID3TagsRenderTime, which the extraction task fills and the segment path
     * drains.
     */
    private Object mLock = new Object();
    private List<ID3TagEventListener> mListeners = new ArrayList<ID3TagEventListener>();
    /**
     * Tags waiting to be matched to a segment offset; a matched tag is removed here once
     * delivered.
     */
    private List<ID3TagData> mID3Tags = new ArrayList<ID3TagData>();
    /**
     * Every decoded tag, never pruned, so getId3TagsByPosition can look tags up by playback time.
     */
    private List<ID3TagData> mID3TagsRenderTime = new ArrayList<>();
    private VideoPlayerView mVideoPlayerView = null;
    //endregion
    public ID3TagExtractorMessageHandler() {
        Utils.checkModuleVersion(LOG_TAG, VERSION);
    }


    //region Private Methods
    @NonNull
    private ID3TagData convert(Metadata metadata)  {
        // The tag has start time 0, an empty segment URL and an empty byte array, so only its text
        // and frames carry data.
        String text = getTxxxText(metadata);
        ID3TagData id3TagData = new ID3TagData(text, 0, "", new byte[0], metadata);
        return id3TagData;
    }

    /**
     * Does nothing until a player view is set. Matching tags whose text is null or empty are still
     * removed from the pending list, but they are not delivered.
     */
    private void extractSubtitleDataForSegmentOffset(String strSegmentUrl, int offsetMS) {
        if (mVideoPlayerView == null) {
            return;
        }

        ArrayList<ID3TagData> id3TagsMatchingPositionMS = getTextForPosition(strSegmentUrl, offsetMS);

        for (ID3TagData tagDataItem: id3TagsMatchingPositionMS) {
            if (tagDataItem.getText() != null && !tagDataItem.getText().equals("")) {
                Log.d(TAG, tagDataItem.getText() + "  //for position segment " + offsetMS);
                notifyListeners(tagDataItem);
            }
        }
    }

    /**
     * Matches on equal segment URL and on start time and offset agreeing after each is rounded to
     * whole seconds. Example: a start of 4600 ms gives 5 and an offset of 5400 ms gives 5, so they
     * match; a start of 4400 ms gives 4 and does not match.
     */
    private ArrayList<ID3TagData> getTextForPosition(String strSegmentUrl, int offsetMS) {
        ArrayList<ID3TagData> id3TagsMatchingPositionMS = new ArrayList<ID3TagData>();
        synchronized (mLock) {
            if (mID3Tags.size() > 0) {
                for (ID3TagData id3TagData: mID3Tags) {
                    if (id3TagData.getSegmentUrl().equals(strSegmentUrl)) {
                        int startTimeMS = (int) id3TagData.getStartTime();
                        int startTimeSEC = millisToSeconds((int)startTimeMS);
                        int offsetMSSEC = millisToSeconds(offsetMS);
                        if (startTimeSEC == offsetMSSEC) {
                            Log.i("TIMING-ID3", "ST: " + id3TagData.getStartTime() + ", P: " + offsetMS + " RST: " + startTimeSEC + ", RP: " + offsetMSSEC + ", PP: " + mVideoPlayerView.getCurrentStreamPositionMS());
                            id3TagsMatchingPositionMS.add(id3TagData);
                        }
                    }
                }

                // Removal happens in a second loop because removing inside the for-each over
                // mID3Tags would throw ConcurrentModificationException.
                for (ID3TagData id3TagLite: id3TagsMatchingPositionMS) {
                    ID3TagData id3TagToRemove = id3TagLite;
                    mID3Tags.remove(id3TagToRemove);
                }
            }
        }

        return id3TagsMatchingPositionMS;
    }

    /**
     * Returns the value of the first Id3Frame entry, skipping null entries, or an empty string
     * when there is none.
     */
    private String getTxxxText(Metadata metadata) {
        String value = "";
        for (int i = 0; i < metadata.length(); i++) {
            Metadata.Entry metaEntry = metadata.get(i);
            if (metaEntry == null) {
                Log.e(TAG, "NULL Metadata.Entry found");
                continue;
            }
            if (metaEntry instanceof Id3Frame) {
                Id3Frame frame = (Id3Frame) metaEntry;
                return frame.getValue();
            }
        }
        return value;
    }

    /**
     * For example, 2500 ms becomes 2.5, which rounds up to 3, and 2499 ms rounds down to 2.
     */
    private int millisToSeconds(int millis) {
        return roundHalfUp(millis / 1000.0);
    }

    /**
     * Runs on the caller's thread, in the order the listeners were added.
     */
    private void notifyListeners(ID3TagData data) {
        for (ID3TagEventListener listener : mListeners) {
            listener.onFoundID3TagData(data);
        }
    }

    /**
     * Picks up when value is at least halfway to the next integer: for 2.5, down = 2 and up = 3,
     * and 0.5 <= 0.5 returns 3; for 2.4, 0.6 > 0.4 returns 2.
     */
    public static int roundHalfUp(double value) {
        // Truncated value and the next integer above it
        int down = (int) value;
        int up = down + 1;

        if ((up - value) <= (value - down)){
            return up; // Closer to (or halfway to) the next integer
        }

        else{
            return down;
        }
    }
    //endregion


    //region Public Methods
    public void addEventListener(ID3TagEventListener listener) {
        mListeners.add(listener);
    }


    /**
     * Unlike the segment path, this truncates both times to whole seconds and removes nothing. For
     * example, positions 5000 to 5999 ms all match a tag starting at 5300 ms.
     */
    public List<ID3TagData> getId3TagsByPosition(int positionMS) {
        List<ID3TagData> sourceList = mID3TagsRenderTime;
        List<ID3TagData> _id3TagsList = new ArrayList<>();
        for (ID3TagData id3_ :
                sourceList) {
            if (positionMS / 1000 == (int) id3_.getStartTime()/1000) {
                _id3TagsList.add(id3_);
            }
        }
        return _id3TagsList;
    }
    //endregion


    //region IPlayerEventsListener Region
    @Override
    public void onMetadata(Metadata metadata){
        // Delivered at once, without storing it or matching it against segment offsets.
        ID3TagData resultID3FrameData = convert(metadata);
        notifyListeners(resultID3FrameData);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * segment matching runs on that thread.
     */
    private Handler mCommandsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 2 is acted on; every other event code posted here is ignored.
            switch (msg.what) {
                // Segment info event
                case 2: {
                    Bundle bundle = msg.getData();
                    String strSegmentUrl = bundle.getString("url");
                    int offsetMS = bundle.getInt("offset");
                    Log.i("SEGMENT", "PP: " + mVideoPlayerView.getCurrentStreamPositionMS() + "offset: " + offsetMS);
                    extractSubtitleDataForSegmentOffset(strSegmentUrl, offsetMS);
                }
                break;
            }
        }
    };

    @Override
    public boolean onPlayerEvent(int playerEvent) {
        // Posts the code with no payload; the handler ignores any code other than 2.
        return mCommandsHandler.sendEmptyMessage(playerEvent);
    }

    @Override
    public boolean onPlayerExtendedEvent(int playerEvent, int firstValue, int secondValue) {
        // The two int values are not forwarded.
        return mCommandsHandler.sendEmptyMessage(playerEvent);
    }

    @Override
    public boolean onPlayerExtendedEvent(int playerEvent, String strUrl, int offset) {
        // Packs the URL and offset under the "url" and "offset" keys that handler case 2 reads
        // back.
        if (playerEvent == 2) {
            Message msg = Message.obtain(null, 2);

            Bundle bundle = new Bundle();
            bundle.putString("url", strUrl);
            bundle.putInt("offset", offset);
            msg.setData(bundle);
            return mCommandsHandler.sendMessage(msg);
        }
        return mCommandsHandler.sendEmptyMessage(playerEvent);
    }

    @Override
    public boolean onPlayerExtendedEvent(int playerEvent, String extendedEvent, byte[] id3Data) {

        // Only ID3 data events (1) carrying a payload are processed
        if (null == id3Data || 1 != playerEvent) {
            // Returns true so that an ignored event does not count as a failure.
            return true;
        }

        // The segment URL from extendedEvent is stamped on every tag this task decodes.
        ID3TagExtractorTask task = new ID3TagExtractorTask(extendedEvent);
        try {
            // get() waits for doInBackground to finish, so the tags are stored before this method
            // returns; interruption or a failure in the task returns false.
            task.execute(id3Data).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
            return false;
        } catch (ExecutionException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }
    //endregion


    //region Setters
    public void setVideoPlayerView(VideoPlayerView videoPlayerView) {
        // Registers this object for segment info and player events, and also for ID3 metadata when
        // the view is a VideoPlayerViewExo. Passing null clears the reference, which turns off
        // segment matching.
        this.mVideoPlayerView = videoPlayerView;
        if (this.mVideoPlayerView != null) {
            this.mVideoPlayerView.setSegmentInfoListener(this);
            this.mVideoPlayerView.addEventsListener(this);
            if (videoPlayerView instanceof VideoPlayerViewExo){
                ((VideoPlayerViewExo) videoPlayerView).setID3MetadataListener(this);
            }
        }
    }
    //endregion

    //region ID3TagExtractorTask region

    class ID3TagExtractorTask extends AsyncTask<byte[], Object, Void> {
        /**
         * Passed on to each deserialized tag so that segment matching can compare URLs.
         */
        private String mSegmentUrl = null;

        ID3TagExtractorTask(String segmentUrl) {
            this.mSegmentUrl = segmentUrl;
        }

        /**
         * Reads and writes the outer handler's field, so every task shares one extractor.
         */
        private NativeID3TagExtractor getNativeID3TagExtractor() {
            if (mNativeID3TagExtractor == null) {
                mNativeID3TagExtractor = new NativeID3TagExtractor();
            }
            return mNativeID3TagExtractor;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d(TAG, "Starting ID3 tag extraction task....");
        }

        /**
         * Copies the first array into a direct ByteBuffer for the native parser, then decodes the
         * output in records of 520 bytes. A record that fails to decode is logged and skipped.
         */
        @Override
        protected Void doInBackground(byte[]... data) {
            Log.d(TAG, "Start extraction task. Length: " + data[0].length);
            ByteBuffer packedData = ByteBuffer.allocateDirect(data[0].length);
            packedData.put(data[0]);
            byte[] unpackedData = getNativeID3TagExtractor().parse(packedData);
            packedData.clear();
            Log.d(TAG, "Parsed data size: " + unpackedData.length);
            // 512 text bytes plus an 8-byte start time, the record layout that
            // Serialization.Deserialize reads. For example, 1040 bytes of output give offsets 0
            // and 520, so two tags.
            int bufferLength = 512 + 8;
            for (int offset = 0; offset < unpackedData.length; offset += bufferLength) {
                try {
                    ID3TagData idt5TagData = Serialization.Deserialize(unpackedData, offset, mSegmentUrl);
                    // Takes the lock because the segment handler reads and removes from mID3Tags
                    // on another thread.
                    synchronized (mLock) {
                        mID3Tags.add(idt5TagData);
                        mID3TagsRenderTime.add(idt5TagData);
                    }
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "Detected error on deserialization ID3 tag data: " + e.getMessage());
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Log.d(TAG, "Finished ID3 tag extraction task");
        }
    }
    //endregion
}
