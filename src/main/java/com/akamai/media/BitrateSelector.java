/*
 * Chooses which HLS variant to play from a list sorted by bitrate, kept as BitrateInfo entries at
 * the same indices. The constructor picks the start index. isBitrateSwitchNeeded sets a pending
 * target index from a measured bandwidth or from a manual request. doSwitchBitrate applies that
 * target by stopping the HlsClient and restarting it at the current segment's media sequence.
 * mBitrateToSwitchIndex is the state shared between these steps, and -1 means no switch is
 * pending.
 */
package com.akamai.media;

import android.util.Log;

import com.akamai.media.hls.HlsClient;
import com.akamai.media.hls.VariantItem;

import java.util.ArrayList;
import java.util.Arrays;

class BitrateSelector
{
	private HlsClient mHlsClient;
	private ArrayList<BitrateInfo> mBitrateInfos = new ArrayList<BitrateInfo>();
	/**
	 * Index into mBitrateInfos, not a bitrate; stays -1 when no variant matches the start bitrate.
	 */
	private int mCurrentBitrateIndex = -1;
	private int mMaxBitrate = 8000000;
	private int mStartingBitrate;
	private enum ManualBitrateSwitch {None, SwitchUp, SwitchDown};
	private ManualBitrateSwitch mManualBitrateSwitch = ManualBitrateSwitch.None;
	private int mBitrateToSwitchIndex = -1;
	private final String TAG = "BitrateSelector";
	private boolean mManualBitrateSwitching = true;
	
	public BitrateSelector(HlsClient hlsClient, VariantItem[] items, int maxBitrate, int startPlaybackMode, int initialBitrate) {
		
		mHlsClient = hlsClient;
		mMaxBitrate = maxBitrate;
		
		// in start mode 0 pick the highest video bitrate below initialBitrate
		int startingBitrate = items[0].getBitrate();;
		Arrays.sort(items);
		if (startPlaybackMode == 0) {
			for (int i = 0; i < items.length; i++) {
				int currentBitrate = items[i].getBitrate();
				// only entries with a video codec are considered
				if (items[i].getVideoCodec().equalsIgnoreCase("") == false) {
					if (currentBitrate < initialBitrate) {
						startingBitrate = currentBitrate;
					} else {
						break;
					}
				}
			}
		}
		
		for (int i = 0; i < items.length; i++) {
			// Entries with both codecs empty count as not audio-only; otherwise an empty video
			// codec marks the entry audio-only.
			if (items[i].getVideoCodec().equalsIgnoreCase("") == true && items[i].getAudioCodec().equalsIgnoreCase("") == true) {
				mBitrateInfos.add(new BitrateInfo(items[i].getBitrate(), false));
			} else {
				mBitrateInfos.add(new BitrateInfo(items[i].getBitrate(), items[i].getVideoCodec().equalsIgnoreCase("") == true));    
			}
			
			// With duplicate bitrates the lowest matching index is taken.
			if (mCurrentBitrateIndex == -1 && items[i].getBitrate() == startingBitrate) {				
				mCurrentBitrateIndex = i;
			}
		}
		
		// step down until the starting bitrate fits the maximum bitrate
		while (mCurrentBitrateIndex >= 0 && mBitrateInfos.get(mCurrentBitrateIndex).getBitrate() > mMaxBitrate) {
			mCurrentBitrateIndex--;
		}
		
		if (mCurrentBitrateIndex >= 0) {
			mStartingBitrate = mBitrateInfos.get(mCurrentBitrateIndex).getBitrate();
		} else {
			// -1 results either when no entry matched or when every candidate exceeds the maximum.
			mStartingBitrate = -1;
		}
		
		Log.d(TAG, "Starting bitrate " + mStartingBitrate);
	}
	
	public void cancelBitrateSwitch() {
		mBitrateToSwitchIndex = -1;
	}
	
	public void doSwitchBitrate(String currentSegmentUrl, int startTimeSec) {
		// Acts only when the target differs from the current index; if they are equal, the pending
		// value stays set. The primary flag is read before stop so the restart keeps it.
		if (mBitrateToSwitchIndex != -1) {

			if (mCurrentBitrateIndex != mBitrateToSwitchIndex) {
				mCurrentBitrateIndex = mBitrateToSwitchIndex;
				
				BitrateInfo bi = mBitrateInfos.get(mCurrentBitrateIndex);
				Log.d(TAG, "Bitrate is switched to " + bi.getBitrate() + " for " + currentSegmentUrl);

				int currentMediaSequenceIndex = mHlsClient.getMediaSequenceForSegment(currentSegmentUrl);
				Log.d(TAG, "currentMediaSequenceIndex = " + currentMediaSequenceIndex);
				boolean isPrimary = mHlsClient.isPlayingPrimary();
				mHlsClient.stop(false);
				
	            mHlsClient.start(bi.getBitrate(), currentMediaSequenceIndex, -1, startTimeSec, isPrimary);

				mBitrateToSwitchIndex = -1;
			}
		}
	}
	
    /**
     * Returns the list index, not bits per second.
     */
    public int getCurrentBitrate() {
    	return mCurrentBitrateIndex;
    }

    public int getMaxBitrate() {
    	return mMaxBitrate;
    }

    public int getStartingBitrate() {
    	return mStartingBitrate;
    }

    /**
     * Requires a valid current index, since get(-1) throws. In manual mode it returns true only
     * after switchBitrateUp, switchBitrateDown or setBitrateToPlay has set the target. In
     * automatic mode the threshold is the current bitrate times 1.1, e.g. 1,000,000 gives
     * 1,100,000, so a report of 1,050,000 steps down one index.
     */
    public boolean isBitrateSwitchNeeded(String currentSegmentUrl, int bps) {
    	boolean shouldSwitch = false;
 
    	int currentBitrate = mBitrateInfos.get(mCurrentBitrateIndex).getBitrate();
        Log.d(TAG, "isBitrateSwitchNeeded: " + currentSegmentUrl + " Current bitrate: " + currentBitrate +
        		" . Reported bitrate:" + bps);
    	
        double reportedBitrate = bps;
    	double reportedBitrateMinValue = currentBitrate * 1.1; // 10% more than current
        
    	if (mManualBitrateSwitching)
    	{
        	if (mManualBitrateSwitch == ManualBitrateSwitch.SwitchDown || mManualBitrateSwitch == ManualBitrateSwitch.SwitchUp) {
        		shouldSwitch = true;
        	}
    	}
    	else
    	{
        	if (reportedBitrate < reportedBitrateMinValue) {
        		if (mCurrentBitrateIndex != 0) {
            		// switch down by one index - need to do this only if current bitrate not lowest
        			BitrateInfo currentBitrateInfo = mBitrateInfos.get(mCurrentBitrateIndex - 1);
					// No step down onto an audio-only entry.
					if (currentBitrateInfo.isAudioOnly())
					{
						// we already achieved lower bitrate watching audio-only
						return false;
					}
    				// Raising the entry being left means it later needs more requests before
    				// switchRequested lets playback return to it.
    				mBitrateInfos.get(mCurrentBitrateIndex).increaseReliability();
        			mBitrateToSwitchIndex = mCurrentBitrateIndex - 1;
        			shouldSwitch = true;
        		}
        	}
        	else {
        		// pick the highest bitrate within the maximum that the reported bitrate exceeds by 10%
        		int newBitrateIdx = mCurrentBitrateIndex;
            	BitrateInfo bi = null;
            	// Keeps the highest entry whose bitrate times 1.1 is at most the report, and stops
            	// at the first one over the maximum; e.g. current 1M, entries 2M and 3M with a
            	// report of 2.5M picks 2M, since 3.3M is more than 2.5M.
            	for (int i = mCurrentBitrateIndex + 1; i < mBitrateInfos.size(); ++i) {
            		bi = mBitrateInfos.get(i);
            		if (reportedBitrate >= bi.getBitrate() * 1.1)
            		{
            			if (bi.getBitrate() > mMaxBitrate)
            			{
                			break;
            			}
            			newBitrateIdx = i;
            		}
            	}
            	
        		// bi is the last entry scanned, not necessarily the chosen one, and is null when
        		// the current entry is the highest.
        		if (bi != null && bi.getBitrate() != currentBitrate) {
        			if (newBitrateIdx > mCurrentBitrateIndex &&
        				mBitrateInfos.get(newBitrateIdx).switchRequested()) {
        				mBitrateToSwitchIndex = newBitrateIdx;
        				shouldSwitch = true;
        			}
        		}
        	}
    	}
    	
    	// not thread safe
    	mManualBitrateSwitch = ManualBitrateSwitch.None;
    	return shouldSwitch;
    }
    
    /**
     * The argument is compared with and stored as the pending list index; values of 0 or less are
     * ignored.
     */
    public void setBitrateToPlay(int bitrate) {
    	
    	if (bitrate > 0) {
        	if (bitrate < mBitrateToSwitchIndex) {
        		mManualBitrateSwitch = ManualBitrateSwitch.SwitchDown;
        	} else {
        		mManualBitrateSwitch = ManualBitrateSwitch.SwitchUp;
        	}
    		mBitrateToSwitchIndex = bitrate;
    		Log.d(TAG, "Bitrate is switched manually - " + bitrate);
    	}
    }
    
    public void setManualBitrateSwitching(boolean enabled) {
    	mManualBitrateSwitching  = enabled;    	
    }
    
    public void setMaxBitrate(int maxBitrate) {
    	mMaxBitrate = maxBitrate;
    }

    public void switchBitrateDown() {
    	// only if a lower bitrate exists
    	if (mCurrentBitrateIndex  > 0) {
    		mBitrateToSwitchIndex = mCurrentBitrateIndex - 1;
    		mManualBitrateSwitch = ManualBitrateSwitch.SwitchDown;
    		Log.d(TAG, "Bitrate is switched down manually");
    	}
    }
    
    public void switchBitrateUp() {
       	
    	// Unlike switchBitrateDown, this also respects mMaxBitrate.
    	if (mCurrentBitrateIndex < mBitrateInfos.size() - 1 &&  // only if a higher bitrate exists
    		mBitrateInfos.get(mCurrentBitrateIndex + 1).getBitrate() <= mMaxBitrate) {
    		mBitrateToSwitchIndex = mCurrentBitrateIndex + 1;
    		mManualBitrateSwitch = ManualBitrateSwitch.SwitchUp;
    		Log.d(TAG, "Bitrate is switched up manually");
    	}
    }
}
