/*
 * Holds one club member's record: CPF, name, birth date, two phone numbers, monthly fee and
 * whether payments are up to date. The constructor parses the birth date text with
 * FormatoData.paraData, so "" or null leaves the date null and text that does not parse throws the
 * unchecked DateTimeParseException before any field matters. The setters take a java.sql.Date
 * directly, so they skip that check.
 */
package dados;

import java.sql.Date;

public class Socio {

	private String cpf;
	private String nome;
	/**
	 * Null when no birth date was given.
	 */
	private Date dataDeNascimento;
	private String telefone;
	private String celular;
	/**
	 * JanelaPrincipal shows this with String.valueOf, so a fee of 100 appears as "100.0", which
	 * Double.parseDouble reads back as the same value.
	 */
	private double mensalidade;
	private boolean adimplente;

	/**
	 * dataDeNascimento is text dd/MM/yyyy; "" or null gives no date.
	 */
	public Socio(String cpf, String nome, String dataDeNascimento, String telefone,
			String celular, double mensalidade, boolean adimplente) {
		this.cpf = cpf;
		this.nome = nome;
		this.dataDeNascimento = FormatoData.paraData(dataDeNascimento);
		this.telefone = telefone;
		this.celular = celular;
		this.mensalidade = mensalidade;
		this.adimplente = adimplente;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Date getDataDeNascimento() {
		return dataDeNascimento;
	}

	public void setDataDeNascimento(Date dataDeNascimento) {
		this.dataDeNascimento = dataDeNascimento;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public String getCelular() {
		return celular;
	}

	public void setCelular(String celular) {
		this.celular = celular;
	}

	public double getMensalidade() {
		return mensalidade;
	}

	public void setMensalidade(double mensalidade) {
		this.mensalidade = mensalidade;
	}

	public boolean isAdimplente() {
		return adimplente;
	}

	public void setAdimplente(boolean adimplente) {
		this.adimplente = adimplente;
	}
}
