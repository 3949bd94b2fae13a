/*
 * Reads an H.264 sequence parameter set from a byte array to obtain profile, level and the cropped
 * luma picture size. A single bit cursor, currentOperatedOffset, moves forward with each nextBits
 * read and with direct increments for flags that are skipped unread. The Exp-Golomb readers build
 * on nextBits and always read from that cursor. parse resets the cursor and results, so one
 * instance can be reused, and the getters reflect the most recent parse.
 */
package com.akamai.media.decoder;

public class NALSPSParser {
    private int m_profileID;
    private int m_levelID;
    private int m_picWidthSampleLuma;
    private int m_picHeightSampleLuma;
    /**
     * Bit position of the next field. Fields must be read strictly in stream order, because every
     * reader advances this cursor.
     */
    private int currentOperatedOffset = 0;

    public int getProfileId() {
        return m_profileID;
    }

    public int getLevelId() {
        return m_levelID;
    }

    public int getWidth() {
        return m_picWidthSampleLuma;
    }

    public int getHeight() {

        return m_picHeightSampleLuma;
    }

    // offset is a bit offset, dataSize is in bytes
    private int nextBits(byte[] data, int offset, int numBits, int dataSize) {
        int result = 0;

        // From here dataSize counts bits, so the range checks below compare bit positions. Any
        // out-of-range request returns 0 without moving the cursor, which callers cannot tell from
        // real zero bits.
        dataSize <<= 3;

        if (numBits == 0 || numBits < 0) {
            return 0;
        }
        if (numBits > 32) {
            return 0;
        }

        if (offset > dataSize) {
            return 0;
        }

        if (offset + numBits > dataSize) {
            return 0;
        }

        // For example, offset 12 with three bits reads bits 4 to 6 of byte 1, counting from the
        // most significant bit.
        int offsetInByte = offset % 8;
        offset = offset >>> 3;

        long buf = ((data[offset]) << offsetInByte);

        int bitCount = 8 - offsetInByte;
        // Bits are assembled most-significant first by testing bit 7 of the shifted byte.
        for (int i = 0; i < numBits; ++i) {
            result <<= 1;
            if ((buf & 0x80L) != 0) {
                result |= 0x1;
            }
            buf <<= 1;
            bitCount--;
            // The next byte is loaded only when more bits are still needed, so a read ending on a
            // byte boundary touches no further byte.
            if (bitCount == 0 && i + 1 < numBits) {
                bitCount = 8;
                buf = (data[++offset]);
            }
        }

        // The cursor advances by numBits whatever offset was passed, so callers pass
        // currentOperatedOffset to keep reads sequential.
        currentOperatedOffset += numBits;

        return result;
    }

    private int readExpGolombCodeNum(byte[] data, int dataSize) {
        int bits = 0;
        int wordBits = 0;
        // Counts leading zero bits. The call that returns the terminating 1 also consumes it, and
        // the count is capped at 31.
        while(bits < 31 && currentOperatedOffset < (dataSize << 3)
                && nextBits(data, currentOperatedOffset, 1, dataSize) == 0){

            bits++;
        }
        if(bits > 0){
            wordBits = nextBits(data, currentOperatedOffset, bits, dataSize);
        }

        // For example, bits 00101 give two zeros, then suffix 01, so (4 − 1) + 1 = 4.
        return ((1 << bits) - 1) + wordBits;
    }

    private int readSignedExpGolombCodedInt(byte[] data, int dataSize) {
        int result = readExpGolombCodeNum(data, dataSize);
        // Maps code numbers 1, 2, 3, 4 to +1, −1, +2, −2; 0 stays 0.
        result = ((result % 2 == 0) ? -1 : 1) * ((result + 1) / 2);
        return result;
    }

    private int readUnsignedExpGolombCodedInt(byte[] data, int dataSize) {
        return readExpGolombCodeNum(data, dataSize);
    }

    private void skipScalingList(byte[] data, int sizeOfScalingList, int dataSize) {

        int lastScale = 8;
        int nextScale = 8;
        for (int i = 0; i < sizeOfScalingList; i++) {
            // Once nextScale reaches 0, no further deltas are read for the rest of the list.
            if (nextScale != 0) {
                int deltaScale = readSignedExpGolombCodedInt(data, dataSize);
                nextScale = (lastScale + deltaScale + 256) % 256;

            }

            lastScale = (nextScale == 0) ? lastScale : nextScale;
        }

    }

    public boolean parse(byte[] bufferBytesSps, int dataSize) {

        m_profileID = 0;
        m_levelID = 0;
        m_picWidthSampleLuma = 0;
        m_picHeightSampleLuma = 0;

        //header skipped (40bit)
        currentOperatedOffset = 40;

        // Profile is the byte after the first 40 skipped bits. The extra increment that follows
        // skips the constraint-flag byte before level is read.
        m_profileID = (short) nextBits(bufferBytesSps, currentOperatedOffset, 8, dataSize);

        currentOperatedOffset += 8;

        //skip constraint_setX_flag (8bit)

        m_levelID = (short) nextBits(bufferBytesSps, currentOperatedOffset, 8, dataSize);
        // Read only to move the cursor past seq_parameter_set_id.
        readUnsignedExpGolombCodedInt(bufferBytesSps, dataSize);

        int chroma_format_idc = 1;
        // Only these profiles carry chroma format, bit depth and scaling fields; all others keep
        // chroma_format_idc 1.
        switch (m_profileID) {
            case 100:
            case 110:
            case 122:
            case 244:
            case 44:
            case 83:
            case 86:
            case 118:
            case 128:
            case 138:
            case 139:
            case 134:
            case 135:
            case 144: {
                chroma_format_idc = readUnsignedExpGolombCodedInt(bufferBytesSps, dataSize);
                // Format 3 carries one extra flag, which is skipped.
                if (chroma_format_idc == 3) {
                    currentOperatedOffset++;
                }
                //bit_depth_luma_minus8
                readUnsignedExpGolombCodedInt(bufferBytesSps, dataSize);
                //bit_depth_chroma_minus8
                readUnsignedExpGolombCodedInt(bufferBytesSps, dataSize);

                //skip qpprime_y_zero_transform_bypass_flag
                currentOperatedOffset++;
                boolean seq_scaling_matrix_present_flag = nextBits(bufferBytesSps, currentOperatedOffset, 1, dataSize) == 1;

                if (seq_scaling_matrix_present_flag) {
                    // Format 3 has 12 lists, others 8; the first six are 16-entry lists and the
                    // rest 64-entry.
                    int n = (chroma_format_idc == 3) ? 12 : 8;
                    for (int i = 0; i < n; i++) {
                        boolean seq_scaling_list_present_flag = nextBits(bufferBytesSps, currentOperatedOffset, 1, dataSize) == 1;
                        if (seq_scaling_list_present_flag) {
                            skipScalingList(bufferBytesSps, i < 6 ? 16 : 64, dataSize);
                        }
                    }
                }

                break;
            }
            default: {
                break;
            }
        }

        //log2_max_frame_num_minus4
        readUnsignedExpGolombCodedInt(bufferBytesSps, dataSize);
        //pic_order_cnt_type
        long pic_order_cnt_type = readUnsignedExpGolombCodedInt(bufferBytesSps, dataSize);
        if (pic_order_cnt_type == 0) {
            //log2_max_pic_order_cnt_lsb_minus4
            readUnsignedExpGolombCodedInt(bufferBytesSps, dataSize);
        }
        else if (pic_order_cnt_type == 1) {
            //delta_pic_order_always_zero_flag
            currentOperatedOffset++;

            //offset_for_non_ref_pic
            readSignedExpGolombCodedInt(bufferBytesSps, dataSize);
            //offset_for_top_to_bottom_field
            readSignedExpGolombCodedInt(bufferBytesSps, dataSize);

            long num_ref_frames_in_pic_order_cnt_cycle = readUnsignedExpGolombCodedInt(bufferBytesSps, dataSize);
            // The loop also stops at the end of the data, so a corrupt count cannot read past the
            // buffer.
            for (int i = 0; i < num_ref_frames_in_pic_order_cnt_cycle && currentOperatedOffset < (dataSize << 3); i++) {
                //offset_for_ref_frame
                readUnsignedExpGolombCodedInt(bufferBytesSps, dataSize);
            }
        }

        //max_num_ref_frames
        readUnsignedExpGolombCodedInt(bufferBytesSps, dataSize);
        //gaps_in_frame_num_value_allowed_flag
        currentOperatedOffset++;

        int pic_width_in_mbs_minus1 = readUnsignedExpGolombCodedInt(bufferBytesSps, dataSize);
        int pic_height_units_minus1 = readUnsignedExpGolombCodedInt(bufferBytesSps, dataSize);

        int frame_mbs_only_flag = (nextBits(bufferBytesSps, currentOperatedOffset, 1, dataSize) == 1) ? 1 : 0;
        // Height is in map units; when frame_mbs_only_flag is 0 each unit covers two macroblock
        // rows.
        int height = (pic_height_units_minus1 + 1) * (2 - frame_mbs_only_flag);

        if (frame_mbs_only_flag == 0) {
            //mb_adaptive_frame_field_flag
            currentOperatedOffset++;
        }

        //direct_8x8_inference_flag
        currentOperatedOffset++;

        int frame_cropping_flag = nextBits(bufferBytesSps, currentOperatedOffset, 1, dataSize);
        int frame_crop_left_offset = 0;
        int frame_crop_right_offset = 0;
        int frame_crop_top_offset = 0;
        int frame_crop_bottom_offset = 0;
        // For example, pic_width_in_mbs_minus1 119 gives 120 × 16 = 1920.
        int width = (pic_width_in_mbs_minus1 + 1) * 16;
        int height2 = height * 16;

        int SubWidthC = 2;
        int SubHeightC = 2 - frame_mbs_only_flag;
        if (frame_cropping_flag == 1) {
            frame_crop_left_offset = readUnsignedExpGolombCodedInt(bufferBytesSps, dataSize);
            frame_crop_right_offset = readUnsignedExpGolombCodedInt(bufferBytesSps, dataSize);
            frame_crop_top_offset = readUnsignedExpGolombCodedInt(bufferBytesSps, dataSize);
            frame_crop_bottom_offset = readUnsignedExpGolombCodedInt(bufferBytesSps, dataSize);

            // Crop offsets are in chroma units, so they are scaled by the subsampling factors of
            // each chroma format.
            if(chroma_format_idc == 0){                    SubWidthC = 1;                    SubHeightC = 2 - frame_mbs_only_flag;                }            else if(chroma_format_idc == 1){                    SubWidthC = 2;                    SubHeightC = 2 * (2 - frame_mbs_only_flag);                }            else if(chroma_format_idc == 2){                    SubWidthC = 2;                    SubHeightC = 2 - frame_mbs_only_flag;                }            else if(chroma_format_idc == 3){                    SubWidthC = 1;                    SubHeightC = 2 - frame_mbs_only_flag;                }
            width -= (frame_crop_left_offset + frame_crop_right_offset) * SubWidthC;
            // For example, 68 map units give 1088 rows. Chroma format 1 with frame_mbs_only_flag 1
            // gives SubHeightC 2, so a bottom crop of 4 yields 1080.
            height2 -= (frame_crop_top_offset + frame_crop_bottom_offset) * SubHeightC;
        }


        m_picHeightSampleLuma = height2;
        m_picWidthSampleLuma = width;
        // Always returns true; truncated data shows up only as zero-valued fields.
        return true;
    }

}
