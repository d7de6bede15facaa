/*
 * Main window with two tabs, one for members and one for attractions, each a grid of labelled
 * fields above a row of buttons. Every button is built by botao, which runs an Acao lambda; the
 * lambda reads the shared fields, calls the Fachada and returns a message. botao turns known
 * exceptions into text and shows the message in a dialog. The fields are instance fields, so
 * Consultar fills the same fields that Inserir and Alterar read. Dates go through FormatoData in
 * both directions as dd/MM/yyyy text.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.time.format.DateTimeParseException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import controladores.AtracaoJaExistenteException;
import controladores.AtracaoNaoExistenteException;
import controladores.CPFInexistenteException;
import controladores.CPFJaExistenteException;
import controladores.Fachada;
import controladores.Grafico;
import dados.Atracao;
import dados.FormatoData;
import dados.Socio;

/**
 * Main window: one tab for the members, one for the attractions, each button calling the Fachada.
 */
public class JanelaPrincipal extends JFrame {

	/**
	 * The Fachada received from the login window; every action calls it.
	 */
	private Fachada fachada;

	private JTextField campoCpf = new JTextField(20);
	private JTextField campoNome = new JTextField(20);
	private JTextField campoNascimento = new JTextField(20);
	private JTextField campoTelefone = new JTextField(20);
	private JTextField campoCelular = new JTextField(20);
	private JTextField campoMensalidade = new JTextField(20);
	private JCheckBox caixaAdimplente = new JCheckBox();

	private JTextField campoId = new JTextField(20);
	private JTextField campoNomeDaAtracao = new JTextField(20);
	private JTextField campoVistoria = new JTextField(20);
	private JCheckBox caixaOperacional = new JCheckBox();
	/**
	 * The selected text is passed unchanged to getAtracaoPelaCondicao, so these strings must match
	 * what that method expects.
	 */
	private JComboBox<String> escolhaCondicao = new JComboBox<String>(new String[] {"Operacional", "Em Manutencao"});
	private JTextArea areaAtracoes = new JTextArea(8, 40);

	/**
	 * One button's work; it returns the message that tells what it did.
	 */
	private interface Acao {
		/**
		 * May throw any exception; botao catches it and turns it into a message.
		 */
		String executar() throws Exception;
	}

	public JanelaPrincipal(Fachada fachada) {
		super("Clube");
		this.fachada = fachada;
		setDefaultCloseOperation(EXIT_ON_CLOSE);

		JTabbedPane abas = new JTabbedPane();
		abas.addTab("S\u00f3cios", abaSocios());
		abas.addTab("Atra\u00e7\u00f5es", abaAtracoes());
		add(abas);
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
	}

	private JPanel abaSocios() {
		JPanel campos = new JPanel(new GridLayout(0, 2, 5, 5));
		campo(campos, "CPF", campoCpf);
		campo(campos, "Nome", campoNome);
		campo(campos, "Data de nascimento (dd/MM/yyyy)", campoNascimento);
		campo(campos, "Telefone", campoTelefone);
		campo(campos, "Celular", campoCelular);
		campo(campos, "Mensalidade", campoMensalidade);
		campo(campos, "Adimplente", caixaAdimplente);

		JPanel botoes = new JPanel(new FlowLayout());
		// Only a NumberFormatException gives this message. In this tab it comes from
		// Double.parseDouble on the fee; for example, "10,5" fails because the decimal separator
		// must be a dot.
		String invalido = "Mensalidade inv\u00e1lida";
		botao(botoes, "Inserir", invalido, () -> {
			// The fee is parsed while the arguments are evaluated, so a bad fee stops the action
			// before inserirSocio is called. Adimplente comes before mensalidade here, unlike in
			// the Socio constructor.
			fachada.inserirSocio(campoCpf.getText(), campoNome.getText(), campoNascimento.getText(),
					campoTelefone.getText(), campoCelular.getText(), caixaAdimplente.isSelected(),
					Double.parseDouble(campoMensalidade.getText()));
			return "S\u00f3cio inserido";
		});
		botao(botoes, "Consultar", invalido, () -> {
			// Null means the CPF is not stored; the other fields then keep whatever they held.
			Socio socio = fachada.getSocioPeloCpf(campoCpf.getText());
			if (socio == null) {
				return "CPF n\u00e3o cadastrado";
			}
			campoNome.setText(socio.getNome());
			// Shows empty text when the member has no birth date.
			campoNascimento.setText(FormatoData.paraTexto(socio.getDataDeNascimento()));
			campoTelefone.setText(socio.getTelefone());
			campoCelular.setText(socio.getCelular());
			campoMensalidade.setText(String.valueOf(socio.getMensalidade()));
			caixaAdimplente.setSelected(socio.isAdimplente());
			return "S\u00f3cio encontrado";
		});
		botao(botoes, "Alterar", invalido, () -> {
			fachada.alterarSocio(campoCpf.getText(), campoNome.getText(), campoNascimento.getText(),
					campoTelefone.getText(), campoCelular.getText(), caixaAdimplente.isSelected(),
					Double.parseDouble(campoMensalidade.getText()));
			return "S\u00f3cio alterado";
		});
		botao(botoes, "Remover", invalido, () -> {
			// Reads only the CPF field; the other fields keep their contents after removal.
			fachada.removerSocio(campoCpf.getText());
			return "S\u00f3cio removido";
		});
		botao(botoes, "Gr\u00e1fico", invalido, () -> {
			Vector<Socio> socios = fachada.getSocios();
			JFrame janela = new JFrame("Gr\u00e1fico");
			// DISPOSE_ON_CLOSE lets the chart window close without ending the program, unlike the
			// main window's EXIT_ON_CLOSE.
			janela.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			janela.add(new Grafico(socios).getGrafico());
			janela.pack();
			janela.setVisible(true);
			return "Gr\u00e1fico de " + socios.size() + " s\u00f3cios aberto";
		});

		JPanel aba = new JPanel(new BorderLayout());
		aba.add(campos, BorderLayout.NORTH);
		aba.add(botoes, BorderLayout.CENTER);
		return aba;
	}

	private JPanel abaAtracoes() {
		JPanel campos = new JPanel(new GridLayout(0, 2, 5, 5));
		campo(campos, "Id", campoId);
		campo(campos, "Nome", campoNomeDaAtracao);
		campo(campos, "Data da vistoria (dd/MM/yyyy)", campoVistoria);
		campo(campos, "Operacional", caixaOperacional);

		JPanel botoes = new JPanel(new FlowLayout());
		// In this tab a NumberFormatException comes from Integer.parseInt on the Id field, for
		// example on "" or "12a".
		String invalido = "Id inv\u00e1lido";
		botao(botoes, "Inserir", invalido, () -> {
			// The id is parsed before the Fachada is called; the inspection date is passed as text
			// and checked further down.
			fachada.inserirAtracao(Integer.parseInt(campoId.getText()), campoNomeDaAtracao.getText(),
					caixaOperacional.isSelected(), campoVistoria.getText());
			return "Atra\u00e7\u00e3o inserida";
		});
		botao(botoes, "Consultar", invalido, () -> {
			// Null means no attraction with this id; the fields are left unchanged.
			Atracao atracao = fachada.getAtracaoPeloId(Integer.parseInt(campoId.getText()));
			if (atracao == null) {
				return "Atra\u00e7\u00e3o n\u00e3o cadastrada";
			}
			campoNomeDaAtracao.setText(atracao.getNomeDaAtracao());
			campoVistoria.setText(FormatoData.paraTexto(atracao.getDataDaVistoria()));
			caixaOperacional.setSelected(atracao.isOperacional());
			return "Atra\u00e7\u00e3o encontrada";
		});
		botao(botoes, "Remover", invalido, () -> {
			fachada.removerAtracao(Integer.parseInt(campoId.getText()));
			return "Atra\u00e7\u00e3o removida";
		});

		JPanel lista = new JPanel(new BorderLayout());
		JPanel condicao = new JPanel(new FlowLayout());
		condicao.add(escolhaCondicao);
		botao(condicao, "Listar", invalido, () -> {
			// The cast is needed because getSelectedItem returns Object even on a
			// JComboBox<String>.
			Vector<Atracao> atracoes = fachada.getAtracaoPelaCondicao((String) escolhaCondicao.getSelectedItem());
			// Clearing first keeps an earlier listing from staying above the new one; each line
			// reads "id - name - date", with an empty date when there is none.
			areaAtracoes.setText("");
			for (Atracao atracao : atracoes) {
				areaAtracoes.append(atracao.getIdAtracao() + " - " + atracao.getNomeDaAtracao() + " - "
						+ FormatoData.paraTexto(atracao.getDataDaVistoria()) + "\n");
			}
			return atracoes.size() + " atra\u00e7\u00f5es listadas";
		});
		areaAtracoes.setEditable(false);
		lista.add(condicao, BorderLayout.NORTH);
		lista.add(new JScrollPane(areaAtracoes), BorderLayout.CENTER);

		JPanel aba = new JPanel(new BorderLayout());
		aba.add(campos, BorderLayout.NORTH);
		aba.add(botoes, BorderLayout.CENTER);
		aba.add(lista, BorderLayout.SOUTH);
		return aba;
	}

	/**
	 * Adds the label and then the component, so the two-column GridLayout puts each label beside
	 * its field, row by row.
	 */
	private static void campo(JPanel painel, String rotulo, JComponent componente) {
		painel.add(new JLabel(rotulo));
		painel.add(componente);
	}

	/**
	 * Adds a button whose work is told in a message; a number that does not parse is told as
	 * numeroInvalido, a date as a wrong date, and then nothing is written.
	 */
	private void botao(JPanel painel, String texto, String numeroInvalido, Acao acao) {
		JButton botao = new JButton(texto);
		botao.addActionListener(e -> {
			String mensagem;
			try {
				// The specific catches must come before catch Exception; Java rejects a subclass
				// catch placed after its superclass.
				mensagem = acao.executar();
			} catch (CPFJaExistenteException ex) {
				mensagem = "CPF j\u00e1 cadastrado";
			} catch (CPFInexistenteException ex) {
				mensagem = "CPF n\u00e3o cadastrado";
			} catch (AtracaoJaExistenteException ex) {
				mensagem = "Atra\u00e7\u00e3o j\u00e1 cadastrada";
			} catch (AtracaoNaoExistenteException ex) {
				mensagem = "Atra\u00e7\u00e3o n\u00e3o cadastrada";
			} catch (NumberFormatException ex) {
				mensagem = numeroInvalido;
			} catch (DateTimeParseException ex) {
				// getParsedString gives the text that failed, for example "31/02/2020".
				mensagem = "Data inv\u00e1lida, use dd/MM/yyyy: " + ex.getParsedString();
			} catch (Exception ex) {
				mensagem = "Erro: " + ex.getMessage();
			}
			// A dialog is shown after every click, whether the action succeeded or failed.
			JOptionPane.showMessageDialog(this, mensagem);
		});
		painel.add(botao);
	}
}
