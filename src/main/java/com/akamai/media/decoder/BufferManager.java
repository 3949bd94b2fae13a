/*
 * Keeps a first-in, first-out queue of media buffers, and every method locks one private object,
 * so threads may share it.
 */
package com.akamai.media.decoder;

import java.util.ArrayList;

public class BufferManager {
	private ArrayList<MediaBuffer> _bufferList;
	private Object syn = new Object();

	public BufferManager() {
		_bufferList = new ArrayList<MediaBuffer>();
	}

	public void clearBuffers() {
		synchronized (syn) {
			_bufferList.clear();
		}
	}

	public MediaBuffer dequeueBuffer() {
		synchronized (syn)
		{
			// Returns null on an empty queue; the check and the removal share one lock, so two
			// callers never get the same buffer.
			if (_bufferList.isEmpty()) {
				return null;
			}

			MediaBuffer b = _bufferList.get(0);
			_bufferList.remove(0);

			return (b);
		}
	}

	public void enqueueBuffer(MediaBuffer buffer) {
		synchronized (syn) {
			_bufferList.add(buffer);
		}
	}

	public int getBufferCount() {
		synchronized (syn) {
			return (_bufferList.size());
		}
	}
}
