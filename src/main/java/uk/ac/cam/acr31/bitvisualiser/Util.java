package uk.ac.cam.acr31.bitvisualiser;

/**
 * Types text to standard output one character at a time, so that the working appears step by step.
 */
public class Util {

	/** The pause after each character, in milliseconds. */
	private static final int DELAY = 10;

	/**
	 * Type a string out without ending the line.
	 * 
	 * @param text
	 *            the text to type
	 */
	public static void type(String text) {
		for (char c : text.toCharArray()) {
			System.out.print(c);
			// Flushing after each character makes it appear before the pause, rather than waiting
			// in the output buffer.
			System.out.flush();
			try {
				Thread.sleep(DELAY);
			} catch (InterruptedException e) {
				// Restores the interrupt flag. Later sleeps then return at once, so the rest of
				// the text is typed without pauses.
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Type a string out, then end the line.
	 * 
	 * @param text
	 *            the text to type
	 */
	public static void typeln(String text) {
		type(text);
		System.out.println();
	}
}
