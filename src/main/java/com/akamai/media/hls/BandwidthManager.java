/*
 * Keeps a short sliding window of bandwidth samples and reports their integer average; add and
 * read lock on the list itself.
 */
package com.akamai.media.hls;

import java.util.LinkedList;

public class BandwidthManager {
	private static final int MAX_MEASURES = 5;
	
    public void addMeasurement(int measurement) {	
		synchronized (mBandwidthMeasures) {
			mBandwidthMeasures.add(measurement);
			// The oldest sample is dropped once the list reaches five, so at most four remain; for
			// example, 1000, 2000, 3000 and 4000 average to 2500.
			if (mBandwidthMeasures.size() >= MAX_MEASURES)
				mBandwidthMeasures.remove(0);
		}
	}
	 
	public int getEstimatedBandwidth() {
		synchronized (mBandwidthMeasures) {
			int total = 0;
	    	for (int x = 0; x < mBandwidthMeasures.size(); x++)
	    		total += mBandwidthMeasures.get(x);
	    	
	    	// Integer average; with no measurements the estimate is 0.
	    	if (mBandwidthMeasures.isEmpty())
	    		return total;
	    	return total / mBandwidthMeasures.size(); 
		}
	}
	
	public void reset() {
		mBandwidthMeasures.clear();
	}
	
	private LinkedList<Integer> mBandwidthMeasures = new LinkedList<Integer>();
}
