/*
 * Checks Main two ways: in-process, by capturing System.out to find the greeting, and in a child
 * JVM whose stderr pipe is never read, where the test's timeout catches a hang.
 */
package service;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

public class MainTest {
	@Test
	public void holamundoPrintsTheGreetingForItsCorrida() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured));
		try {
			Main.main(new String[] {"42"});
		} finally {
			// Restores the real stream even if main throws, so later output is not swallowed.
			System.setOut(out);
		}
		assertTrue(captured.toString().contains("Hola mundo, corrida 42"));
	}

	@Test(timeout = 30000)
	public void aFullErrorPipeDoesNotHangTheRun() throws Exception {
		var dir = Files.createTempDirectory("cake");
		// Puts an executable script named cake in the child's working directory; it writes 30000
		// lines to stderr.
		Files.writeString(dir.resolve("cake"), "#!/bin/sh\nseq 30000 >&2").toFile().setExecutable(true);
		// Only stdout is discarded, so the child's stderr stays an unread pipe; a hang exceeds the
		// 30-second timeout.
		new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "service.Main", "1")
				.directory(dir.toFile()).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
	}
}
