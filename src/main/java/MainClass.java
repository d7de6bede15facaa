/*
 * Entry point that only constructs a JanelaLogin, ignoring the command-line arguments.
 */
import gui.JanelaLogin;

public class MainClass {

	public static void main(String[] args) {
		new JanelaLogin();		
	}
}
