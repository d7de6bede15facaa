/*
 * Opens a TCP connection to the given host on port 9036, sends one fixed XML document as raw
 * bytes, and closes the socket, all inside the constructor. Connection or write failures are
 * printed and the constructor still returns normally.
 */
package comunicacao;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public class TCPClient {
	
	private Socket sock;
	private DataOutputStream outToServer;
	
	public TCPClient(String ip) {		
	    try {
			sock = new Socket(ip, 9036);
			outToServer = new DataOutputStream(sock.getOutputStream());
	
			// String.getBytes() uses the platform default charset, so the receiver must decode
			// with the same charset.
			outToServer.write("<Socio><Nome>Fulano</Nome></Socio>".getBytes());
			sock.close();
		
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		
	}
}
