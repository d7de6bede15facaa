/*
 * Exercises Fachada against the database at banco.url: login, member insert, query, update and
 * removal with duplicate and unknown CPF errors, a rejected date, pie chart shares, and attraction
 * operations with the condition filter. All tests share one database, and JUnit does not fix their
 * order. Each test therefore uses its own CPFs and ids, and graficoPorMensalidade first removes
 * every member so that rows left by the socios test do not change its percentages.
 */
package controladores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import dados.Atracao;
import dados.Socio;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.format.DateTimeParseException;
import java.util.Vector;

import javax.swing.JPanel;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.PiePlot;
import org.jfree.data.general.PieDataset;
import org.junit.Test;

import repositorio.RepositorioAtracoes;

/**
 * The jobs through Fachada, on the in-memory H2 database that surefire points banco.url at.
 */
public class FachadaTest {

	/**
	 * JUnit creates a new test object for each test method, so each test gets its own Fachada.
	 */
	private Fachada fachada = new Fachada();

	@Test
	public void loginAceitaSoOParCerto() throws Exception {
		// Relies on the pair admin/admin being present in tabela_login in the test database.
		assertTrue(fachada.verificarLogin("admin", "admin"));
		assertFalse(fachada.verificarLogin("admin", "errada"));
	}

	@Test
	public void socios() throws Exception {
		fachada.inserirSocio("111", "Ana", "05/03/1990", "3333-1111", "9999-1111", true, 100);
		// An empty birth date is stored as null, which is checked further down for Bruno.
		fachada.inserirSocio("222", "Bruno", "", "3333-2222", "9999-2222", false, 50);

		Socio ana = fachada.getSocioPeloCpf("111");
		assertEquals("Ana", ana.getNome());
		// The text "05/03/1990" is read day first, giving 1990-03-05.
		assertEquals(Date.valueOf("1990-03-05"), ana.getDataDeNascimento());
		assertEquals("3333-1111", ana.getTelefone());
		assertEquals("9999-1111", ana.getCelular());
		assertTrue(ana.isAdimplente());
		assertEquals(100, ana.getMensalidade(), 0);
		Socio bruno = fachada.getSocioPeloCpf("222");
		assertFalse(bruno.isAdimplente());
		assertNull(bruno.getDataDeNascimento());

		try {
			// A repeated CPF is rejected even though every other field differs.
			fachada.inserirSocio("111", "Outra", "", "", "", true, 50);
			fail("CPF repetido aceito");
		} catch (CPFJaExistenteException e) {
		}

		fachada.alterarSocio("222", "Bruno Silva", "01/01/2000", "1", "2", true, 150);
		bruno = fachada.getSocioPeloCpf("222");
		assertEquals("Bruno Silva", bruno.getNome());
		assertEquals(Date.valueOf("2000-01-01"), bruno.getDataDeNascimento());
		assertTrue(bruno.isAdimplente());
		assertEquals(150, bruno.getMensalidade(), 0);

		try {
			fachada.alterarSocio("999", "Ninguem", "", "", "", true, 50);
			fail("CPF desconhecido alterado");
		} catch (CPFInexistenteException e) {
		}
		try {
			fachada.removerSocio("999");
			fail("CPF desconhecido removido");
		} catch (CPFInexistenteException e) {
		}

		// Only 111 is removed; 222 stays in the database after this test.
		fachada.removerSocio("111");
		assertNull(fachada.getSocioPeloCpf("111"));

		// a telephone with an extension does not fit its column: the insert fails and its connection is closed
		int sessoes = sessoesAbertas();
		try {
			fachada.inserirSocio("555", "Duda", "", "(81) 3333-4444 ramal 123", "", true, 50);
			fail("telefone longo demais gravado");
		} catch (SQLException e) {
		}
		assertEquals(sessoes, sessoesAbertas());
	}

	private int sessoesAbertas() throws SQLException {
		// Uses the same credentials as Login's constants.
		try (Connection con = DriverManager.getConnection(System.getProperty("banco.url"), "YOUR_LOGIN", "YOUR_PASSWORD");
				ResultSet rs = con.createStatement().executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS")) {
			rs.next();
			return rs.getInt(1);
		}
	}

	@Test
	public void dataInvalidaNaoGravaNada() throws Exception {
		try {
			// 31/02/2020 is not a real date, and FormatoData's STRICT resolver rejects it; the
			// next assertion confirms that nothing was stored.
			fachada.inserirSocio("333", "Carla", "31/02/2020", "", "", true, 50);
			fail("data inexistente aceita");
		} catch (DateTimeParseException e) {
		}
		assertNull(fachada.getSocioPeloCpf("333"));
	}

	@Test
	public void graficoPorMensalidade() throws Exception {
		for (Socio socio : fachada.getSocios()) {
			fachada.removerSocio(socio.getCpf());
		}
		fachada.inserirSocio("401", "A", "", "", "", true, 50);
		fachada.inserirSocio("402", "B", "", "", "", true, 100);
		fachada.inserirSocio("403", "C", "", "", "", true, 100);
		fachada.inserirSocio("404", "D", "", "", "", true, 250);

		JPanel painel = new Grafico(fachada.getSocios()).getGrafico();
		// Assumes the panel's first child is a ChartPanel whose plot is a PiePlot; otherwise the
		// casts throw ClassCastException.
		PiePlot plot = (PiePlot) ((ChartPanel) painel.getComponent(0)).getChart().getPlot();
		PieDataset dados = plot.getDataset();

		// Each share is the band's count out of 4 members: one member at 50 gives 25%, the two at
		// 100 give 50% and the one at 250 gives 25%, while the two empty bands give 0%.
		String[] chaves = {"Especial 25%", "Prata 50%", "Gold 0%", "Platina 0%", "Master 25%"};
		double[] valores = {25, 50, 0, 0, 25};
		assertEquals(chaves.length, dados.getItemCount());
		for (int i = 0; i < chaves.length; i++) {
			assertEquals(chaves[i], dados.getKey(i));
			assertEquals(valores[i], dados.getValue(i).doubleValue(), 1e-9);
		}
	}

	@Test
	public void atracoes() throws Exception {
		fachada.inserirAtracao(1001, "Piscina", true, "10/11/2026");
		fachada.inserirAtracao(1002, "Sauna", false, "20/11/2026");

		Atracao piscina = fachada.getAtracaoPeloId(1001);
		assertEquals("Piscina", piscina.getNomeDaAtracao());
		assertTrue(piscina.isOperacional());
		assertEquals(Date.valueOf("2026-11-10"), piscina.getDataDaVistoria());
		assertNull(fachada.getAtracaoPeloId(9999));

		try {
			fachada.inserirAtracao(1001, "Outra", true, "");
			fail("id repetido aceito");
		} catch (AtracaoJaExistenteException e) {
		}

		Vector<Atracao> operacionais = fachada.getAtracaoPelaCondicao("Operacional");
		assertEquals(1, operacionais.size());
		assertEquals(1001, operacionais.get(0).getIdAtracao());

		RepositorioAtracoes repositorio = new RepositorioAtracoes();
		// Expects 1002 as the largest id, so no larger attraction id may remain from other tests.
		assertEquals(1002, repositorio.getMaiorId());
		assertEquals("Em Manutencao", repositorio.getCondicaoPeloId(1002));

		fachada.removerAtracao(1002);
		try {
			fachada.removerAtracao(1002);
			fail("id removido duas vezes");
		} catch (AtracaoNaoExistenteException e) {
		}
		// Both ids are removed, so the test leaves no attraction behind.
		fachada.removerAtracao(1001);
	}
}
