/*
 * Listens on port 9036 and, for each accepted connection, writes the bytes it receives to
 * socios.xml in the working directory, replacing the previous contents. Connections are handled
 * one at a time on the thread that calls run, which loops forever.
 */
package comunicacao;

import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class TCPServer implements Runnable {
	
	private ServerSocket receptor;
	private Socket sock;
	public DataInputStream inText;
	
	/**
	 * Holds at most 1000 bytes; anything beyond that in a connection is never read.
	 */
	public byte [] arquivoBytes = new byte[1000];

	@Override
	public void run() {
		try {
			receptor = new ServerSocket(9036);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		while (true) {
			try {
				sock = receptor.accept();

				inText = new DataInputStream(sock.getInputStream()); 
				
				// One read call returns whatever has arrived so far, possibly fewer bytes than the
				// sender wrote, or -1 if the peer closed without sending.
				int lidos = inText.read(arquivoBytes);
				
				// grava em disco apenas o que foi recebido nesta conexao
				try{
				FileOutputStream saida = new FileOutputStream ("socios.xml");
				// Math.max turns the -1 end-of-stream result into 0, so an empty connection
				// truncates the file to zero bytes.
				saida.write(arquivoBytes, 0, Math.max(lidos, 0));
				saida.close();
				} catch(Exception e){
					   System.err.println(e);
					 }
				sock.close();
				
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
