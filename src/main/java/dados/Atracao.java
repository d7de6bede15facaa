/*
 * Holds one attraction's record: its name, numeric id, whether it is operational and its
 * inspection date. The constructor takes the date as text and parses it with FormatoData.paraData,
 * so an unparsable date throws DateTimeParseException and no object is built. The setters take a
 * java.sql.Date directly and skip that parsing.
 */
package dados;

import java.sql.Date;

public class Atracao {

	private String nomeDaAtracao;
	private int idAtracao;
	private boolean operacional;
	/**
	 * Null when the constructor got "" or null as the date text.
	 */
	private Date dataDaVistoria;

	/**
	 * dataDaVistoria is text dd/MM/yyyy; "" or null gives no date.
	 */
	public Atracao(String nomeDaAtracao, int idAtracao, boolean operacional, String dataDaVistoria) {
		this.nomeDaAtracao = nomeDaAtracao;
		this.idAtracao = idAtracao;
		this.operacional = operacional;
		this.dataDaVistoria = FormatoData.paraData(dataDaVistoria);
	}

	public String getNomeDaAtracao() {
		return nomeDaAtracao;
	}

	public void setNomeDaAtracao(String nomeDaAtracao) {
		this.nomeDaAtracao = nomeDaAtracao;
	}

	public int getIdAtracao() {
		return idAtracao;
	}

	public void setIdAtracao(int idAtracao) {
		this.idAtracao = idAtracao;
	}

	public boolean isOperacional() {
		return operacional;
	}

	public void setOperacional(boolean operacional) {
		this.operacional = operacional;
	}

	public Date getDataDaVistoria() {
		return dataDaVistoria;
	}

	public void setDataDaVistoria(Date dataDaVistoria) {
		this.dataDaVistoria = dataDaVistoria;
	}
}
