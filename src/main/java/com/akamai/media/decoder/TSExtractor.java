/*
 * Splits an in-memory MPEG transport stream, or a raw ADTS AAC stream, into one audio or video
 * frame at a time for a decoder. setDataSource finds the container type and, for a transport
 * stream, reads packets until the program table and the first audio and video PTS are known, then
 * rewinds to just after the table. After selectTrack, each advance call reads packets of the
 * selected PID and gathers PES payloads until the next payload start completes a frame in
 * _lastFrame, which readSampleData then copies out. Timestamps flow from PES headers through
 * _lastPTS into _lastSampleTime, and getSampleTime reports them relative to the first sample it
 * sees.
 */
package com.akamai.media.decoder;

import android.util.Log;
import android.util.Pair;

import com.akamai.media.elements.AMPLibraryInfo;
import com.akamai.media.elements.MediaFormat;
import com.akamai.utils.LogManager;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TSExtractor {

	public static final int TRACK_NONE = 0;
	public static final byte TRACK_VIDEO = 1;
	public static final int TRACK_AUDIO = 2;
	/**
	 * Indexed by the 4-bit ADTS sampling frequency index; an index past the table is used as the
	 * rate itself.
	 */
	private static final int[] SAMPLE_RATES = { 96000, 88200, 64000, 48000,
		44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350 };
	/**
	 * Parallel to SAMPLE_RATES by frequency index; in raw AAC mode the chosen entry is added to
	 * _lastPTS for every frame, and indexes past the table use the last entry.
	 */
	private static final int[] INCREMENT_TIME = { 11, 12, 16, 21, 23, 32, 43,
		46, 64, 85, 93, 128, 139 };
	private int _numChannels;
	private int _pmtId;
	private int _sampleRate;
	private String TAG = "TSExtractor";
	private final int FRAMES_BUFFERS_SIZE = 50 * 1024;
	private final byte MPEGTS_SYNC = 0x47;
	/**
	 * The sync byte is consumed from _dataBuffer separately, so _packet holds the remaining 187
	 * bytes and every offset inside it starts at the header byte after sync.
	 */
	private final int MPEGTS_PACKET_SIZE = 187;
	private final int AUDIO_TYPE_ADTS_AAC = 1;
	private final int AUDIO_TYPE_MP3 = 2;
	private final int AUDIO_TYPE_ADTS_UNKNOWN = 3;
	private final int CONTAINER_UNKNOWN = 0;
	private final int CONTAINER_MPEG_TS = 1;
	private final int CONTAINER_RAW_AAC = 2;
	private ExtractorByteBuffer _packet = new ExtractorByteBuffer(
			MPEGTS_PACKET_SIZE);
	private byte[] _lastFrame = null;
	/**
	 * Trailing partial ADTS frame cut off by readSampleData; onAudioExistingBuffer puts it in
	 * front of the next audio frame.
	 */
	private byte[] _pendingAACData = null;
	/**
	 * Positive means the first that many bytes of _lastFrame were already handed out, so advance
	 * keeps only the remainder instead of reading a new frame.
	 */
	private int _lastFrameBufferOffset = -1;
	private long _lastSampleTime = 0;
	private long _baseSampleTime = -1;
	/**
	 * Time origin for getSampleTime; -1 means not yet taken.
	 */
	private long _initialSampleTime = -1;
	private byte[] _dataBuffer = null;
	private int _dataOffset = 0;
	/**
	 * Offset in _dataBuffer just past the packet that held the program table; reset paths and
	 * seekTo resume reading here.
	 */
	private int _dataOffsetAfterParsingPMT = 0;
	private int _videoPID = -1;
	private int _audioPID = -1;
	private int _audioFormat = AUDIO_TYPE_ADTS_UNKNOWN;
	private int _containerType = CONTAINER_UNKNOWN;
	ByteArrayOutputStream _audioBuffer = null;
	ByteArrayOutputStream _videoBuffer = null;
	private long _initialVideoPTS = -1;
	private long _initialAudioPTS = -1;
	private long _lastPTS = 0;
	private boolean _programTableParsed = false;
	private int _selectedTrack = TRACK_NONE;
	private NALSPSParser _nalSPSParser = new NALSPSParser();
	private int _audioIncrementTime = 0;
	MediaFormat _audioMediaFormat = null;
	MediaFormat _videoMediaFormat = null;
	/**
	 * Set after a PAT is read while AMPLibraryInfo.isUplynk is true, so the next packet with a
	 * nonzero PID is parsed as the program table whatever its PID.
	 */
	boolean pmtIdSet = false;

	public TSExtractor() {
	}

	/**
	 * At the end of the data no further payload start will close the audio being gathered, so it
	 * becomes _lastFrame here; video left in _videoBuffer is not flushed.
	 */
	private void flush() {
		if (_selectedTrack == TRACK_AUDIO) {
			if ((_audioBuffer != null) && (_audioBuffer.size() > 0)) {
				_lastFrame = _audioBuffer.toByteArray();
				_audioBuffer.reset();

				if ((_audioFormat == AUDIO_TYPE_ADTS_AAC)
						&& (_audioMediaFormat == null))
					parseAACFrame(_lastFrame, 0, null, true);
			}
		}
	}

	/**
	 * Reads one elementary-stream entry of the program table: stream type, 13-bit PID and 12-bit
	 * descriptor length, whose descriptors are skipped. Returns bytesRead plus the 5 fixed bytes
	 * and the descriptor bytes so the caller can stop at the section length; a later entry of the
	 * same kind overwrites the earlier PID.
	 */
	private int getBytesRead(int bytesRead) {

		int stream_type = _packet.readUnsignedByte() & 0xFF;
		int elementary_PID = _packet.readUnsignedShort() & 0x1FFF;

		if (stream_type == 0x0F) {
			_audioPID = elementary_PID;

			// For now we only process ADTS AAC
			_audioFormat = AUDIO_TYPE_ADTS_AAC;
		} else if (stream_type == 0x1B) {

			_videoPID = elementary_PID;
		} else if ((stream_type == 0x03) || (stream_type == 0x04)) {

			_audioPID = elementary_PID;

			_audioFormat = AUDIO_TYPE_MP3;
		}

		int ES_info_length = _packet.readUnsignedShort() & 0xFFF;
		_packet.position += ES_info_length;

		bytesRead += 5;
		bytesRead += ES_info_length;

		return bytesRead;
	}

	/**
	 * Walks ADTS frames from the start and returns the length covered by complete frames. Example:
	 * two 200-byte frames then 50 bytes of a third in 450 bytes return 400, since the third would
	 * end past 450. Fewer than 8 bytes left also ends the walk at that position; finding no header
	 * returns the full length.
	 */
	private int getPositionOfLastAACFrame(byte[] audioData) {
		int currentPosition = 0;
		int realAudioDataLength = audioData.length;
		int[] info = null;
		int frameLength = 0;

		do {
			info = new int[2];
			parseAACFrame(_lastFrame, currentPosition, info, false);

			if (info[0] == 0)
				break;

			frameLength = info[0];

			if (frameLength == -1) {
				realAudioDataLength = currentPosition;
				break;
			}

			int nextPosition = info[1] + frameLength;

			if (nextPosition > audioData.length) {
				realAudioDataLength = currentPosition;
				break;
			}

			currentPosition = nextPosition;
		} while (true);

		return realAudioDataLength;
	}

	/**
	 * Scans from _dataOffset for the first byte that identifies the container, then for a
	 * transport stream reads packets in initial-PTS mode until the program table and both initial
	 * PTS values are known or the data runs out.
	 */
	private void initializeTracks() {
		if (_dataBuffer == null)
			return;

		while (_dataOffset < _dataBuffer.length - 1) {
			if ((_dataBuffer[_dataOffset] & 0xFF) == MPEGTS_SYNC) {
				_containerType = CONTAINER_MPEG_TS;
				break;
			} else {
				if (_dataBuffer.length - _dataOffset >= 4) {
					// Check if AAC
					int sync = ((_dataBuffer[_dataOffset] & 0xFF) << 8)
							| ((_dataBuffer[_dataOffset + 1]) & 0xFF);

					// 0x4944 is treated as an ID3 tag start and the masked test matches the ADTS
					// syncword, as in parseAACFrame.
					if ((sync == 0x4944) || ((sync & 0xFFF6) == 0xFFF0)) {
						_containerType = CONTAINER_RAW_AAC;
						_dataOffsetAfterParsingPMT = 0;
						break;

					}
				}
			}

			_dataOffset++;
		}

		if (_containerType == CONTAINER_UNKNOWN)
			return;

		// Read packets until the program table and the initial PTS values are known
		do {
			if (_dataOffset >= _dataBuffer.length)
				break;

			if (_containerType != CONTAINER_MPEG_TS)
				break;

			byte sync = (byte) (_dataBuffer[_dataOffset++] & 0xFF);

			if (sync == MPEGTS_SYNC) {
				// A packet cut short by the end of the buffer is skipped; only its sync byte was
				// consumed.
				if (_dataBuffer.length - _dataOffset >= MPEGTS_PACKET_SIZE) {
					_packet.clear();
					_packet.put(_dataBuffer, _dataOffset, MPEGTS_PACKET_SIZE);
					_dataOffset += MPEGTS_PACKET_SIZE;

					processTSPacket(true);

					if ((_programTableParsed) && (_initialAudioPTS != -1)
							&& (_initialVideoPTS != -1)) {
						// The earlier of the two streams' first timestamps, both already in
						// milliseconds.
						if (_baseSampleTime == -1)
							_baseSampleTime = Math.min(_initialAudioPTS,
									_initialVideoPTS);

						break;
					}
				}
			}
		} while (true);

		// Without a program table, _dataOffset stays where the scan stopped, at the end of the
		// data.
		if ((_containerType == CONTAINER_MPEG_TS) && (_programTableParsed)) {
			_dataOffset = _dataOffsetAfterParsingPMT;
		} else if (_containerType == CONTAINER_RAW_AAC) {
			// Raw AAC restarts at byte 0 so parseAACFrame can skip any leading ID3 tag itself;
			// timestamps start at 0.
			_dataOffset = 0;

			if (_lastPTS < 0)
				_lastPTS = 0;

			if (_initialAudioPTS < 0)
				_initialAudioPTS = 0;
		}
	}

	/**
	 * Control values 2 and 3 mean an adaptation field follows; its length byte and body are
	 * skipped so _packet.position lands on the payload.
	 */
	private void onAdaptationFieldMoreThanOne(int adaptationField) {
		if (adaptationField > 1) {
			int adaptationFieldLength = _packet.readUnsignedByte();

			if (adaptationFieldLength > 0)
				_packet.position += adaptationFieldLength;
		}
	}

	/**
	 * Called at a new audio payload start: bytes gathered since the previous start become
	 * _lastFrame, with any pending partial ADTS frame placed in front to restore the frame
	 * boundary. _lastPTS still holds the PTS of the PES being closed, because processAudio reads
	 * the new header only afterwards.
	 */
	private void onAudioExistingBuffer() {
		// PTS ticks at 90 kHz, so dividing by 90 gives milliseconds, e.g. 900000 ticks become
		// 10000.
		_lastSampleTime = Math.round(_lastPTS / 90);

		if (_pendingAACData != null) {
			byte[] temp = _audioBuffer.toByteArray();
			_lastFrame = new byte[_pendingAACData.length + temp.length];
			System.arraycopy(_pendingAACData, 0, _lastFrame, 0,
					_pendingAACData.length);
			System.arraycopy(temp, 0, _lastFrame, _pendingAACData.length,
					temp.length);

			_pendingAACData = null;
		} else
			_lastFrame = _audioBuffer.toByteArray();

		_audioBuffer.reset();

		if ((_audioFormat == AUDIO_TYPE_ADTS_AAC) && (_audioMediaFormat == null))
			parseAACFrame(_lastFrame, 0, null, true);
	}

	/**
	 * The PES header is parsed before the payload is appended so only elementary-stream bytes go
	 * into _videoBuffer; the new PTS is passed on rather than stored so the frame being closed
	 * keeps the previous PTS.
	 */
	private void onTempPes(boolean pusi) {
		long pts = 0;

		if (pusi)
			pts = parsePES();

		// Append the payload
		_videoBuffer.write(_packet.getData(), _packet.position, _packet.length()
				- _packet.position);

		if (pusi)
			onVideoPayloadUnitStart(pts);
	}

	/**
	 * Bytes before the position returned by CodecSpecificUtil.findLastNalUnit become _lastFrame
	 * and bytes from it on are written back as the start of the next frame; when it returns 0 or
	 * less, data keeps accumulating.
	 */
	private void onVideoPayloadUnitStart(long pts) {
		_lastSampleTime = Math.round(_lastPTS / 90);
		byte[] data = _videoBuffer.toByteArray();

		int next = CodecSpecificUtil.findLastNalUnit(data, 9, 0);

		if (next > 0) {
			_videoBuffer.reset();

			if (next == data.length)
				_lastFrame = data;
			else {
				_lastFrame = new byte[next];
				System.arraycopy(data, 0, _lastFrame, 0, _lastFrame.length);

				_videoBuffer.write(data, next, data.length - next);
				_lastFrameBufferOffset = next;
			}

			if (_videoMediaFormat == null)
				parseAVCFrame();
		}

		// Updated only after _lastSampleTime took the old value, so each frame carries its own PES
		// timestamp.
		_lastPTS = pts;
	}

	/**
	 * PID 0 carries the PAT that gives _pmtId, and the packet on that PID carries the program
	 * table. Returns true only when the PAT section length exceeds 13, which makes the caller drop
	 * the packet.
	 */
	private boolean parse(boolean pusi, int pid) {
		if (pid == 0) {
			// Header for program table
			if (parseProgramId(pusi)) {
				return true;
			}
			else if(AMPLibraryInfo.isUplynk == true)
				pmtIdSet = true;
		} else if ((pid == _pmtId) || (pmtIdSet == true)) {
			parseProgramTable(pusi);
			pmtIdSet = false;
		}
		return false;
	}

	/**
	 * Scans from startOffset for an ADTS header, stepping over an ID3 tag or any non-matching
	 * byte, and reports through returnValues the frame length (plus 2 when a CRC follows) and the
	 * header offset. With parseHeader set it also rebuilds _audioMediaFormat whenever the rate or
	 * channel count changes. {0,0} means no header was found before fewer than 8 bytes remained.
	 */
	private void parseAACFrame(byte[] data, int startOffset, int[] returnValues, boolean parseHeader) {
		int dataAvailable = 0;
		int frameLength = 0;

		if (returnValues != null) {
			returnValues[0] = 0;
			returnValues[1] = 0;
		}

		if ((!parseHeader) && ((data.length - startOffset) <= 7)) {

			if (returnValues != null) {
				returnValues[0] = -1;
				returnValues[1] = startOffset;
			}

			return;
		}

		int dataOffset = startOffset;

		do {
			dataAvailable = data.length - dataOffset;

			if (dataAvailable <= 7) {
				dataOffset = 0;
				break;
			}

			// An id3 tag, for now we just skip it (assuming a single tag at the
			// beginning)
			int sync = ((data[dataOffset] & 0xFF) << 8)
					| ((data[dataOffset+1]) & 0xFF);

			if (sync == 0x4944) {
				Log.d(TAG, "TSExtractor - Possible ID3 tag found");

				int firstDigit = data[dataOffset+2] & 0xFF;

				if (firstDigit != 0x33) {
					Log.d(TAG, "TSExtractor - Not an id3 tag");
				} else {
					Log.d(TAG, "TSExtractor - ID3 tag found!");

					if (dataAvailable > 10) {
						// Tag size is stored as four 7-bit values
						int firstByte = data[dataOffset+6] & 0xFF;
						int secondByte = data[dataOffset + 7] & 0xFF;
						int thirdByte = data[dataOffset + 8] & 0xFF;
						int fourthByte = data[dataOffset + 9] & 0xFF;
						// Example: size bytes 00 00 02 01 give (2<<7)|1 = 257, so with the 10-byte
						// header 267 bytes are skipped.
						int messageLength = (firstByte << 21)
								| (secondByte << 14) | (thirdByte << 7)
								| fourthByte;

						Log.d(TAG, "TSExtractor - ID3 - Skipping: "
								+ messageLength + " bytes");

						// If the tag runs past the data, the scan falls back to stepping one byte.
						if (dataAvailable > messageLength + 10) {
							dataOffset += 10 + messageLength;
							continue;
						}
					}
				}

				dataOffset++;
				continue;
			}

			// If we see the syncword 0xFFFx (with F meaning all bits need to be
			// equal to 1)
			if ((sync & 0xFFF6) == 0xFFF0) {
				int protectionAbsent = ((data[dataOffset + 1]) & 0x01);
				if (parseHeader) {
					// Retrieve sample rate
					sync = data[dataOffset + 2];

					// Example: third and fourth header bytes 0x50 and 0x80 give index 4, which is
					// 44100 Hz, and channelConfig 2.
					int freqIndex = (data[dataOffset + 2] & 0x3C) >> 2;
					int channelConfig = ((data[dataOffset + 2] & 0x01) << 0x3)
							| ((data[dataOffset + 3] & 0xC0) >> 0x6);

					int frameSampleRate = (freqIndex < SAMPLE_RATES.length) ? SAMPLE_RATES[freqIndex]
							: freqIndex;

					// Rebuilt only on a change, so repeated frames with the same header keep the
					// existing format.
					if ((_audioMediaFormat == null)
							|| (_sampleRate != frameSampleRate)
							|| (channelConfig != _numChannels)) {
						if (freqIndex < SAMPLE_RATES.length) {
							_sampleRate = SAMPLE_RATES[freqIndex];
							_audioIncrementTime = INCREMENT_TIME[freqIndex];
						} else {
							_sampleRate = freqIndex;
							_audioIncrementTime = INCREMENT_TIME[INCREMENT_TIME.length - 1];
						}

						_numChannels = channelConfig;

						Log.d(TAG, "TSExtractor - Sample Rate: " + _sampleRate);

						Log.d(TAG, "TSExtractor - channelConfig: "
								+ _numChannels);

						List<byte[]> csdInfo = Collections
								.singletonList(CodecSpecificUtil
										.buildAudioSpecificConfig(_sampleRate,
												_numChannels));

						_audioMediaFormat = MediaFormat
								.createAudioFormat(
										"",
										"audio/mp4a-latm",
										-1,
										-1,
										-1L,
										_numChannels,
										_sampleRate,
										csdInfo, "");
					}
				}

				// Example: fourth to sixth header bytes 0x01, 0x20, 0x00 give (1<<11)|(0x20<<3) =
				// 2048+256 = 2304.
				frameLength = ((data[dataOffset + 3] & 0x03) << 11)
						| ((data[dataOffset + 4] & 0xFF) << 3)
						| ((data[dataOffset + 5] & 0xE0) >> 0x5);

				// protection_absent == 0: a CRC follows the header
				if (protectionAbsent == 0)
					frameLength += 2;

				break;
			} else
				Log.d(TAG, "TSExtractor - ADTS Header not found");

			if (dataOffset < 0) {
				dataOffset = 0;
				break;
			}

			dataOffset++;
		} while (true);

		if (returnValues != null) {
			returnValues[0] = frameLength;
			returnValues[1] = dataOffset;
		}
	}

	/**
	 * Builds _videoMediaFormat only when both SPS and PPS are found in _lastFrame, taking width
	 * and height from _nalSPSParser and using the sets in SPS, PPS order as codec data; otherwise
	 * the format stays null and the next frame is tried.
	 */
	private void parseAVCFrame() {
		Pair<byte[], byte[]> parameterSets = CodecSpecificUtil
				.getSPSAndPPSNALUnits(_lastFrame);

		if (parameterSets.first != null)
			Log.d(TAG, "TSExtractor - SPS Found!");

		if (parameterSets.second != null)
			Log.d(TAG, "TSExtractor - PPS Found!");

		if ((parameterSets.first != null) && (parameterSets.second != null)) {
			_nalSPSParser.parse(parameterSets.first, parameterSets.first.length);
			List<byte[]> csdInfo = new ArrayList<byte[]>();
			csdInfo.add(parameterSets.first);
			csdInfo.add(parameterSets.second);

			_videoMediaFormat = MediaFormat.createVideoFormat("",
					"video/avc",
					-1,
					-1,
					-1L,
					_nalSPSParser.getWidth(),
					_nalSPSParser.getHeight(),
					csdInfo);
		}
	}

	/**
	 * Reads the PES header at _packet.position and leaves position on the payload; returns the PTS
	 * in 90 kHz ticks, or 0 when absent. The 7 skipped bytes are the start code, stream id, packet
	 * length and first flag byte.
	 */
	private long parsePES() {
		// let's drop starting bytes
		_packet.position += 7;

		long pts = 0;
		int ptsDTSFlags = (_packet.readUnsignedByte() & 0xC0) >> 6;
		int headerDataLength = _packet.readUnsignedByte();

		if ((ptsDTSFlags == 2) || (ptsDTSFlags == 3)) {
			// The masks drop marker bits and the shifts rebuild the value, e.g. bytes 21 00 05 00
			// 01 give 65536 ticks.
			pts = ((long) (_packet.readUnsignedByte() & 0x06)) << 29;
			pts |= (long) (_packet.readUnsignedShort() & 0xFFFE) << 14;
			pts |= (_packet.readUnsignedShort() & 0xFFFE) >> 1;

			// Values above 32 bits have 2^33 subtracted, leaving them negative.
			if (pts > 0xFFFFFFFFL)
				pts -= 8589934592L;

			// Each timestamp takes 5 header-data bytes; what remains of the header length is
			// skipped at the end.
			headerDataLength -= 5;

			if (ptsDTSFlags == 3) {
				// DTS is read only to move past its five bytes; its value is not returned.
				long dts = ((long) (_packet.readUnsignedByte() & 0x06)) << 29;
				dts |= (long) (_packet.readUnsignedShort() & 0xFFFE) << 14;
				dts |= (_packet.readUnsignedShort() & 0xFFFE) >> 1;

				int result = dts < 0xFFFFFFFFL ? -1 : (dts == 0xFFFFFFFFL ? 0 : 1);

				headerDataLength -= 5;
			}
		}

		_packet.position += headerDataLength;
		return pts;
	}

	/**
	 * After the pointer field and table id, only a section of up to 13 bytes, room for one program
	 * entry plus CRC, is used; the 7 skipped bytes lead to that entry's PID, stored in _pmtId.
	 */
	private boolean parseProgramId(boolean pusi) {
		if (pusi) {
			int offset = _packet.readUnsignedByte();
			_packet.position += offset;
		}

		_packet.position++;

		// reading 10 bits of section length
		int sectionLength = _packet.readUnsignedShort() & 0x03FF;

		if (sectionLength > 13)
			return true;

		_packet.position += 7;

		_pmtId = (short) (_packet.readUnsignedShort() & 0x1FFF);

		return false;
	}

	/**
	 * readLen counts the 9 fixed bytes after the length field, the program info and the 4-byte
	 * CRC, so the entry loop stops before the CRC. Example: section length 23 without program info
	 * starts at 13; two 5-byte entries bring it to 23.
	 */
	private void parseProgramTable(boolean pusi) {
		if (pusi) {
			int pointer = _packet.readUnsignedByte() & 0xFF;
			_packet.position += pointer;
		}

		_packet.position++;

		int sectionLength = _packet.readUnsignedShort() & 0x03FF;

		_packet.position += 7;

		// ignore program info
		int programInfoLength = _packet.readUnsignedShort() & 0x3FF;

		_packet.position += programInfoLength;

		int readLen = 9 + programInfoLength + 4;

		while (readLen < sectionLength)
			readLen = getBytesRead(readLen);

		_programTableParsed = true;
		// _dataOffset was advanced before this packet was processed, so this points to the
		// following packet.
		_dataOffsetAfterParsingPMT = _dataOffset;
	}

	/**
	 * In initial-PTS mode only the first audio PTS is recorded, in milliseconds, and true stops
	 * the caller. Otherwise a payload start closes the previous frame (the first one just creates
	 * the buffer) before the new header is read; payload before any start is dropped while
	 * _audioBuffer is null.
	 */
	private boolean processAudio(boolean initialPTS, boolean pusi) {
		if (initialPTS) {
			if (pusi && (_initialAudioPTS == -1))
				_initialAudioPTS = Math.round(parsePES() / 90);
			return true;
		} else {
			if (pusi) {

				if (_audioBuffer == null) {
					_audioBuffer = new ByteArrayOutputStream(
							FRAMES_BUFFERS_SIZE);
				} else {
					onAudioExistingBuffer();
				}

				_lastPTS = parsePES();
			}

			// Just copy the PES contents
			if (_audioBuffer != null)
				_audioBuffer.write(_packet.getData(), _packet.position,
						_packet.length() - _packet.position);
		}

		return false;
	}
	
	/**
	 * Outside initial-PTS mode only packets of the selected track's PID are processed.
	 */
	private boolean processAudioOrVideo(boolean parseInitialPTS, boolean pusi, int PID)
	{
		if ((PID == _videoPID)
				&& ((_selectedTrack == TRACK_VIDEO) || (parseInitialPTS == true))) {
			if (processVideo(parseInitialPTS, pusi))
				return true;
		} else if ((PID == _audioPID)
				&& ((_selectedTrack == TRACK_AUDIO) || (parseInitialPTS == true))) {
			if (processAudio(parseInitialPTS, pusi))
				return true;
		}
        		
		return false;
	}

	/**
	 * Example: header bytes 0x41 0x00 0x10 give a payload start, PID 0x100 and adaptation control
	 * 1.
	 */
	private void processTSPacket(boolean parseInitialPTS) {
		boolean pusi = false;
		int packetPID = 0;
		int PID = 0;

		packetPID = _packet.readUnsignedByte();
		pusi = (((packetPID & 0x40) >> 6) != 0);
		PID = ((packetPID & 0x1f) << 8) | _packet.readUnsignedByte();


		// Reserved or Adaptation Control
		byte adaptation = (byte)((_packet.readUnsignedByte() & 0x30) >> 4);

		onAdaptationFieldMoreThanOne(adaptation);
		
		// Adaptation field present but no payload left in the packet
		if(adaptation == 3 && _packet.position == MPEGTS_PACKET_SIZE) {
			LogManager.log(TAG, "MPEG-TS standard ambiguity, payload length == 0, adaptation_field == 3 && _packet.position == 187"); 
			return;
		}

		
		// Control 2 means adaptation field only, so no payload is parsed.
		if ((adaptation == 1) || (adaptation == 3)) {
			if (parse(pusi, PID))
				return;
			
			if (processAudioOrVideo(parseInitialPTS, pusi, PID))
				return;
		}
	}

	private boolean processVideo(boolean parseInitialPTS, boolean pusi) {
		if (parseInitialPTS) {
			if (pusi && (_initialVideoPTS == -1))
				_initialVideoPTS = Math.round(parsePES() / 90);
			return true;
		} else {
			// Look for the last NAL unique

			if (_videoBuffer == null)
				_videoBuffer = new ByteArrayOutputStream(FRAMES_BUFFERS_SIZE);

			onTempPes(pusi);
		}

		return false;
	}

	/**
	 * seekTo calls this before jumping back so bytes gathered at the later position do not join
	 * the earlier frame.
	 */
	private void clearFrameBuffers() {
		_audioBuffer = null;
		_videoBuffer = null;
		_lastFrame = null;
		_lastFrameBufferOffset = -1;
		_pendingAACData = null;
	}

	/**
	 * If readSampleData delivered only part of the frame, the unsent tail becomes _lastFrame and
	 * nothing new is read. Otherwise a transport stream is read until a packet completes a frame
	 * or data ends; raw AAC copies the next whole ADTS frame.
	 */
	public void advance() {
		if ((_lastFrame != null) && (_lastFrameBufferOffset > 0)) {
			byte[] temp = new byte[_lastFrame.length - _lastFrameBufferOffset];

			System.arraycopy(_lastFrame, _lastFrameBufferOffset, temp, 0,
					temp.length);

			_lastFrame = temp;
			_lastFrameBufferOffset = -1;
			return;
		}
		
		_lastFrame = null;
		_lastFrameBufferOffset = -1;
		int[] returnValues = null;
		int frameLength = 0;
		int startOffset = 0;

		if (_containerType == CONTAINER_MPEG_TS) {

			do {
				if (_dataOffset >= _dataBuffer.length)
					break;

				byte sync = (byte) (_dataBuffer[_dataOffset++] & 0xFF);

				if (sync == MPEGTS_SYNC) {
					if (_dataBuffer.length - _dataOffset >= MPEGTS_PACKET_SIZE) {
						_packet.clear();
						_packet.put(_dataBuffer, _dataOffset,
								MPEGTS_PACKET_SIZE);
						_dataOffset += MPEGTS_PACKET_SIZE;

						processTSPacket(false);

						if (_lastFrame != null)
							break;
					}
				}
			} while (_dataOffset < _dataBuffer.length);

			// Only at the very end of the buffer, so audio still being gathered mid-stream is
			// never cut.
			if ((_lastFrame == null) && (_dataOffset >= _dataBuffer.length)) {
				// let's flush any audio data left in the buffer
				flush();
			}
		} else if (_containerType == CONTAINER_RAW_AAC) {
			returnValues = new int[2];
			
			while (_dataOffset < _dataBuffer.length) {
				parseAACFrame(_dataBuffer, _dataOffset, returnValues, true);

				frameLength = returnValues[0];
				startOffset = returnValues[1];

				// A frame running past the end is abandoned and the buffer marked consumed, e.g. a
				// 400-byte frame at offset 900 of 1000 bytes.
				if ((frameLength > 0) && (startOffset + frameLength > _dataBuffer.length)) {
					_dataOffset = _dataBuffer.length;
					break;
				}

				if (frameLength > 0) {
					_lastFrame = new byte[frameLength];

					System.arraycopy(_dataBuffer, startOffset, _lastFrame, 0,
							_lastFrame.length);

					_dataOffset = startOffset + _lastFrame.length;
					
					// Raw AAC has no PES timestamps, so time is counted: at 44100 Hz each frame
					// adds 23, and the tenth frame reports 230.
					_lastPTS += _audioIncrementTime;
					_lastSampleTime = _lastPTS;
					break;
				} else
					_dataOffset++;
			}
		}
	}

	public long getBaseSampleTime() {
		if (_baseSampleTime > _initialSampleTime)
			_baseSampleTime = _initialSampleTime;

		return _initialSampleTime;
	}

	/**
	 * Example: origin at 10000 ms, later frame at 10040 ms returns 40000.
	 */
	public long getSampleTime() {
		if (_initialSampleTime == -1)
			_initialSampleTime = _lastSampleTime;
        
		return (_lastSampleTime - _initialSampleTime) * 1000;
	}

	public int getSampleTrackIndex() {
		return 0;
	}
    
    /**
     * Raw AAC sets no PIDs, so it reports 0 tracks.
     */
    public int getTrackCount() {
        int result = 0;
        
        if (_videoPID > 0)
            result++;
        
        if (_audioPID > 0)
            result++;
        
        return result;
    }

	/**
	 * trackIndex takes the TRACK_AUDIO or TRACK_VIDEO value; null is returned until a frame has
	 * built that format. The audio format is flagged ADTS because frames keep their ADTS headers.
	 */
	public android.media.MediaFormat getTrackFormat(int trackIndex) {
		android.media.MediaFormat frameworkMediaFormat = null;

		if ((trackIndex == TRACK_AUDIO) && (_audioMediaFormat != null)) {
			frameworkMediaFormat = _audioMediaFormat.getFrameworkMediaFormatV16();
			frameworkMediaFormat.setInteger("is-adts", 1);
		}

		if ((trackIndex == TRACK_VIDEO) && (_videoMediaFormat != null)) {
			frameworkMediaFormat = _videoMediaFormat.getFrameworkMediaFormatV16();
		}

		return frameworkMediaFormat;
	}

	public boolean hasAudioTrack() {
		return (_audioPID != -1) || (_containerType == CONTAINER_RAW_AAC);
	}

	/**
	 * Audio frames always count as keyframes; video only when an IDR NAL unit position is found.
	 */
	public boolean hasKeyframe() {
		boolean result = false;

		if (_selectedTrack == TRACK_VIDEO) {
			if ((_lastFrame != null)
					&& (CodecSpecificUtil.getIDRNALUnitPosition(_lastFrame, 0) >= 0))
				result = true;
		} else if (_selectedTrack == TRACK_AUDIO)
			if (_lastFrame != null)
				result = true;

		return result;
	}

	public boolean hasVideoTrack() {
		return _videoPID != -1;
	}
	
	public boolean isRawAAC() {
		return _containerType == CONTAINER_RAW_AAC;
	}

	/**
	 * Returns the bytes copied, or -1 when no frame is pending. Audio is trimmed to whole ADTS
	 * frames and the partial tail kept in _pendingAACData.
	 */
	public int readSampleData(ByteBuffer buffer, int offset) {
		int size = -1;

		if (_lastFrame != null) {
			size = _lastFrame.length;

			if (size > 0) {
				int available = buffer.capacity() - offset;
				int frameSize = _lastFrame.length;

				if (frameSize >= available) {
					// Example: capacity 1000, offset 0 and a 1500-byte frame copy 999 bytes and
					// record 999, so the next advance keeps the last 501.
					available--;
					
					size = available;

					buffer.put(_lastFrame, offset, available);
					_lastFrameBufferOffset = size;
					return size;
				} else {

					if (_selectedTrack == TRACK_AUDIO) {
						// AAC packets need to be separated so that decoder never receives a partial packet	
						int lastCompleteAudioDataPosition = getPositionOfLastAACFrame(_lastFrame);

						// Example: a 450-byte frame with 400 complete bytes stores 50 pending
						// bytes.
						if (lastCompleteAudioDataPosition < _lastFrame.length) {
							Log
									.d(
											TAG,
											"TSExtractor - ReadSampleData Split. Partial AAC frame detected. Returning last full one and storing the rest as pending AAC frame");

							int leftOverDataLength = _lastFrame.length - lastCompleteAudioDataPosition;

							_pendingAACData = new byte[leftOverDataLength];

							Log.d(TAG, "TSExtractor - ReadSampleData Split. Last complete AAC pos=" + lastCompleteAudioDataPosition + ",Pending=" + leftOverDataLength);

							System.arraycopy(_lastFrame, lastCompleteAudioDataPosition, _pendingAACData, 0, leftOverDataLength);
						}

						size = lastCompleteAudioDataPosition;

					} else
						size = _lastFrame.length;

					if (size == 0)
						Log.d(TAG, "TSExtractor - ReadSampleDate Split - Data is 0???");
					else
					{
						if (_selectedTrack == TRACK_VIDEO) {
							if(_lastFrameBufferOffset > 0) {
								buffer.put(_lastFrame, offset, _lastFrameBufferOffset);
								_lastFrameBufferOffset = -1;
							} else
								buffer.put(_lastFrame, offset, size);
						} else
							buffer.put(_lastFrame, offset, size);
					}
				}
			}
			// The frame is consumed even when zero bytes were copied, so the next call returns -1
			// until advance runs.
			_lastFrameBufferOffset = -1;
			_lastFrame = null;
		}
		
		return size;
	}

	public void release() {
		if (_dataBuffer != null)
			_dataBuffer = null;

		_packet.clear();
	}

	/**
	 * Rewinds to byte 0 and forgets the time origin and partial frames; the program table and PIDs
	 * are kept.
	 */
	public void reset() {
		if (_audioBuffer != null) {
			_audioBuffer.reset();
			_audioBuffer = null;
		}

		if (_videoBuffer != null) {
			_videoBuffer.reset();
			_videoBuffer = null;
		}

		_dataOffset = 0;
		_initialSampleTime = -1;
	}
    
    public void resetBaseTime()
    {
        _initialSampleTime = -1;
    }

	/**
	 * Clears both timestamps, so raw AAC counting restarts at 0.
	 */
	public void resetTime() {
		_lastPTS = 0;
		_lastSampleTime = 0;
	}

	// seekingMode: 0 = previous sync frame, 1 = next sync frame, 2 = closest sync frame
	public void seekTo(long mSec, int seekingMode) {
		// Frames are read forward from the program table with advance, measuring time from the
		// earliest sample seen and remembering the offset before the last keyframe earlier than
		// mSec. Mode 2 example: target 5000, keyframes at 4000 and 5500 give 1000 against 500, so
		// the current frame stays; at 6500 the reader rewinds to 4000.
		_dataOffset = _dataOffsetAfterParsingPMT;
        
		int offset = _dataOffsetAfterParsingPMT;

		long lastIFramePositionSampleTime = -1;
		Log.d(TAG, "TSExtractor - Seek to: " + mSec);

		long sampleTime = 0;

		do {
			if (_dataOffset >= (_dataBuffer.length - 1))
				break;

			int dataOffsetbeforeAdvanced = _dataOffset;
			advance();

			if ((_initialSampleTime == -1)
					|| (_initialSampleTime > _lastSampleTime))
				_initialSampleTime = _lastSampleTime;

			sampleTime = _lastSampleTime - _initialSampleTime;

			if (hasKeyframe()) {
				if (sampleTime < mSec) {
					lastIFramePositionSampleTime = sampleTime;

					offset = dataOffsetbeforeAdvanced;
				} else {
					if (seekingMode == 0) {
						if (lastIFramePositionSampleTime == -1)
							return;

						// Partial buffers are dropped before rewinding so later payload does not
						// join the earlier keyframe.
						clearFrameBuffers();
						_dataOffset = offset;
						advance();
						Log
								.d(TAG, "Seek - Seeking to sample time: "
										+ lastIFramePositionSampleTime);
						return;
					} else if (seekingMode == 1)
						return;
					else if (seekingMode == 2) {
						long previousSample = -1;

						if (lastIFramePositionSampleTime >= 0)
							previousSample = mSec
									- lastIFramePositionSampleTime;

						long nextPlusTime = sampleTime - mSec;

						if (previousSample == -1)
							return;

						if (nextPlusTime >= previousSample)
							return;
						else {
							clearFrameBuffers();
							_dataOffset = offset;
							advance();
							return;
						}
					}
				}
			}

		} while (true);

		// When data ends first, reading resumes at the last earlier keyframe, or at the program
		// table if none was seen.
		if (lastIFramePositionSampleTime == -1)
			_dataOffset = _dataOffsetAfterParsingPMT;
		else
			_dataOffset = offset;
	}

	/**
	 * Frames are read until an audio or video format is built, so the returned format comes from
	 * stream data; frames read here are not delivered.
	 */
	public android.media.MediaFormat selectTrack(int trackIndex) {
		_selectedTrack = trackIndex;
		_audioMediaFormat = null;
		_videoMediaFormat = null;

		if (_selectedTrack == TRACK_VIDEO) {
			_initialSampleTime = -1;

			if (_videoBuffer != null) {
				_lastFrame = null;
				_lastFrameBufferOffset = -1;
				_videoBuffer.reset();
			}
		}

		while (_dataOffset < _dataBuffer.length) {
			advance();

			if ((_audioMediaFormat != null) || (_videoMediaFormat != null))
				break;
		}

		return getTrackFormat(trackIndex);
	}

	/**
	 * Must run before selectTrack, advance or seekTo, which index _dataBuffer directly; container
	 * and program table are found at once.
	 */
	public void setDataSource(byte[] dataBuffer) {
		_dataBuffer = dataBuffer;
		_dataOffset = 0;
		_programTableParsed = false;
		_audioMediaFormat = null;
		_containerType = CONTAINER_UNKNOWN;
		_lastFrameBufferOffset = -1;
		_pendingAACData = null;

		if (_audioBuffer != null)
			_audioBuffer.reset();

		initializeTracks();
	}
}
