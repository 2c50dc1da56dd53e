/*
 * Reads a binary string from the command line, prints what each bit position contributes, then
 * prints its decimal value.
 */
package uk.ac.cam.acr31.bitvisualiser;

public class BinaryToDecimal {

    /*
     * Turn a binary number into a decimal number
     */
    public static void main(String[] args){
        // The pattern matches any string containing a character other than 0 or 1.
        if (args.length < 1 || args[0].matches(".*[^01].*")){
            System.out.println("Usage: BinaryToDecimal [binarynumber]");
            System.exit(-1);
        }
        char[] bits = args[0].toCharArray();
        // Capping at 31 bits keeps the largest position, 30, small enough that 1<<i stays a
        // positive int.
        if (bits.length > 31){
            System.out.println("Number too large");
            System.exit(-1);
        }
        System.out.println("You provided a "+bits.length+" bit binary number");
        System.out.println("The least significant bit (rightmost character) is at position 0");
        System.out.println("The most significant bit (leftmost character) is at position " +(bits.length-1));
        System.out.println();
        for (int i = 0; i < bits.length; i++) {
            // Indexing from the right end makes position 0 the least significant bit.
            int bitVal = (bits[bits.length-i-1]=='1'?1:0);
            Util.type("Position "+i+" represents");
            Util.type(" 2^"+i+" ("+(1<<i)+")");
            Util.type(" and bit "+i+" is "+bitVal+" so we add");
            Util.type(" "+(bitVal*(1<<i)));
            System.out.println();
        }
        long sum = 0;
        for (char bit : bits) {
            // Shifting before each OR builds the value from the most significant bit: "101" gives
            // 1, then 10, then 101, which is 5.
            sum <<= 1;
            if (bit == '1') sum |= 1;
        }
        System.out.println();
        Util.type("Decimal value:\t\t"+sum);
        System.out.println();
    }
}
