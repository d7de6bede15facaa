/*
 * Checks a login name and password by delegating to one Login instance created with the
 * controller.
 */
package controladores;

import dados.Login;

import java.sql.SQLException;

public class ControleLogin {
	
	private Login login;
	
	public ControleLogin(){
		
		login = new Login();
	}
	
	

	public boolean verificarLogin(String login, String senha) throws ClassNotFoundException, SQLException{
		
		// this is required because the parameter login shadows the field.
		return this.login.verificarLogin(login, senha);
		
	}
	
}
