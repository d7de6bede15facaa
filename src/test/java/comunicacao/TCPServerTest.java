package comunicacao;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class TCPServerTest {

	private static final String MENSAGEM = "<Socio><Nome>Fulano</Nome></Socio>";

	@Test
	public void clienteGravaMensagemEmSociosXml() throws Exception {
		File arquivo = new File("socios.xml");
		// Deleted first, so a file left by an earlier run cannot satisfy the check.
		arquivo.delete();
		Thread servidor = new Thread(new TCPServer());
		// Daemon, so the still-listening server does not keep the JVM alive after the test.
		servidor.setDaemon(true);
		servidor.start();

		String lido = "";
		// the server may not be listening yet, so the client sends again until the file holds it
		for (int i = 0; i < 50 && !lido.equals(MENSAGEM); i++) {
			new TCPClient("localhost");
			Thread.sleep(100);
			lido = arquivo.exists() ? new String(Files.readAllBytes(arquivo.toPath())) : "";
		}
		arquivo.delete();
		assertEquals(MENSAGEM, lido);
	}
}
