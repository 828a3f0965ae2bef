/*
 * Registers the d407 declaration name and its date/version table with the inherited creator setup
 * through initialize.
 */
package d407;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot {
public static final String DECLARATION_name = "d407";


	private static String[] _dateVersionTable = {
        "2025-01 P1.0.2 0 2025-07-23",
	};

	public PdfCreator() {
		initialize(DECLARATION_name,  _dateVersionTable);
	}


	public int getZipOption()
	{
		return 0;
	}

}
