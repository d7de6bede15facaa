/*
 * Checked exception with only the default constructor, so it carries no message.
 */
package controladores;

public class CPFInexistenteException extends Exception {

}
