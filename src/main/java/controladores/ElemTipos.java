/*
 * Tally for one membership category in the chart: tipo is the label, valor the monthly fee that
 * identifies the category, and numero the count of members whose fee equals valor.
 */
package controladores;

class ElemTipos {
	
	String tipo;
	double numero = 0;
	double valor = 0;
	
	public double getValor(){
		
		return valor;
	}
	
	ElemTipos(String tipo){
		
		this.tipo = tipo;
		
	}
	
	/**
	 * The index argument is ignored; the same tipo is returned for any i.
	 */
	public String getNome(int i){
		return tipo;
		
	}
	
}
