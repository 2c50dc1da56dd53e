/*
 * Implementations write into a caller-supplied short sample array and may throw
 * SoundOverflowException.
 */
package uk.ac.cam.acr31.sound;

public interface Sound {
    public void addToSamples(short[] samples) throws SoundOverflowException;
}
