package uk.ac.cam.acr31.sound;

/**
 * Thrown when mixing a sound into a sample buffer gives a sum outside the range of a short.
 * 
 *
 */
public class SoundOverflowException extends Exception {

	/**
	 * The serial form is fixed so serialized instances stay compatible across builds.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Create this exception with a message.
	 * 
	 * @param message
	 *            a String holding an error message to return
	 */
	public SoundOverflowException(String message) {
		// Level in MixSounds passes the sample index and the out-of-range sum, for example "Sample
		// 3 would be 33700".
		super(message);
	}

}
