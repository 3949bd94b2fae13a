/*
 * Reads an HEVC decoder configuration record and builds one contiguous buffer from every NAL unit
 * listed in its arrays, with NalUnitUtil.NAL_START_CODE in front of each unit, along with the byte
 * width of the NAL length fields. parse walks the arrays twice. The first pass only adds up the
 * buffer size; the reader is then rewound to where the arrays begin, and the second pass copies
 * the bytes. An ArrayIndexOutOfBoundsException raised while reading is rethrown as a
 * ParserException.
 */
package com.akamai.exoplayer2.video;

import com.akamai.exoplayer2.ParserException;
import com.akamai.exoplayer2.util.NalUnitUtil;
import com.akamai.exoplayer2.util.ParsableByteArray;

import java.util.Collections;
import java.util.List;

final public class HevcConfig {
    /**
     * Holds a single buffer with all NAL units in record order, or is null when the record lists
     * none.
     */
    public final List<byte[]> initializationData;
    /**
     * The low two bits of the length byte plus one, so always 1 to 4.
     */
    public final int nalUnitLengthFieldLength;

    private HevcConfig(List<byte[]> initializationData, int nalUnitLengthFieldLength) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
    }

    /**
     *
     * @param data A parsable byte array containing the hevcC atom to parse.
     * @return A parsed representation of the HEVCDecoderConfigurationRecord contained within the
     *     provided buffer.
     * @throws ParserException If the HEVCDecoderConfigurationRecord could not be parsed.
     */
    public static HevcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            // Skips the fixed fields that precede the byte carrying lengthSizeMinusOne.
            data.skipBytes(21);
            // For a byte of 0xFF this gives 3, so NAL lengths are 4 bytes wide.
            int lengthSizeMinusOne = data.readUnsignedByte() & 3;
            int numberOfArrays = data.readUnsignedByte();
            int initialPosition = data.getPosition();
            int size = 0;
            // First pass, sizing only: a 24-byte VPS and a 40-byte SPS give size = (4 + 24) + (4 +
            // 40) = 72.
            for (int i = 0; i < numberOfArrays; i++) {
                data.skipBytes(1); // completeness / reserved / NALUnitType
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    size += 4 + nalUnitLength; // Start code and NAL unit.
                    data.skipBytes(nalUnitLength);
                }
            }

            // Rewinds so the second pass rereads the same array headers and lengths that were
            // summed.
            data.setPosition(initialPosition);
            byte[] buffer = new byte[size];
            int bufferPosition = 0;
            for (int i = 0; i < numberOfArrays; i++) {
                data.skipBytes(1); // completeness / reserved / NALUnitType
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, buffer, bufferPosition,
                            NalUnitUtil.NAL_START_CODE.length);
                    bufferPosition += NalUnitUtil.NAL_START_CODE.length;
                    // Copies straight from the backing array at the current read position, then
                    // skips the same length so the next length field is read next.
                    System.arraycopy(data.data, data.getPosition(), buffer, bufferPosition,
                            nalUnitLength);
                    bufferPosition += nalUnitLength;
                    data.skipBytes(nalUnitLength);
                }
            }

            List<byte[]> initializationData = size == 0 ? null : Collections.singletonList(buffer);
            return new HevcConfig(initializationData, lengthSizeMinusOne + 1);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ParserException("Error parsing HEVC config", e);
        }
    }

}
