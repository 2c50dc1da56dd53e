package uk.ac.cam.acr31.oggdecoder;

/**
 * Classes that implement this interface receive packets from the Ogg stream.
 * Note the packets are read off as chunks; an individual packet could be read
 * as multiple chunks.
 * 
 *
 */
public interface OggPacketReceiver {

	/**
	 * This method is called with the data read from the stream.
	 * 
	 * @param granulePosition
	 *            the granule position of this packet, valid only if
	 *            {@code packetComplete} is <code>true</code>
	 * @param stream
	 *            provides access to the underlying stream
	 * @param bytes
	 *            number of bytes within the section
	 * @param packetStart
	 *            if <code>true</code> then this is the start of a packet,
	 *            otherwise a packet is currently in progress
	 * @param packetComplete
	 *            if <code>true</code> then the received data is complete
	 * @throws EndOfStreamException if the end of stream is reached attempting to read data
	 * @throws InvalidStreamException if the data is invalid in some other way
	 */
	public void packetData(long granulePosition, OggStream stream, int bytes, boolean packetStart,
			boolean packetComplete) throws EndOfStreamException, InvalidStreamException;

	/**
	 * @return is this receiver currently ready to accept more data?
	 */
	public boolean needsData();

	/**
	 * Close the receiver. This should do any necessary housekeeping.
	 */
	public void close();

}
