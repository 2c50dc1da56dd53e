package uk.ac.cam.acr31.oggdecoder;

/**
 * This error is thrown when a parser encounters an internal state it should never be able to get into
 *
 */

public class ImpossibleExceptionError extends Error {

	/**
	 * Errors are serializable through Throwable, so this fixes the serial form across builds.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Create this error with no parameters.
	 */
	public ImpossibleExceptionError() {
		super();
	}

	/**
	 * Create this error with a message and a cause.
	 * 
	 * @param message
	 *            a String holding an error message to return
	 * @param cause
	 *            the underlying error that caused this error
	 */
	public ImpossibleExceptionError(String message, Throwable cause) {
		// This is an Error, not an Exception, so it needs no throws clause and ordinary catch
		// (Exception) blocks will not catch it.
		super(message, cause);
	}

	/**
	 * Create this error with a message.
	 * 
	 * @param message
	 *            a String holding an error message to return
	 */
	public ImpossibleExceptionError(String message) {
		super(message);
	}

	/**
	 * Create this error with a cause.
	 * 
	 * @param cause
	 *            the underlying error that caused this error
	 */
	public ImpossibleExceptionError(Throwable cause) {
		super(cause);
	}

}
