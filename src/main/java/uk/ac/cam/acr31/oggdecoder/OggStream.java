package uk.ac.cam.acr31.oggdecoder;

/**
 * An abstract class representing an Ogg stream and providing basic access to methods for reading
 * data from it.
 * 
 *
 */
public abstract class OggStream {

	/**
	 * Read bytes from the stream into a byte array.
	 * 
	 * @param buf the buffer to read into
	 * @param off offset to start writing into the buffer from
	 * @param len the number of bytes to read
	 * @throws EndOfStreamException if the end of the stream was reached attempting to read
	 * @throws InvalidStreamException if the data is invalid in some other way
	 */

	public abstract void read(byte[] buf, int off, int len) throws EndOfStreamException,
			InvalidStreamException;

	/**
	 * This scratch buffer is shared by all the fixed-width reads, so one stream object must not be
	 * read by two threads at once.
	 */
	private byte[] buf = new byte[8];

	/**
	 * Read a byte from the stream as an unsigned integer.
	 * 
	 * @return the next byte from the stream
	 * @throws EndOfStreamException if the end of the stream was reached attempting to read
	 * @throws InvalidStreamException if the data is invalid in some other way
	 */
	public int read8() throws EndOfStreamException, InvalidStreamException {
		read(buf, 0, 1);
		// Masking with 0xff turns the signed byte into 0..255; for example byte -1 becomes 255.
		return (buf[0] & 0xff);
	}

	/**
	 * Read 16 bits (little-endian) from the stream and return as an unsigned integer.
	 * 
	 * @return the next two bytes from the stream
	 * @throws EndOfStreamException if the end of the stream was reached attempting to read
	 * @throws InvalidStreamException if the data is invalid in some other way
	 */
	public int read16() throws EndOfStreamException, InvalidStreamException {
		read(buf, 0, 2);
		// Little-endian: bytes 0x34, 0x12 give 0x1234.
		return (buf[0] & 0xff) | ((buf[1] & 0xff) << 8);
	}

	/**
	 * Read 32 bits (little-endian) from the stream and return as an integer.
	 * 
	 * @return the next four bytes from the stream
	 * @throws EndOfStreamException if the end of the stream was reached attempting to read
	 * @throws InvalidStreamException if the data is invalid in some other way
	 */
	public int read32() throws EndOfStreamException, InvalidStreamException {
		read(buf, 0, 4);
		// The top byte shifted by 24 can set the sign bit, so values of 2^31 and above come back
		// negative; for example ff ff ff ff gives -1.
		return (buf[0] & 0xff) | ((buf[1] & 0xff) << 8) | ((buf[2] & 0xff) << 16)
				| ((buf[3] & 0xff) << 24);
	}

	/**
	 * Read 64 bits (little-endian) from the stream and return as a long.
	 * 
	 * @return the next eight bytes from the stream
	 * @throws EndOfStreamException if the end of the stream was reached attempting to read
	 * @throws InvalidStreamException if the data is invalid in some other way
	 */
	public long read64() throws EndOfStreamException, InvalidStreamException {
		read(buf, 0, 8);
		// The 0xffl long mask is needed because an int shifted by 32 or more would wrap the shift
		// count and lose the high bytes.
		return (buf[0] & 0xffl) | ((buf[1] & 0xffl) << 8) | ((buf[2] & 0xffl) << 16)
				| ((buf[3] & 0xffl) << 24) | ((buf[4] & 0xffl) << 32) | ((buf[5] & 0xffl) << 40)
				| ((buf[6] & 0xffl) << 48) | ((buf[7] & 0xffl) << 56);
	}

	/**
	 * Advance over the specified number of bytes in the stream.
	 * 
	 * @param bytes
	 *            the number of bytes to skip
	 * @throws EndOfStreamException if the end of the stream was reached attempting to advance
	 * @throws InvalidStreamException if the data is invalid in some other way
	 */
	public void advance(int bytes) throws EndOfStreamException, InvalidStreamException {
		// This allocates a throwaway array the size of the skip, so a very large count costs that
		// much memory, and a negative count throws NegativeArraySizeException.
		byte[] ba = new byte[bytes];
		read(ba, 0, bytes);
	}

	/**
	 * Close the stream.
	 */
	public abstract void close();

}
