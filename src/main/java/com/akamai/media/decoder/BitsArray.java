package com.akamai.media.decoder;

/**
 * Byte buffer read MSB-first at a bit position: bytes from byteOffset up to limit are unread, and
 * bitOffset (0 to 7) counts bits already consumed in the current byte.
 */
public final class BitsArray {
	private byte[] data = null;
	private int byteOffset;
	private int bitOffset;
	private int limit;

	/**
	 * Grows the array to exactly limit + amount bytes, so it always has room for amount more
	 * bytes; only bytes below limit are copied over.
	 */
	private void expand(int amount) {
		if (data == null) {
			data = new byte[amount];
		} else if ((data.length - this.limit) < amount) {
			int newSize = this.limit + amount;
			byte[] newData = new byte[newSize];
			System.arraycopy(data, 0, newData, 0, this.limit);
			data = newData;
		}
	}

	private int getUnsignedByte(int position) {
		return data[position] & 0xff;
	}

	/**
	 * Transfers buffer data to this object
	 *
	 * @param src Source buffer
	 * @param amount Number of bytes to transfer
	 * @return Number of bytes transferred, or -1
	 */
	public int append(ExtractorByteBuffer src, int amount) {
		expand(amount);

		int count = src.readBytes(data, this.limit, amount);

		if (count == -1) {
			return -1;
		}

		this.limit += count;

		return count;
	}

	/**
	 * Transfers buffer data to this object
	 *
	 * @param src Source buffer.
	 * @param amount Number of bytes to transfer
	 */
	public void append(BitsArray src, int amount) {
		expand(amount);
		src.readBytes(data, this.limit, amount);
		this.limit += amount;
	}

	public int bytesLeft() {
		return limit - byteOffset;
	}

	/**
	 * Moves unread bytes to the front so appends reuse the space; bitOffset is left as is.
	 */
	public void clearReadData() {
		System.arraycopy(data, byteOffset, data, 0, limit - byteOffset);
		limit -= byteOffset;
		byteOffset = 0;
	}

	public int findNextAdtsSyncWord() {
		int word;
		// Stops one byte early so i + 1 stays inside the buffered data.
		for (int i=byteOffset; i<(limit-1); i=i+1) {
			word = (getUnsignedByte(i) << 8) | getUnsignedByte(i + 1);

			// Sync word: the top 12 bits are all set
			if ((word & 65520) == 65520 && word != 65535) {
				// Offsets are relative to the read position; bytesLeft() is returned when nothing
				// matches.
				return i - byteOffset;
			}
		}

		return limit - byteOffset;
	}

	public int findNextNalUnit(int nalType, int fromOffset) {
		int start = byteOffset + fromOffset;
		int type;

		// Matches a 00 00 01 start code; the type is the low 5 bits of the byte after it, and the
		// bound keeps i + 3 below limit.
		for (int i=start; i<limit-3; i++) {
			if (data[i] == 0x00 && data[i+1] == 0x00 && data[i+2] == 0x01) {
				type = data[i+3] & 31;

				if (nalType == type) {
					return i - byteOffset;
				}
			}
		}

		return limit - byteOffset;
	}

	/**
	 * Returns the current read position
	 *
	 * @return Read position
	 */
	public int getByteOffset() {
		return this.byteOffset;
	}

	/**
	 * Stays false after everything is read, until clearReadData or reset.
	 */
	public boolean isEmpty() {
		return limit == 0;
	}

	public int readBits(int bits) {
		return (int)readBitsLong(bits);
	}

	public long readBitsLong(int bits) {
		long value = 0;

		if (bits == 0) {
			return value;
		}

		// Whole bytes first, then the remaining 1 to 7 bits.
		while (bits >= 8) {
			bits -= 8;
			value |= (long) readUnsignedByte() << bits;
		}

		if (bits > 0) {
			int overshoot = bitOffset + bits;
			byte bitMask = (byte)(0xff >> (8 - bits));

			// Example: bitOffset 6, bits 4 gives overshoot 10, so the low 2 bits of this byte and
			// the top 2 of the next are joined, and bitOffset becomes 2.
			if (overshoot > 8) {
				// Composite byte.  Need to combine bits from consecutive bytes.
				value |= bitMask & ((getUnsignedByte(byteOffset) << (overshoot - 8)) | (getUnsignedByte(byteOffset + 1) >> (16 - overshoot)));
				byteOffset++;
			} else {
				value |= bitMask & (getUnsignedByte(byteOffset) >> (8 - overshoot));

				if (overshoot == 8) {
					byteOffset++;
				}
			}

			bitOffset = overshoot % 8;
		}

		return value;
	}

	public void readBytes(byte[] dst, int dstOffset, int count) {
		System.arraycopy(this.data, this.byteOffset, dst, dstOffset, count);
		this.byteOffset += count;
	}

	public int readUnsignedByte() {
		byte thisByte;

		// Reads across two bytes, so byteOffset + 1 must also hold data; bitOffset is unchanged.
		if (bitOffset != 0) {
			// For proper behavior, we assume the caller has permission to read this data
			thisByte = (byte)((data[byteOffset] << bitOffset) | ((data[byteOffset + 1] & 0xff) >> (8 - bitOffset)));
		} else {
			thisByte = data[byteOffset];
		}

		byteOffset++;

		return thisByte & 0xff;
	}

	public void reset() {
		byteOffset = 0;
		bitOffset = 0;
		limit = 0;
	}

	/**
	 * Sets the current read position
	 *
	 * @param offset Position, in bytes
	 */
	public void setByteOffset(int offset) {
		this.byteOffset = offset;
	}

	public void skipBits(int bits) {
		byteOffset += bits / 8;
		bitOffset += bits % 8;

		// Carries a bit overflow into the byte offset, e.g. bitOffset 5 plus 5 bits gives one more
		// byte and bitOffset 2.
		if (bitOffset > 7) {
			byteOffset++;
			bitOffset -= 8;
		}
	}

	public void skipBytes(int bytes) {
		byteOffset += bytes;
	}
}
