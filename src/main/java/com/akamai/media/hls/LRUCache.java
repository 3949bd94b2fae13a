/*
 * Acts as a process-wide byte cache keyed by string, limited to 10 MiB in total, that evicts the
 * entry with the oldest access time. One ReentrantLock guards the map and the byte count in clear,
 * pop and push.
 */
package com.akamai.media.hls;

import com.akamai.utils.LogManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LRUCache {
	protected static LRUCache mInstance;
	private static final String LOG_TAG = "LRUCache";
	protected final long MAX_CACHE_CAPACITY = 10 * 1024 * 1024;
	protected long mTotalBytes;

	class CacheItem {
		public String id;
		public long timestamp;
		byte[] data;
	}

	private final Lock mLock = new ReentrantLock();

	protected HashMap<String, CacheItem> mCachedItems;

	private LRUCache() {
		mCachedItems = new HashMap<String, LRUCache.CacheItem>();
		mTotalBytes = 0;
	}

	/**
	 * The instance is created lazily on the first call; the lock does not cover this check.
	 */
	public static LRUCache getInstance() {
		if (mInstance == null) {
			mInstance = new LRUCache();
		}

		return mInstance;
	}

	public void clear() {
		mLock.lock();

		mCachedItems.clear();

		mTotalBytes = 0;

		mLock.unlock();
	}

	public long getCachedBytes() {
		return mTotalBytes;
	}

	/**
	 * Returns the cached array without removing the entry and refreshes its timestamp, so it
	 * counts as recently used.
	 */
	public byte[] pop(String id) {
		CacheItem cacheItem;

		mLock.lock();

		cacheItem = mCachedItems.get(id);
		if (cacheItem != null) {
			LogManager.log(LOG_TAG, "Cache - HIT!!! Id: " + id);
			cacheItem.timestamp = System.currentTimeMillis();
		}

		mLock.unlock();

		return cacheItem != null ? cacheItem.data : null;
	}

	public void push(String id, byte[] data) {
		CacheItem itemToRemove;

		// An item larger than the whole capacity is never cached and never evicts anything.
		if (data.length > MAX_CACHE_CAPACITY)
			return;

		mLock.lock();

		// Each pass scans every entry for the smallest timestamp and removes it until the new data
		// fits. For example, with 9 MiB cached and 2 MiB arriving, entries are evicted until at
		// most 8 MiB remain.
		while (mTotalBytes + data.length > MAX_CACHE_CAPACITY) {
			// Find oldest item
			itemToRemove = null;

			Iterator<CacheItem> it = mCachedItems.values().iterator();

			while (it.hasNext()) {
				CacheItem item = it.next();
				if (itemToRemove == null || itemToRemove.timestamp > item.timestamp)
					itemToRemove = item;
			}

			if (itemToRemove != null) {
				LogManager.log(LOG_TAG, "Cache - Cache is full. Removing least used item: " + itemToRemove.id);
				mCachedItems.remove(itemToRemove.id);
				mTotalBytes -= itemToRemove.data.length;
			}
			else
				break;
		}

		itemToRemove = new CacheItem();
		itemToRemove.timestamp = System.currentTimeMillis();
		itemToRemove.id = id;
		itemToRemove.data = data;
		mCachedItems.put(id, itemToRemove);
		mTotalBytes += data.length;

		LogManager.log(LOG_TAG, "Cache - Added item - Id: " + id + ", Size: " + data.length);

		mLock.unlock();
	}

	/**
	 * Overwrites only the running byte count; entries are left as they are.
	 */
	public void setCacheSize(long value) {
		mTotalBytes = value;
	}
}
