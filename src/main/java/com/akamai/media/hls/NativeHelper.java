/*
 * Declares entry points implemented in the android_player native library, which is loaded each
 * time an instance is constructed. The native methods should be called only on a constructed
 * instance.
 */
package com.akamai.media.hls;

import com.akamai.utils.NativeLibraryLoader;

public class NativeHelper {
	public NativeHelper() {
		NativeLibraryLoader.load("android_player", "NativeHelper");
	}

	public native void forcePause();

	public native void forceResume();

	public native int getBuffersInQueue();

	public native int getCurrentPosition(PlayingSegmentInfo sourceInfo);

	public native long getLastPTS();

	public native boolean isPlaybackFinished();

	public native int processSegment(String uniqueId, byte[] segmentData, boolean isAudio);

	public native void setLogPath(String path);

	public native int startServer(int ip, long size);

	public native int stopServer();
}
