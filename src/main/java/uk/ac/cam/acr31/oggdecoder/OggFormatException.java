package uk.ac.cam.acr31.oggdecoder;

/**
 * Thrown when a problem encountered which implies the input stream is invalid
 * according to the relevant specifications.
 * 
 *
 */
public class OggFormatException extends Exception {

	/**
	 * The serial form is fixed so serialized instances stay compatible across builds.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Create this exception with no parameters.
	 */
	public OggFormatException() {
		super();
	}

	/**
	 * Create this exception with a message and a cause.
	 * 
	 * @param message
	 *            a String holding an error message to return
	 * @param cause
	 *            the underlying error that caused this error
	 */
	public OggFormatException(String message, Throwable cause) {
		// This is a checked exception, so every method that can detect a format fault must declare
		// it.
		super(message, cause);
	}

	/**
	 * Create this exception with a message.
	 * 
	 * @param message
	 *            a String holding an error message to return
	 */
	public OggFormatException(String message) {
		super(message);
	}

	/**
	 * Create this exception with a cause.
	 * 
	 * @param cause
	 *            the underlying error that caused this error
	 */
	public OggFormatException(Throwable cause) {
		super(cause);
	}

}
