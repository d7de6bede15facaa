/*
 * Builds a 3D pie chart panel that shows what share of the given members falls in each of five
 * fixed categories, where a member belongs to a category when their monthly fee equals that
 * category's value. getGrafico wraps the chart in a white JPanel, and createDatasetPizza does the
 * counting and percentages.
 */
package controladores;

import dados.Socio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.JPanel;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.data.general.DefaultPieDataset;

public class Grafico {
	
	Vector<Socio> listaSocio;

	public Grafico(Vector<Socio> v){
		this.listaSocio = v;
		
	}
	
	public JPanel getGrafico() {
		
		JFreeChart chart =  null;
		
		chart = new JFreeChart("Categorias de S\u00f3cios",
	            new PiePlot3D(createDatasetPizza()));
		
		chart.setBackgroundPaint(Color.WHITE);

		ChartPanel chartPanel = new ChartPanel(chart, false);
		chartPanel.setPreferredSize(new Dimension(500, 270));

		chartPanel.setMouseZoomable(true, false);

		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		panel.setBackground(Color.WHITE);
		panel.add(chartPanel, BorderLayout.CENTER);
		
		return panel;
		
	}
	
	
	
	private DefaultPieDataset createDatasetPizza(){

		// The category values 50, 100, 150, 200 and 250 are matched with exact double equality, so
		// any other fee is counted in no category.
		DefaultPieDataset pizzaDataset = new DefaultPieDataset();
		
		String[] tipos = {"Especial", "Prata", "Gold", "Platina", "Master",};
		ElemTipos[] arr = new ElemTipos[tipos.length];
						
		for(int i = 0; i < tipos.length; i++){
			
			arr[i] = new ElemTipos(tipos[i]);
			
		}
		
		arr[0].valor = 50.00;
		arr[1].valor = 100.00;
		arr[2].valor = 150.00;
		arr[3].valor = 200.00;
		arr[4].valor = 250.00;
		
		
		boolean verificar = false;
		
		// conta quantos socios ha em cada categoria, pelo valor da mensalidade
		for(int i=0; i<listaSocio.size(); i++){
		
			double dbl = listaSocio.get(i).getMensalidade();
			int j = 0;
			
			// Stops at the first category whose value matches, or after checking all five. For
			// example, fees 50, 100, 100 and 75 give Especial 1 and Prata 2, and 75 matches
			// nothing.
			while(verificar == false){
				if(dbl == arr[j].getValor()){
					arr[j].numero++;
					verificar = true;
				}
				j++;
				if(j >= arr.length){
					verificar = true;
				}
			}
			
			// Reset so the scan runs again for the next member.
			verificar = false;
			
		}
		
		DecimalFormat d = new DecimalFormat("0.#");
		
		
		for(int i = 0; i < arr.length; i++){
			
			// Shares use the total list size, including unmatched members. In the example above,
			// the size is 4, so Especial gets 25% and Prata 50%, and the slices sum to 75%. An
			// empty list gives 0.0/0, which is NaN.
			String porcentagem = d.format((arr[i].numero/listaSocio.size())*100);
			// The percentage is built into the key, such as "Especial 25%", because the pie labels
			// show the key.
			pizzaDataset.setValue(arr[i].tipo + " " + porcentagem + "%", ((arr[i].numero/listaSocio.size())*100));
			
		}
		
		
		return pizzaDataset;

	}
	
}
