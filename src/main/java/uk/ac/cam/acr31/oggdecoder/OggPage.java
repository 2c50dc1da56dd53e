package uk.ac.cam.acr31.oggdecoder;

import java.util.Arrays;

/**
 * An Ogg page consisting of a granule position and an array of segment lengths followed by
 * some data corresponding to those segments.
 * 
 *
 */
public class OggPage {

	/** Flag indicating an Ogg page continues a packet from the previous page */
	public static final int HEADER_CONTINUATION = 1;

	/** Flag indicating an Ogg page is the first page in a stream */
	public static final int HEADER_BEGINNING_OF_STREAM = 2;

	/** Flag indicating an Ogg page is the last page in a stream */
	public static final int HEADER_END_OF_STREAM = 4;

	private int headerType;
	private long granulePosition;
	private int bitstreamSerialNumber;
	private int pageSequenceNumber;
	private int checksum;
	private int pageSegments;
	private int[] segmentLengths;

	/**
	 * Read the Ogg page header and segment lengths from the stream.
	 * 
	 * @param stream the stream this page will be read from
	 * @throws OggFormatException if the data isn't in a valid format
	 * @throws EndOfStreamException if the end of the stream was reached attempting to read
	 * @throws InvalidStreamException if the data is invalid in some other way
	 */
	public OggPage(OggStream stream) throws OggFormatException, EndOfStreamException,
			InvalidStreamException {
		int c1 = stream.read8();
		int c2 = stream.read8();
		int c3 = stream.read8();
		int c4 = stream.read8();
		// Each read8 value is already in 0..255, so comparing with the characters matches the four
		// bytes "OggS" exactly.
		if (c1 != 'O' || c2 != 'g' || c3 != 'g' || c4 != 'S')
			throw new OggFormatException("Invalid capture pattern (0x" + Integer.toHexString(c1)
					+ ",0x" + Integer.toHexString(c2) + ",0x" + Integer.toHexString(c3) + ",0x"
					+ Integer.toHexString(c4) + ")");
		int version = stream.read8();
		// Only version 0 is accepted; any other value is rejected before the rest of the header is
		// read.
		if (version != 0)
			throw new OggFormatException("Invalid version number");
		// The header type is a bit field that the HEADER_ constants test, so several flags may be
		// set at once.
		headerType = stream.read8();
		// Field order matches the on-disk header layout: granule position, serial number, sequence
		// number, checksum, segment count. Reordering these reads would corrupt every field.
		granulePosition = stream.read64();
		bitstreamSerialNumber = stream.read32();
		pageSequenceNumber = stream.read32();
		// The checksum is only stored here; nothing in this constructor checks it against the page
		// data.
		checksum = stream.read32();
		// The count comes from a single byte, so a page holds 0 to 255 segments, and each length
		// below is in 0..255.
		pageSegments = stream.read8();
		segmentLengths = new int[pageSegments];
		for (int i = 0; i < pageSegments; i++) {
			segmentLengths[i] = stream.read8();
		}
	}

	/**
	 * Does this page continue a packet from an earlier page?
	 * 
	 * @return the result of the test
	 */
	public boolean isContinuation() {
		return (headerType & HEADER_CONTINUATION) != 0;
	}

	/**
	 * Is this page the beginning of the stream?
	 * 
	 * @return the result of the test
	 */
	public boolean isBeginningOfStream() {
		return (headerType & HEADER_BEGINNING_OF_STREAM) != 0;
	}

	/**
	 * Is this page the end of the stream?
	 * 
	 * @return the result of the test
	 */
	public boolean isEndOfStream() {
		return (headerType & HEADER_END_OF_STREAM) != 0;
	}

	/**
	 * @return the page's granule position as a long integer
	 */
	public long getGranulePosition() {
		return granulePosition;
	}

	/**
	 * @return the page's bitstream serial number
	 */
	public int getBitstreamSerialNumber() {
		return bitstreamSerialNumber;
	}

	/**
	 * @return the page sequence number
	 */
	public int getPageSequenceNumber() {
		return pageSequenceNumber;
	}

	/**
	 * @return the checksum
	 */
	public int getChecksum() {
		return checksum;
	}

	/**
	 * @return the lengths of all the segments
	 */
	public int[] getSegmentLengths() {
		// The internal array itself is returned, so a caller that writes to it changes this page.
		return segmentLengths;
	}

	/**
	 * @return the number of segments
	 */
	public int getSegmentCount() {
		return pageSegments;
	}

	@Override
	public String toString() {
		return "OggPage [bitstreamSerialNumber=" + bitstreamSerialNumber + ", checksum=" + checksum
				+ ", granulePosition=" + granulePosition + ", headerType=" + headerType
				+ ", pageSegments=" + pageSegments + ", pageSequenceNumber=" + pageSequenceNumber
				+ ", segmentLengths=" + Arrays.toString(segmentLengths) + "]";
	}

}
