/*
 * Tests XmlTag: saving a tree to a file and loading it back, path lookups with attribute filters,
 * and how a tree prints.
 */
package br.com.quarivan.util.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlTagTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	@Test
	public void saveEncodesValuesSoLoadReadsThemBack() throws Exception {
		XmlTag raiz = new XmlTag("nota");
		// The attribute holds a quote, &, < and >, and the value holds &, < and >; getting the
		// same text back shows that save encodes them and load decodes them.
		new XmlTag(raiz, "item").setAttribute("desc", "tela 14\" & <cabo>").setValue("a & b < c > d");
		File arquivo = pasta.newFile("nota.xml");

		XmlTag.save(raiz, arquivo);
		XmlTag lido = XmlTag.load(arquivo);

		XmlTag item = lido.find("/nota/item");
		assertEquals("item", item.getName());
		assertEquals("tela 14\" & <cabo>", item.getAttribute("desc"));
		assertEquals("a & b < c > d", item.getValue());
	}

	@Test
	public void loadsFindsBuildsAndPrints() throws Exception {
		XmlTag nfe = XmlTag.load("<nfe versao=\"1.00\"><det n=\"1\"><prod>Cafe</prod></det><det n=\"2\"><prod> Acucar </prod></det></nfe>");

		// A path without a filter gives the first det, while [@n='2'] picks the second, whose
		// value keeps its spaces.
		assertEquals("Cafe", nfe.findValue("/nfe/det/prod"));
		assertEquals(" Acucar ", nfe.findValue("/nfe/det[@n='2']/prod"));
		assertEquals("1.00", nfe.findAttribute("/nfe", "versao"));
		assertEquals(2, nfe.getSubTags("det").size());
		assertNull(nfe.find("/nfe/falta"));
		// A missing path gives null, or, with true, a placeholder tag named empty.
		assertEquals("empty", nfe.find("/nfe/falta", true).getName());

		XmlTag total = new XmlTag("total").setAttribute("moeda", "BRL");
		new XmlTag(total, "valor").setValue(" 10,50 ");
		new XmlTag(total, "vazio");
		String n = System.lineSeparator();
		// Children go on their own lines indented by a tab, a tag with no value or children closes
		// itself, and values keep their spaces; setToStringTrim on the parent trims them even in a
		// child printed by itself.
		assertEquals("<total moeda=\"BRL\">" + n + "\t<valor> 10,50 </valor>" + n + "\t<vazio/>" + n + "</total>", total.toString());
		total.setToStringTrim(true);
		assertEquals("<valor>10,50</valor>", total.getSubTags().get(0).toString());
	}
}
