/*
 * Runs Bitwise in a child JVM, checking how operands of unequal length are aligned and how each
 * operator is applied, then what bad input prints.
 */
package uk.ac.cam.acr31.bitvisualiser;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BitwiseTest {

	@Test
	public void padsTheShorterOperandAndCombinesEachPosition() throws Exception {
		// "1" is padded with leading zeros to "001" to match "011". XOR at position 0 gives 1^1 =
		// 0, and the whole result is 010.
		String output = Programs.run(0, Bitwise.class, "1", "XOR", "011");
		assertTrue(output, output.contains("Defining two variables a=001 and b=011"));
		assertTrue(output, output.contains("  => The value of 'a ^ b' at position 0 is 0"));
		assertTrue(output, output.contains("Therefore the result of a ^ b is 010"));
		// "1" pads to "01", so 10 | 01 = 11 and 01 & 01 = 01.
		output = Programs.run(0, Bitwise.class, "10", "OR", "1");
		assertTrue(output, output.contains("Therefore the result of a | b is 11"));
		output = Programs.run(0, Bitwise.class, "1", "AND", "01");
		assertTrue(output, output.contains("Therefore the result of a & b is 01"));
	}

	@Test
	public void rejectsABadOperatorOrOperand() throws Exception {
		// Only the start of the usage text is compared. A bad operator, a non-binary operand and a
		// missing operand all exit with 255.
		String usage = "Usage: Bitwise  [binarynumber] AND [binarynumber]";
		assertTrue(Programs.run(255, Bitwise.class, "1", "NAND", "1").startsWith(usage));
		assertTrue(Programs.run(255, Bitwise.class, "1", "OR", "2").startsWith(usage));
		assertTrue(Programs.run(255, Bitwise.class, "1", "OR").startsWith(usage));
	}
}
