package uk.ac.cam.acr31.oggdecoder;

/**
 * Thrown when the end of a stream is reached while attempting to read from it.
 * 
 *
 */
public class EndOfStreamException extends Exception {

	/**
	 * The serial form is fixed so serialized instances stay compatible across builds.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Create this exception with no parameters.
	 */
	public EndOfStreamException() {
		super();
	}

	/**
	 * Create this exception with a message.
	 * 
	 * @param message
	 *            a String holding an error message to return
	 */
	public EndOfStreamException(String message) {
		// A short file read puts the size asked for in this message; the file stream test expects
		// it to end "read 4 bytes".
		super(message);
	}

}
