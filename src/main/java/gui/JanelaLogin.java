/*
 * Builds the login window and, on Entrar, passes the typed login and password to a Fachada. On
 * success it disposes itself and opens JanelaPrincipal with that same Fachada; otherwise it shows
 * a message and stays open for another try.
 */
package gui;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import controladores.Fachada;

/**
 * Login window; a right pair opens JanelaPrincipal with the program's one Fachada.
 */
public class JanelaLogin extends JFrame {

	/**
	 * This instance is the one handed on to JanelaPrincipal, so both windows work through it.
	 */
	private Fachada fachada = new Fachada();
	private JTextField campoLogin = new JTextField(15);
	private JPasswordField campoSenha = new JPasswordField(15);

	public JanelaLogin() {
		super("Login");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setLayout(new GridLayout(0, 2, 5, 5));
		add(new JLabel("Login"));
		add(campoLogin);
		add(new JLabel("Senha"));
		add(campoSenha);
		JButton entrar = new JButton("Entrar");
		entrar.addActionListener(e -> entrar());
		add(entrar);
		// Pressing Enter in either field triggers entrar.
		getRootPane().setDefaultButton(entrar);
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
	}

	private void entrar() {
		try {
			if (fachada.verificarLogin(campoLogin.getText(), new String(campoSenha.getPassword()))) {
				dispose();
				new JanelaPrincipal(fachada);
			} else {
				JOptionPane.showMessageDialog(this, "Login ou senha incorretos");
			}
		} catch (Exception e) {
			// Any failure, such as a connection error, is shown as its message and the window
			// stays open.
			JOptionPane.showMessageDialog(this, "Erro: " + e.getMessage());
		}
	}
}
