/*
 * Picks a layout version for a declaration from its year and month, loads the class named package
 * plus ".Pdf_v" plus version by reflection, and hands drawing to it; subclasses must call
 * initialize before createPdf.
 */
package pdf;

import dec.Info;

public abstract class PdfCreatorRoot {
	private String _name;
	private String[] _dateVersionTable;

	protected void initialize(String name, String[] dateVersionTable) {
		_name = name;
		_dateVersionTable = dateVersionTable;
	}

	public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) throws Exception {
		// Period as yyyymm: an 2025 and luna 3 give 202503.
		int period = Integer.parseInt(info._an) * 100 + Integer.parseInt(info._luna);
		String version = null;
		// Each row is split on single spaces; its first token without dashes is compared with the
		// period, and the version is its third token. For example, 2025-01 becomes 202501. The
		// last matching row in table order wins.
		for (String row : _dateVersionTable) {
			String[] r = row.split(" ");
			if (Integer.parseInt(r[0].replace("-", "")) <= period)
				version = r[2];
		}
		// No row applies, so no PDF is started and a message is returned instead.
		if (version == null)
			return "Declaraţia " + _name + " nu are versiune pentru perioada " + info._luna + "/" + info._an;
		info._version = version;
		PdfRoot pdf = (PdfRoot) Class.forName(_name + ".Pdf_v" + version).getDeclaredConstructor().newInstance();
		return pdf.createPdf(info, pdfFile, xmlFile, attFile);
	}

	/**
	 * Arguments are the declaration package, the XML path, the PDF path and an optional attachment
	 * path.
	 */
	public static void main(String[] args) throws Exception {
		PdfCreatorRoot creator = (PdfCreatorRoot) Class.forName(args[0] + ".PdfCreator").getDeclaredConstructor().newInstance();
		System.out.println(creator.createPdf(new Info(args[1]), args[2], args[1], args.length > 3 ? args[3] : null));
	}
}
