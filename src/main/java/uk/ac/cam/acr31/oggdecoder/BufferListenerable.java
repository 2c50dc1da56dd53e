package uk.ac.cam.acr31.oggdecoder;

/**
 * Classes that implement this interface are capable of signalling that new data is available.
 *
 */
public interface BufferListenerable {
	/**
	 * Set the {@link BufferStatusListener} listener to be informed.
	 * 
	 * @param listener
	 *            the listener to use
	 */
	public void setBufferStatusListener(BufferStatusListener listener);
}
