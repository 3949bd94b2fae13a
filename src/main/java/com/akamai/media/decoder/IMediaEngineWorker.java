/*
 * Declares a worker with a thread name and priority, a buffer queue, a master flag and a doWork
 * step that may throw.
 */
package com.akamai.media.decoder;

public interface IMediaEngineWorker {
	public boolean isFinished();
	public boolean isRebuffering();
	public String getThreadName();
	public int getThreadPriority();
	public BufferManager getBufferManager();
	public int getBufferType();
	public void setMaster(boolean isMaster);
	public boolean isMaster();
	public void reset();
	public void doWork(int maxSamples) throws Exception;
	public MediaBuffer getCurrentBuffer();
}
