package br.com.quarivan.util.ext;

import static org.junit.Assert.assertEquals;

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
		new XmlTag(raiz, "item").setAttribute("desc", "tela 14\" & <cabo>").setValue("a & b < c > d");
		File arquivo = pasta.newFile("nota.xml");

		XmlTag.save(raiz, arquivo);
		XmlTag lido = XmlTag.load(arquivo);

		XmlTag item = lido.find("/nota/item");
		assertEquals("item", item.getName());
		assertEquals("tela 14\" & <cabo>", item.getAttribute("desc"));
		assertEquals("a & b < c > d", item.getValue());
	}
}
