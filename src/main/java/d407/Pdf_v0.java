/*
 * Renders the d407 declaration as a PDF from an Info record, drawing fixed headings and filling
 * fields with its values. createPdf must call setParams before createDoc so the PDF, XML and
 * attachment paths are known. It then lays content out top to bottom by changing the inherited
 * defY, defX and defFontS between drawParag and drawField calls, and ends with finalizeDoc.
 */
package d407;

import dec.Info;

import pdf.PdfRoot;

public class Pdf_v0 extends PdfRoot {
private static final float H_END_1 = 400;

private int eticheta = 0;
private static String _newLine = System.getProperty("line.separator");

public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {

	setParams(pdfFile, xmlFile, attFile); // we initialize the parameters
	double y;

	try 
	{
	createDoc(true);
	defFontS = 12;
	
	// The y returned here is reused for the "407" label, placing it 20 units below at x 510,
	// beside the title block.
	y = drawParag("Declaraţia privind produsele de asigurări de viată contractate de persoane", new Object[] {210d, null, null, null, 128});
	drawParag("                        fizice rezidente, pe teritoriul României /", new Object[] {205d, null, null, null, 128});
	drawParag("  Declaraţia privind deţinerile de alte produse financiare de", new Object[] {205d, null, null, null, 128});
	drawParag("    către persoane fizice rezidente, pe teritoriul României", new Object[] {205d, null, null, null, 128});
	drawParag("407", new Object[] { 510d, y-20, null, 25d, null, 32d});
	// Decreasing defY moves the next element down the page, here leaving a 20-unit gap.
	defY -= 20;
	
	y = drawParag("Declaratie rectificativa", new Object[] {80d});
	// A _rec of "0" leaves the box blank and any other value marks it with X; passing y keeps the
	// box on the label's line.
	drawField("d_rec", info._rec.equals("0")? " " : "X", new Object[] {43d ,y, 15d, null, 47});
	defY -=15;
	
	drawParag("Perioada de raportare", new Object[] {300d, null} );
	y = drawParag("Anul", new Object[] {310d, null});
	drawField("an_r", info._an, new Object[] {340d, y, 40d, null, 15});
	// The font size set here applies to every following call until it is set again.
	defFontS = 10; 
	defY -= 10;
	drawField("luna_r", info._luna, new Object[] {510d, y, 30d, null, 1024});
	defY -= 20;

	// From here on, elements start at x 40 unless their array gives an x.
	defX = 40;
	defFontS = 15;
	drawParag("A.  DATE DE IDENTIFICARE ALE ENTITĂŢII RAPORTOARE", new Object[] {null, null, null, null, 128});
	defFontS = 10; 

	drawParag("CUI ", new Object[] { null, null});
	drawField("cif", info._cif, new Object[] { null, 
			null, 150d, defH, 31});
	defY -= 10;

	y = drawParag("DENUMIRE", new Object[0]);
	drawField("den", info.getValue("den"), new Object[] { null, 
			null, 300d, defH, 31});
	defY -= 10;

	drawParag("ADRESA (judet / sector, localitate, strada, nr., bloc, scara, etaj, apartament, cod postal)", new Object[0]);
	defY -= 10;

	drawField("adresa", info.getValue("adresa"), new Object[] { null, null, 500d, 2*defH, 31});
	defY -= 10;

	y = drawParag("B. REZUMAT DECLARATIE ", new Object[] {null, null, null, null, 128});
	defFontS = 10; defY -= 10;

	y = drawParag("Suma de control", new Object[] {});
	drawField("totalPlata_A", info._sumaControl, new Object[] {120d ,y, 80d , null, 15});
	defY -= 10;

	drawParag("Sub sanctiunile aplicate faptei de fals in acte publice, declar ca datele  sunt corecte si complete.", new Object[] {null, null, null, null, 256, 11d});
	defY -= 10;
	
	y = drawField("signature", "Semnatura", new Object[] {400d ,null, 140d, 3*defH, 175});
	
	defY -= 50;
	defX = 40;
	defOptions = 0;
	drawParag("Loc rezervat organului fiscal", new Object[] {});
	y = drawParag("Numar inregistrare ________________________________ Data inregistrarii _____________________", new Object[] {});
	defY -= 10;
	y = drawParag("Declaratie_Versiune", new Object[] {null, null, 130d , null, 0});
	drawField("universalCode", "D407_"+info._version, new Object[] {140d ,y, 100d });
	drawParag("Cod M.F.P. 14.13.01.13/1l                                                               Numar operator de date cu caracter personal 759", new Object[] {null, null, null , null, 0, 8d});

    }
    catch (Throwable e) {return "eroare scriere PDF: " + e.toString();}
	
	return finalizeDoc();
}

public int getZipOption()
{
	return 0;
}
}
