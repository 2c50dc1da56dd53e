package uk.ac.cam.acr31.oggdecoder;

/**
 * An implementation of the stream interface backed by an underlying byte array.
 * 
 *
 */
public class ByteArrayOggStream extends OggStream {

	private byte[] data;
	private int position;

	/**
	 * Create a new stream.
	 * 
	 * @param data
	 *            the data that makes up the stream
	 */
	public ByteArrayOggStream(byte[] data) {
		this.data = data;
		this.position = 0;
	}

	@Override
	public void read(byte[] buf, int off, int len) throws EndOfStreamException {
		// The bounds check runs before any byte is copied, so a short read leaves both the buffer
		// and the position untouched.
		if (position + len > data.length)
			throw new EndOfStreamException();
		for (int i = 0; i < len; i++)
			buf[i + off] = data[position + i];
		position += len;
	}

	@Override
	public void close() {
		// Moving to the end makes every later non-empty read throw EndOfStreamException.
		position = data.length;
	}

}
