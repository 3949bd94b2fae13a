/*
 * parse copies the whole buffer, then branches on its first byte: a TS sync byte leads to the
 * packet scanner, and anything else is read as back-to-back ID3 tags. The scanner learns the map
 * PID from the PAT and the ID3 PID from the program map, and takes its base time from the first
 * PES start on any other PID. It rebuilds ID3 PES packets and flushes each one when the next
 * starts and at the end. All output is one byte array of 520-byte records.
 */
package com.akamai.id3tags;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds the ID3 tags of a segment: in an MPEG-TS segment the timed ID3 stream (stream type 0x15) named by the
 * program table, each PES with its time; in packed audio the tags at its start. For every text frame (TXXX value or
 * T*** text) it writes one record: 512 bytes of zero-padded UTF-8 text and the tag's start time in ms from the
 * segment's first timestamp (8 bytes, little-endian), as Serialization.Deserialize reads them.
 */
class NativeID3TagExtractor {
    private static final int TS_PACKET = 188;
    private static final int TEXT_SIZE = 512;

    byte[] parse(ByteBuffer directBuffer) {
        // The duplicate is cleared to cover position 0 to capacity, so the caller's position and
        // limit are untouched, but bytes past the caller's limit are read too.
        ByteBuffer b = directBuffer.duplicate();
        b.clear();
        byte[] data = new byte[b.capacity()];
        b.get(data);
        ByteArrayOutputStream records = new ByteArrayOutputStream();
        // A transport stream is assumed only with at least one full 188-byte packet that starts
        // with the 0x47 sync byte.
        if (data.length >= TS_PACKET && data[0] == 0x47) {
            parseTransportStream(data, records);
        } else {
            int offset = 0;
            // Packed audio: tags are read while each starts with "ID3" and has a full 10-byte
            // header, and all of their records get time 0.
            while (offset + 10 <= data.length && data[offset] == 'I' && data[offset + 1] == 'D' && data[offset + 2] == '3') {
                offset = parseTag(data, offset, data.length, 0, records);
            }
        }
        return records.toByteArray();
    }

    private void parseTransportStream(byte[] data, ByteArrayOutputStream records) {
        int pmtPid = -1;
        int id3Pid = -1;
        long basePts = -1;
        Map<Integer, ByteArrayOutputStream> pes = new HashMap<>();
        // Steps in fixed 188-byte packets from offset 0; a packet without the sync byte is skipped
        // without resynchronizing.
        for (int p = 0; p + TS_PACKET <= data.length; p += TS_PACKET) {
            if (data[p] != 0x47) {
                continue;
            }
            // payload_unit_start_indicator: a new PES packet or table section begins in this
            // packet.
            boolean start = (data[p + 1] & 0x40) != 0;
            // 13-bit PID from the low 5 bits of byte 1 and all of byte 2.
            int pid = ((data[p + 1] & 0x1F) << 8) | (data[p + 2] & 0xFF);
            int control = (data[p + 3] >> 4) & 3;
            // adaptation_field_control: bit 2 means an adaptation field whose length byte follows
            // the 4-byte header, and bit 1 means a payload follows. Example: control 3 with
            // adaptation length 7 puts the payload at p+4+1+7 = p+12.
            int payload = p + 4 + ((control & 2) != 0 ? 1 + (data[p + 4] & 0xFF) : 0);
            // Packets without a payload, or whose adaptation field fills the packet, are skipped.
            if ((control & 1) == 0 || payload >= p + TS_PACKET) {
                continue;
            }
            // PID 0 is the PAT: the pointer field leads to the section, whose bytes 10 and 11 hold
            // the PID of the first program's map.
            if (pid == 0 && start) {
                int s = payload + 1 + (data[payload] & 0xFF);
                pmtPid = ((data[s + 10] & 0x1F) << 8) | (data[s + 11] & 0xFF);
            } else if (pid == pmtPid && start) {
                int s = payload + 1 + (data[payload] & 0xFF);
                // section_length counts from after byte 2, and the last 4 bytes are the CRC; for
                // example, length 23 ends the entries at s+22.
                int sectionEnd = s + 3 + (((data[s + 1] & 0x0F) << 8) | (data[s + 2] & 0xFF)) - 4;
                // Stream entries follow the 12-byte section header and program_info_length bytes
                // of descriptors.
                int i = s + 12 + (((data[s + 10] & 0x0F) << 8) | (data[s + 11] & 0xFF));
                while (i + 5 <= sectionEnd) {
                    int esPid = ((data[i + 1] & 0x1F) << 8) | (data[i + 2] & 0xFF);
                    // Each entry is a stream type byte, a PID and an info length, so it takes 5
                    // bytes plus its descriptors.
                    if ((data[i] & 0xFF) == 0x15) {
                        id3Pid = esPid;
                    }
                    i += 5 + (((data[i + 3] & 0x0F) << 8) | (data[i + 4] & 0xFF));
                }
            } else if (pid != 0 && pid != pmtPid) {
                // A start without a PTS gives -1, so the next start on a media PID tries again.
                if (start && basePts < 0) {
                    basePts = pts(data, payload);
                }
                if (pid == id3Pid) {
                    if (start) {
                        // A new ID3 PES start closes the previous one: that one is flushed first,
                        // and then a fresh buffer collects this packet.
                        flush(pes.remove(pid), basePts, records);
                        pes.put(pid, new ByteArrayOutputStream());
                    }
                    ByteArrayOutputStream out = pes.get(pid);
                    // Continuation packets seen before the first start have no buffer and are
                    // dropped.
                    if (out != null) {
                        out.write(data, payload, p + TS_PACKET - payload);
                    }
                }
            }
        }
        // The last PES has no following start to close it, so it is flushed here.
        flush(pes.remove(id3Pid), basePts, records);
    }

    /** The PTS of the PES starting at offset, or -1. */
    private static long pts(byte[] d, int o) {
        // Requires the 00 00 01 start code and the PTS flag in the top bit of byte 7; the 33-bit
        // PTS spans bytes 9 to 13 with its marker bits masked out.
        if (o + 14 > d.length || d[o] != 0 || d[o + 1] != 0 || d[o + 2] != 1 || (d[o + 7] & 0x80) == 0) {
            return -1;
        }
        return ((long) (d[o + 9] & 0x0E) << 29) | ((d[o + 10] & 0xFF) << 22) | ((d[o + 11] & 0xFE) << 14)
                | ((d[o + 12] & 0xFF) << 7) | ((d[o + 13] & 0xFE) >> 1);
    }

    private void flush(ByteArrayOutputStream packet, long basePts, ByteArrayOutputStream records) {
        if (packet == null) {
            return;
        }
        byte[] d = packet.toByteArray();
        long pts = pts(d, 0);
        if (pts < 0) {
            return;
        }
        // PTS runs at 90 kHz, so the tick difference divided by 90 gives ms: 270000 ticks after
        // the base is 3000 ms. Earlier tags are clamped to 0, and without a base every tag is at
        // 0.
        long timeMs = basePts < 0 ? 0 : Math.max(0, (pts - basePts) / 90);
        // Tags start after the 9-byte PES header plus the header data length stored in byte 8.
        int offset = 9 + (d[8] & 0xFF);
        while (offset + 10 <= d.length && d[offset] == 'I' && d[offset + 1] == 'D' && d[offset + 2] == '3') {
            offset = parseTag(d, offset, d.length, timeMs, records);
        }
    }

    /** Writes the records of the tag at offset and returns the offset after it. */
    private int parseTag(byte[] d, int offset, int limit, long timeMs, ByteArrayOutputStream records) {
        // Byte 3 is the major version; version 4 uses synchsafe frame sizes, and older versions
        // use plain big-endian ints, which is ByteBuffer's default order.
        int version = d[offset + 3];
        // The synchsafe tag size excludes the 10-byte header, and end is clamped to the limit.
        // Example: size bytes 00 00 02 01 give 257, so the tag ends at offset+267.
        int end = Math.min(limit, offset + 10 + synchsafe(d, offset + 6));
        int i = offset + 10;
        // A zero byte where a frame id should be marks padding and ends the frames.
        while (i + 10 <= end && d[i] != 0) {
            String id = new String(d, i, 4, StandardCharsets.ISO_8859_1);
            int size = version >= 4 ? synchsafe(d, i + 4) : ByteBuffer.wrap(d, i + 4, 4).getInt();
            int body = i + 10;
            // A negative or overrunning size stops this tag's frames, but end is still returned so
            // the caller moves on to the next tag.
            if (size < 0 || body + size > end) {
                break;
            }
            // Frames whose id starts with T are text frames, and their first body byte selects the
            // encoding; a one-byte frame holds only that byte and is skipped.
            if (id.charAt(0) == 'T' && size > 1) {
                String text = decode(d, body + 1, size - 1, d[body]);
                if (id.equals("TXXX")) {
                    // A TXXX body is description, NUL, value; only the text after the first NUL is
                    // kept.
                    int zero = text.indexOf('\0');
                    text = zero < 0 ? text : text.substring(zero + 1);
                }
                // Any remaining NULs, such as terminators, are removed before the record is
                // written.
                write(records, text.replace("\0", ""), timeMs);
            }
            i = body + size;
        }
        return end;
    }

    /**
     * Seven bits per byte with the top bit ignored, so the largest value is 2^28 - 1.
     */
    private static int synchsafe(byte[] d, int o) {
        return ((d[o] & 0x7F) << 21) | ((d[o + 1] & 0x7F) << 14) | ((d[o + 2] & 0x7F) << 7) | (d[o + 3] & 0x7F);
    }

    private static String decode(byte[] d, int o, int len, int encoding) {
        // Encoding byte 1 is UTF-16 with a BOM, 2 is UTF-16BE and 3 is UTF-8; 0 and any other
        // value fall back to ISO-8859-1.
        Charset cs = encoding == 1 ? StandardCharsets.UTF_16 : encoding == 2 ? StandardCharsets.UTF_16BE
                : encoding == 3 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1;
        return new String(d, o, len, cs);
    }

    private static void write(ByteArrayOutputStream records, String text, long timeMs) {
        // Text of 512 bytes or more fills the field with no zero after it; a longer text is cut at
        // 512 bytes.
        byte[] record = new byte[TEXT_SIZE + 8];
        byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(utf8, 0, record, 0, Math.min(utf8.length, TEXT_SIZE));
        ByteBuffer.wrap(record, TEXT_SIZE, 8).order(ByteOrder.LITTLE_ENDIAN).putLong(timeMs);
        records.write(record, 0, record.length);
    }
}
