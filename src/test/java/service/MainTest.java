package service;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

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
			System.setOut(out);
		}
		assertTrue(captured.toString().contains("Hola mundo, corrida 42"));
	}
}
