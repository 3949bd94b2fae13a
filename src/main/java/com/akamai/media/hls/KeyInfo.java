/*
 * Holds the key bytes and initialization vector for a segment; the vector can be replaced after
 * construction.
 */
package com.akamai.media.hls;

public class KeyInfo {
	public KeyInfo(byte[] keyData, byte[] iv) {
		mKeyData = keyData;
		mInitVector = iv;
	}
	
	byte[] getIV() {
		return mInitVector;
	}
	
	byte[] getKeyData() {
		return mKeyData;
	}
	
	void setIV(byte[] iv) {
		mInitVector = iv;
	}
	
	private byte[] mInitVector;
	private byte[] mKeyData;
}
