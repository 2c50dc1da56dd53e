/*
 * Reads one integer from the command line, checks that it lies in 0 to 255, and builds its 8-bit
 * binary string by greedy subtraction of powers of two, printing the reasoning for each bit.
 * Missing, non-numeric or out-of-range input prints a message and exits with status -1.
 */
package uk.ac.cam.acr31.bitvisualiser;

public class DecimalToBinary {

	public static void main (String[] args) {
		
		if (args.length < 1) {
			System.out.println("Usage: DecimalToBinary [decimalnumber]");
			System.exit(-1);
		}
		int v =0;
		try {
			v = Integer.parseInt(args[0]);
		} catch (NumberFormatException e) {
			System.out.println("Please provide a valid number");
			System.exit(-1);
		}

		if ((v<0) || (v>255)) {
			System.out.println("This program only converts 8-bit positive numbers in the range 0 to 255");
			System.exit(-1);
		}
			
		System.out.println("Converting the target number v="+v+" to an "+8+"-bit unsigned binary number");
		// Shift binds looser than subtraction, so 1<<8-1 is 1<<7, which is 128.
		System.out.println("The most significant bit (written as the left-most character) is at position "+(8-1)+" and represents 2^"+(8-1)+
				" ("+(1<<8-1)+")");
		System.out.println("The least significant bit (written as the right-most character) is at position "+(0)+" and represents 2^"+(0)+
				" ("+(1<<0)+")");

		String result = "";
		for (int i = 8-1;i>=0;i--) {
			Util.type("Position "+i+" represents"); Util.type(" 2^"+i+" ("+(1<<i)+") and v="+v);
			
			// For v=200: 200>=128 gives 1 and v=72, then 72>=64 gives 1 and v=8, then bits 5 and 4
			// give 0, then 8>=8 gives 1 and v=0, so the result is 11001000.
			if (v >= 1<<i) {
				Util.type (" since "+v+">="+(1<<i)+" then bit "+i+" must be a "); Util.type("1"); System.out.println();
				Util.type ("Now do v-="+(1<<i)+" to remove this position's contribution from v");
				v = v - (1<<i);
				System.out.println();
				// The loop counts down, so appending builds the string with the most significant
				// bit first.
				result = result + "1";
			} else {
				Util.type (" since "+v+"<"+(1<<i)+" then bit "+i+" must be a "); Util.type("0"); System.out.println();
				Util.type ("This bit contributes nothing to the total so leave v unchanged");				
				System.out.println();
				result = result + "0";
			}
		}
		System.out.println();
		Util.type("Therefore the binary value is "+result);
		System.out.println();
}


}
