/*
 * Runs BinaryToDecimal in a child JVM and checks the working it types for one valid number, and
 * the exact message and exit status 255 for bad input.
 */
package uk.ac.cam.acr31.bitvisualiser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BinaryToDecimalTest {

	@Test
	public void printsEachPositionThenTheValue() throws Exception {
		// The positions count from the rightmost bit, so "1101" has bit 1 clear and bit 3 set:
		// 8+4+1 = 13.
		String output = Programs.run(0, BinaryToDecimal.class, "1101");
		assertTrue(output, output.contains("Position 1 represents 2^1 (2) and bit 1 is 0 so we add 0"));
		assertTrue(output, output.contains("Position 3 represents 2^3 (8) and bit 3 is 1 so we add 8"));
		assertTrue(output, output.endsWith("Decimal value:\t\t13" + System.lineSeparator()));
	}

	@Test
	public void rejectsNonBinaryMissingAndTooLongNumbers() throws Exception {
		String usage = "Usage: BinaryToDecimal [binarynumber]" + System.lineSeparator();
		// No argument and a digit 2 both give the usage line. Thirty-two ones get their own
		// message.
		assertEquals(usage, Programs.run(255, BinaryToDecimal.class));
		assertEquals(usage, Programs.run(255, BinaryToDecimal.class, "102"));
		assertEquals("Number too large" + System.lineSeparator(),
				Programs.run(255, BinaryToDecimal.class, "1".repeat(32)));
	}
}
