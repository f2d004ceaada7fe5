/*
 * Runs an external program on its own thread, passing the stored run number as its argument,
 * echoes its standard output line by line, then prints the error lines gathered in parallel.
 * setCorrida must be called before start; otherwise the argument is 0.
 */
package service;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.CompletableFuture;

public class Service extends Thread{
	private Process aProcess;
	private BufferedReader stdInput, stdError;
	private String output;
	private int corrida;
	
	public void setCorrida(int newCorrida) {
		corrida = newCorrida;
	}
	
	public int getCorrida() {
		return corrida;
	}
	
	public void run() {
		try {
			// exec splits this string on whitespace, so the number becomes a separate argument;
			// the program path resolves against the working directory.
			aProcess = Runtime.getRuntime().exec("./cake holamundo " + Integer.toString(corrida));
			
			stdInput = new BufferedReader(new InputStreamReader(aProcess.getInputStream()));
			stdError = new BufferedReader(new InputStreamReader(aProcess.getErrorStream()));
			// Read the errors meanwhile, lest a full error pipe block cake.
			var errores = CompletableFuture.supplyAsync(() -> stdError.lines().toList());
			
			System.out.println("Salida de la ejecución:\n");
			
			// Ends only when the program closes its standard output.
			while((output = stdInput.readLine()) != null) {
				System.out.println(output);
			}
			
			System.out.println("Salida de errores (si los hay):\n");
			// join blocks until the error stream reaches its end.
			for (String output : errores.join()) {
				System.out.println(output);
			}
			
			stdError.close();
			stdInput.close();
			aProcess.destroy();
			
		} catch (IOException e) {
			System.out.println("Ha ocurrido una excepción - lo que se sabe es: ");
			e.printStackTrace();
		}
	}
}
