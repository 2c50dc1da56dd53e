/*
 * Runs DecimalToBinary in a child JVM, checking the step-by-step subtraction of powers of two and
 * the message and exit status for each kind of bad input.
 */
package uk.ac.cam.acr31.bitvisualiser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DecimalToBinaryTest {

	@Test
	public void takesEachPowerThatFitsInTurn() throws Exception {
		// For 200, bit 7 takes 128 and leaves 72. Then 72>=64 sets bit 6 and leaves 8, and 8<32
		// clears bit 5, giving 11001000.
		String output = Programs.run(0, DecimalToBinary.class, "200");
		assertTrue(output, output.contains("since 72>=64 then bit 6 must be a 1"));
		assertTrue(output, output.contains("since 8<32 then bit 5 must be a 0"));
		assertTrue(output, output.contains("Therefore the binary value is 11001000"));
	}

	@Test
	public void rejectsAMissingOrInvalidOrOutOfRangeNumber() throws Exception {
		String range = "This program only converts 8-bit positive numbers in the range 0 to 255"
				+ System.lineSeparator();
		// A missing argument, a non-number and an out-of-range value each print one distinct line.
		// Both 256 and -1 share the range message.
		assertEquals("Usage: DecimalToBinary [decimalnumber]" + System.lineSeparator(),
				Programs.run(255, DecimalToBinary.class));
		assertEquals("Please provide a valid number" + System.lineSeparator(),
				Programs.run(255, DecimalToBinary.class, "abc"));
		assertEquals(range, Programs.run(255, DecimalToBinary.class, "256"));
		assertEquals(range, Programs.run(255, DecimalToBinary.class, "-1"));
	}
}
