import java.util.Arrays;

import uk.ac.cam.acr31.sound.Sound;
import uk.ac.cam.acr31.sound.SoundOverflowException;

/**
 * Mixes sounds into a sample buffer through the Sound contract, until one overflows.
 * Run against the built classes: java -cp target/classes examples/MixSounds.java
 */
public class MixSounds {

	/** A sound that adds a fixed level to every sample. */
	static class Level implements Sound {

		private final int level;

		Level(int level) {
			this.level = level;
		}

		@Override
		public void addToSamples(short[] samples) throws SoundOverflowException {
			for (int i = 0; i < samples.length; i++) {
				// Summed as an int so that an out-of-range result is caught before the cast to
				// short would wrap it.
				int sum = samples[i] + level;
				if (sum < Short.MIN_VALUE || sum > Short.MAX_VALUE)
					throw new SoundOverflowException("Sample " + i + " would be " + sum);
				samples[i] = (short) sum;
			}
		}
	}

	public static void main(String[] args) {
		short[] samples = { -100, 0, 100, 20000 };
		try {
			new Level(1000).addToSamples(samples);
			new Level(-300).addToSamples(samples);
			System.out.println("Mixed samples: " + Arrays.toString(samples));
			// Sample 3 is 20700 after the first two levels, and 20700 + 13000 = 33700 exceeds
			// 32767, so this mix throws.
			new Level(13000).addToSamples(samples);
		} catch (SoundOverflowException e) {
			System.out.println(e);
		}
	}
}
