/*
 * Parses an XML file and copies chosen root attributes into public string fields; _version is left
 * for the caller to set.
 */
package dec;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class Info {
	public String _rec, _an, _luna, _cif, _sumaControl, _version;
	private Element _root;

	public Info(String xmlFile) throws Exception {
		_root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xmlFile)).getDocumentElement();
		_rec = getValue("d_rec");
		_an = getValue("an");
		_luna = getValue("luna");
		_cif = getValue("cif");
		_sumaControl = getValue("totalPlata_A");
	}

	/**
	 * Gives null, not an empty string, when the root lacks the attribute.
	 */
	public String getValue(String name) {
		return _root.hasAttribute(name) ? _root.getAttribute(name) : null;
	}
}
