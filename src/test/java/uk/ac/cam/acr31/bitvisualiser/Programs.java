package uk.ac.cam.acr31.bitvisualiser;

import static org.junit.Assert.assertEquals;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs a program of this package in a child JVM, as its user starts it, since its error paths end
 * in System.exit.
 */
class Programs {

	/**
	 * Run a program and check its exit status.
	 * 
	 * @param status
	 *            the exit status expected
	 * @param program
	 *            the class whose main is run
	 * @param args
	 *            the command-line arguments
	 * @return what the program printed
	 */
	static String run(int status, Class<?> program, String... args) throws Exception {
		// Uses the same java binary and class path as the test JVM, so the child runs the classes
		// under test.
		List<String> command = new ArrayList<>(Arrays.asList(
				Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), program.getName()));
		command.addAll(Arrays.asList(args));
		// Error output is merged in, so messages printed to stderr appear in the returned text.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// The output is read in full before waiting, so a child that fills its output pipe cannot
		// stall waitFor.
		String output = new String(process.getInputStream().readAllBytes());
		// The output is the failure message, so a wrong exit status shows what the program
		// printed.
		assertEquals(output, status, process.waitFor());
		return output;
	}
}
