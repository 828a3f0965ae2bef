/*
 * Writes a small d407 XML to a temporary folder, runs the d407 PdfCreator on it, and reads the
 * output with PdfReader. The checks cover field values, the embedded XML, and both message
 * results.
 */
package d407;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;

import dec.Info;

public class PdfCreatorTest {
	@Rule
	public TemporaryFolder _tmp = new TemporaryFolder();

	private String _pdf;

	private String create(String attributes) throws Exception {
		File dir = _tmp.newFolder(), xml = new File(dir, "d407.xml");
		// Only d_rec, an and luna vary between cases; the other attributes are fixed.
		Files.writeString(xml.toPath(), "<d407 " + attributes + " cif=\"123\" den=\"Firma Ţară\" adresa=\"Str. A\" totalPlata_A=\"900\"/>");
		_pdf = new File(dir, "d407.pdf").getPath();
		// A null attachment means only the XML gets embedded.
		return new PdfCreator().createPdf(new Info(xml.getPath()), _pdf, xml.getPath(), null);
	}

	@Test
	public void fieldsHoldTheDeclarationAndTheXmlIsEmbedded() throws Exception {
		String result = create("d_rec=\"0\" an=\"2025\" luna=\"3\"");
		assertEquals(_pdf, result);
		PdfReader reader = new PdfReader(_pdf);
		AcroFields fields = reader.getAcroFields();
		// d_rec 0 gives a blank field, while the second run below shows d_rec 1 gives X.
		assertEquals("", fields.getField("d_rec").trim());
		assertEquals("123", fields.getField("cif"));
		assertEquals("Firma Ţară", fields.getField("den"));
		assertEquals("2025", fields.getField("an_r"));
		assertEquals("3", fields.getField("luna_r"));
		assertEquals("900", fields.getField("totalPlata_A"));
		assertEquals("D407_0", fields.getField("universalCode"));
		assertNotNull(reader.getCatalog().getAsDict(PdfName.NAMES).getAsDict(PdfName.EMBEDDEDFILES));
		// The same _pdf path is overwritten with a new file in a new folder.
		create("d_rec=\"1\" an=\"2025\" luna=\"1\"");
		assertEquals("X", new PdfReader(_pdf).getAcroFields().getField("d_rec"));
	}

	@Test
	public void missingRectificationEndsInTheErrorMessage() throws Exception {
		// Without d_rec, the result must carry the finalizeDoc error prefix rather than throw.
		assertTrue(create("an=\"2025\" luna=\"3\"").startsWith("eroare scriere PDF: "));
	}

	@Test
	public void periodBeforeTheFirstVersionDrawsNothing() throws Exception {
		// December 2024 precedes every d407 version row, so createPdf returns the no-version
		// message and no PDF file appears.
		assertEquals("Declaraţia d407 nu are versiune pentru perioada 12/2024", create("d_rec=\"0\" an=\"2024\" luna=\"12\""));
		assertFalse(new File(_pdf).exists());
	}
}
