/*
 * Base for versioned PDF layouts, used in this order: setParams, createDoc, any drawParag or
 * drawField calls, then finalizeDoc, which embeds the XML and any attachment and closes the file.
 * Drawing options come in an Object array: 0 x, 1 y, 2 width, 3 height, 4 option bits, 5 font
 * size. Missing or null entries fall back to the def fields. defX and defY act as a cursor, so
 * items drawn without a y stack down the page.
 */
package pdf;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfFileSpecification;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

import dec.Info;

public abstract class PdfRoot {
	protected float defX, defY, defH = 15, defFontS;
	protected int defOptions;
	private String _pdfFile, _xmlFile, _attFile;
	private Document _doc;
	private PdfWriter _writer;
	private BaseFont _font, _bold;

	public abstract String createPdf(Info info, String pdfFile, String xmlFile, String attFile);

	protected void setParams(String pdfFile, String xmlFile, String attFile) {
		_pdfFile = pdfFile;
		_xmlFile = xmlFile;
		_attFile = attFile;
	}

	/**
	 * Starts the cursor at the top-left margin of an A4 page, rotated when not portrait.
	 */
	protected void createDoc(boolean portrait) throws Exception {
		_doc = new Document(portrait ? PageSize.A4 : PageSize.A4.rotate());
		_writer = PdfWriter.getInstance(_doc, new FileOutputStream(_pdfFile));
		_doc.open();
		_font = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1250, BaseFont.NOT_EMBEDDED);
		_bold = BaseFont.createFont(BaseFont.HELVETICA_BOLD, BaseFont.CP1250, BaseFont.NOT_EMBEDDED);
		defX = _doc.left();
		defY = _doc.top();
	}

	/**
	 * A short array or a null slot gives the default; other entries must be Numbers.
	 */
	private static float item(Object[] o, int i, float def) {
		return i < o.length && o[i] != null ? ((Number) o[i]).floatValue() : def;
	}

	protected float drawParag(String text, Object[] o) throws Exception {
		float x = item(o, 0, defX), y = item(o, 1, defY), size = item(o, 5, defFontS);
		int options = (int) item(o, 4, defOptions);
		ColumnText column = new ColumnText(_writer.getDirectContent());
		// Text runs from y down toward the page bottom, and its width defaults to the rest of the
		// page. Bit 128 makes it bold, and line spacing is 1.2 times the font size.
		column.setSimpleColumn(new Phrase(text, new Font((options & 128) != 0 ? _bold : _font, size)),
				x, 0, x + item(o, 2, _doc.getPageSize().getWidth() - x), y, size * 1.2f, Element.ALIGN_LEFT);
		column.go();
		// The cursor moves below the text only when y came from the cursor.
		if (o.length < 2 || o[1] == null)
			defY = column.getYLine();
		return y;
	}

	protected float drawField(String name, String value, Object[] o) throws Exception {
		float x = item(o, 0, defX), y = item(o, 1, defY), h = item(o, 3, defH);
		int options = (int) item(o, 4, defOptions);
		// The field box hangs h below y, with h defaulting to 15.
		TextField field = new TextField(_writer, new Rectangle(x, y - h, x + item(o, 2, _doc.getPageSize().getWidth() - x), y), name);
		field.setText(value);
		field.setFont(_font);
		field.setFontSize(item(o, 5, defFontS));
		field.setOptions(TextField.READ_ONLY);
		// Any of the low four bits adds a black border; bit 32 centres the value.
		if ((options & 15) != 0)
			field.setBorderColor(Color.BLACK);
		if ((options & 32) != 0)
			field.setAlignment(Element.ALIGN_CENTER);
		_writer.addAnnotation(field.getTextField());
		if (o.length < 2 || o[1] == null)
			defY = y - h;
		return y;
	}

	protected String finalizeDoc() {
		try {
			for (String file : new String[] {_xmlFile, _attFile})
				if (file != null)
					_writer.addFileAttachment(PdfFileSpecification.fileEmbedded(_writer, file, new File(file).getName(), null));
			_doc.close();
			return _pdfFile;
		}
		catch (Exception e) {return "eroare scriere PDF: " + e.toString();}
	}
}
