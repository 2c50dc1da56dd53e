package uk.ac.cam.acr31.oggdecoder;

/**
 * An object of this type attached to a {@link BufferListenerable} is informed about the state
 * of the buffered data.
 * 
 *
 */
public interface BufferStatusListener {
	/**
	 * This method is called when the amount of buffered data changes.
	 * 
	 * @param readable bytes currently available to be read
	 * @param capacity total capacity of the buffer
	 */
	public void updateBytesReadable(int readable, int capacity);

	/**
	 * This method should be called when the end of the data stream is reached.
	 */
	public void endOfStream();
}
