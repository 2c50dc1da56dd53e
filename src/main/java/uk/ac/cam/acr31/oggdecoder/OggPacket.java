package uk.ac.cam.acr31.oggdecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * An ogg packet read off an input stream.
 * 
 *
 */
public class OggPacket {

	private ByteArrayOutputStream bos;
	private long granulePosition;

	/**
	 * Create a new packet with a given position.
	 * 
	 * @param granulePosition the packet's granule position
	 */
	public OggPacket(long granulePosition) {
		// Chunks of a packet that spans several segments or pages are gathered here in arrival
		// order.
		bos = new ByteArrayOutputStream();
		this.granulePosition = granulePosition;
	}

	/**
	 * Add data to this packet.
	 * 
	 * @param data raw data
	 */
	public void write(byte[] data) {
		try {
			bos.write(data);
		} catch (IOException e) {
			// ByteArrayOutputStream only grows in memory, so this catch is needed only to satisfy
			// the checked signature.
			throw new Error("Impossible exception", e);
		}
	}

	/**
	 * Get all the data read by this packet.
	 * 
	 * @return raw data
	 */
	public byte[] getData() {
		// Each call returns a new array, so changes to it do not affect the packet.
		return bos.toByteArray();
	}

	/**
	 * Get the granule position of this packet
	 * 
	 * @return the granule position
	 */
	public long getGranulePosition() {
		return granulePosition;
	}

}
