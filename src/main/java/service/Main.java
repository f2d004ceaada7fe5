/*
 * Starts a Service for the corrida given in args[0] and waits for it.
 */
package service;

public class Main {
	public static void main(String[] args) throws InterruptedException {
		Service service = new Service();
		service.setCorrida(Integer.parseInt(args[0]));
		service.start();
		service.join();
	}
}
