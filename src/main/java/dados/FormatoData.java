package dados;

import java.sql.Date;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.time.LocalDate;

/**
 * Dates travel as text dd/MM/yyyy; "" or null means no date. Text that does not parse throws
 * DateTimeParseException, which is unchecked.
 */
public final class FormatoData {

	/**
	 * uuuu with STRICT rejects days that do not exist, such as 31/02/2020, instead of moving them
	 * to the month's last day.
	 */
	private static final DateTimeFormatter FORMATO = DateTimeFormatter.ofPattern("dd/MM/uuuu")
			.withResolverStyle(ResolverStyle.STRICT);

	private FormatoData() {
	}

	public static Date paraData(String texto) {
		if (texto == null || texto.isEmpty()) {
			return null;
		}
		return Date.valueOf(LocalDate.parse(texto, FORMATO));
	}

	public static String paraTexto(Date data) {
		if (data == null) {
			return "";
		}
		return data.toLocalDate().format(FORMATO);
	}
}
