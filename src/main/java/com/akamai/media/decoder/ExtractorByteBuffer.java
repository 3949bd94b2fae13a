package com.akamai.media.decoder;

import java.nio.ByteBuffer;

/**
 * A wrapper for reading data from a byte array.  This is the primary interface for reading data used by
 * the parsers.
 */
public class ExtractorByteBuffer {
	private byte[] _data = null;
	public int position = 0;

	/**
	 * Creates an instance of ExtractorByteBuffer
	 *
	 * @param size Size of the data buffer
	 */
	public ExtractorByteBuffer(int size) {
		_data = new byte[size];
	}

	/**
	 * Big-endian: bytes 01 02 give 258. With size 4 and the top bit set, the int comes out
	 * negative.
	 */
	private static int shiftIntoInt(byte[] data, int pos, int size) {
		int result = data[pos] & 0xff;

		for (int i=pos+1;i<(pos + size);i++) {
			result <<= 8;
			result |= data[i] & 0xff;
		}

		return result;
	}

	private static long shiftIntoLong(byte[] data, int pos, int size)
	{
		long result = data[pos] & 0xff;

		for (int i=pos+1;i<(pos + size);i++) {
			result <<= 8;
			result |= data[i] & 0xff;
		}

		return result;
	}

	public void clear() {
		this.position = 0;
	}

	/**
	 * Counts to the end of the array, not to the end of data written with put.
	 */
	public long getAvailableByteCount() {
		return _data.length - position;
	}

	/**
	 * <p>Returns the internal data buffer.</p>
	 * <p><b>Note:</b> When changes are made to this buffer, they are immediately reflected
	 * in the internal buffer.</p>
	 *
	 * @return Data buffer
	 */
	public byte[] getData() {
		return _data;
	}

	public int length() {
		return _data.length;
	}

	/**
	 * Writes a buffer of bytes to this packet starting at {@code offset} for {@code size} number of bytes
	 *
	 * @param data Data buffer to write into this packet (wrapper)
	 * @param offset Data buffer offset
	 * @param size Number of bytes to write
	 */
	public void put(byte[] data, int offset, int size) {
		// Does not move position; the caller must advance it.
		System.arraycopy(data, offset, _data, this.position, size);
	}

	/**
	 * Transfers data into another buffer from this packet
	 *
	 * @param b Destination buffer
	 * @param amount Maximum number of bytes to transfer
	 * @return Number of bytes transferred
	 */
	public int readBytes(ByteBuffer b, int amount) {
		// Clamps to the bytes left, so at the end this returns 0, never -1.
		int count = Math.min(amount, _data.length - position);

		b.put(_data, this.position, count);
		this.position += count;

		return count;
	}

	public int readBytes(byte[] dst, int dstOffset, int count) {
		count = Math.min(count, _data.length - position);
		System.arraycopy(_data, this.position, dst, dstOffset, count);
		this.position += count;

		return count;
	}

	public int readInt() {
		int result = shiftIntoInt(_data, this.position, 4);

		this.position += 4;

		return result;
	}

	public long readLong() {
		long result = shiftIntoLong(_data, this.position, 8);

		this.position += 8;

		return result;
	}

	public int readUnsignedByte() {
		int result = shiftIntoInt(_data, this.position, 1);

		this.position += 1;

		return (result);
	}

	/**
	 * Returns only the 16-bit integer part but steps past all 4 bytes: 00 02 80 00 gives 2.
	 */
	public int readUnsignedFixedPoint1616() {
		int result = shiftIntoInt(_data,this.position,2);

		this.position += 4;

		return (result);
	}

	/**
	 * Widened to long so values above 2^31 - 1 stay positive.
	 */
	public long readUnsignedInt() {
		long result = shiftIntoLong(_data,this.position,4);

		this.position += 4;

		return (result);
	}

	public int readUnsignedIntToInt() {
		int result = shiftIntoInt(_data, this.position, 4);

		// Position moves even when the check below throws.
		this.position += 4;

		if (result < 0) {
			throw new IllegalArgumentException("Top bit not zero: " + result);
		}

		return (result);
	}

	public long readUnsignedLongToLong() {
		long result = shiftIntoLong(_data,this.position,8);
		this.position += 8;
		if (result < 0) {
			throw new IllegalArgumentException("Top bit not zero: " + result);
		}

		return (result);
	}

	public int readUnsignedShort() {
		int result = shiftIntoInt(_data, this.position, 2);

		this.position += 2;

		return (result);
	}

	public void rewind(int amount) {
		this.position -= amount;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void skip(int amount) {
		this.position += amount;
	}
}
