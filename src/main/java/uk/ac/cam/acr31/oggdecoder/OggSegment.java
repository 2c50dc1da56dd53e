package uk.ac.cam.acr31.oggdecoder;

/**
 * A single segment within an Ogg page.
 * 
 *
 */
public class OggSegment {

	long startPosition;
	int length;

	/**
	 * Create a new segment.
	 * 
	 * @param startPosition the position within the Ogg stream this segment begins
	 * @param length the length of this segment
	 */
	public OggSegment(long startPosition, int length) {
		// Both fields are package-private, so other classes in this package read them directly.
		super();
		this.startPosition = startPosition;
		this.length = length;
	}
}
