package uk.ac.cam.acr31.bitvisualiser;

/**
 * Prints a bit-by-bit trace of AND, OR or XOR over two binary strings given on the command line.
 */
public class Bitwise
{
	public static void main(String[] args)
	{

		// Check the arguments and print the usage string if they are malformed.
		if ((args.length < 3) || args[0].matches(".*[^01].*")
				|| !args[1].matches("AND|OR|XOR")
				|| args[2].matches(".*[^01].*")) {
			System.out.println("Usage: Bitwise  [binarynumber] AND [binarynumber]");
			System.out.println("or:    Bitwise  [binarynumber] OR  [binarynumber]");
			System.out.println("or:    Bitwise  [binarynumber] XOR [binarynumber]");
			System.exit(-1);
		}

		// Fetch the basic information from the argument strings
		String a = args[0];
		String b = args[2];
		String opcode = args[1];
		char jOpcode = '&';
		// String.matches needs the whole string to match, so "XOR" does not also select the OR
		// branch.
		if (opcode.matches("OR")) jOpcode = '|';
		if (opcode.matches("XOR")) jOpcode = '^';
		
		// Ensure the two entries are the same length, by prefixing the shorter with zeros
		while (a.length() < b.length()) a = "0" + a;
		while (b.length() < a.length()) b = "0" + b;
		
		// Intro message
		Util.typeln("Defining two variables a="+a+" and b="+b);
		Util.typeln("The result of "+a+" "+opcode+" "+b+" (written 'a "+jOpcode+" b' in Java) can be calculated as follows:\n");
		
		// Bits are stored most significant first, so index i holds bit position length-1-i; for
		// a=0110, index 0 is position 3.
		char[] c = new char[a.length()];
		for (int i = 0; i < a.length(); i++) {
			int valA = (a.charAt(i) == '1') ? 1 : 0;
			int valB = (b.charAt(i) == '1') ? 1 : 0;
			int result = valA & valB;
			if (jOpcode == '|') result = valA | valB;
			if (jOpcode == '^') result = valA ^ valB;
			Util.typeln(" The value of a at position "+(a.length()-i-1)+" is "+valA);
			Util.typeln(" The value of b at position "+(a.length()-i-1)+" is "+valB);
			Util.typeln("  => The value of 'a "+jOpcode+" b' at position "+(a.length()-i-1)+" is "+result);
			System.out.println();
			c[i] = ((result == 1) ? '1' : '0');
		}
		
		Util.typeln("Therefore the result of a "+jOpcode+" b is "+new String(c));
	}
}
