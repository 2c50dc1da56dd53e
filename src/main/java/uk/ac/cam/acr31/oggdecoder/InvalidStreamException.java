package uk.ac.cam.acr31.oggdecoder;

/**
 * Thrown when a stream cannot be opened or read for a reason other than reaching its end.
 * 
 *
 */
public class InvalidStreamException extends Exception {

	/**
	 * The serial form is fixed so serialized instances stay compatible across builds.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Create this exception with a cause.
	 * 
	 * @param cause
	 *            the underlying error that caused this error
	 */
	public InvalidStreamException(Throwable cause) {
		// Keeps the underlying error as the cause. A missing file passed to FileOggStream surfaces
		// as this exception.
		super(cause);
	}

}
