/*
 * Standalone entry point that builds a TCPServer and invokes its run loop.
 */
package comunicacao;

public class Teste {
	TCPServer tcpServer = new TCPServer();
	TCPClient tcpClient;

	public Teste() {

		Thread t1 = new Thread(tcpServer);
		
		t1.run();

	}

	public static void main(String[] args) {
		new Teste();
	}
}
