package br.com.quarivan.util.ext;

import br.com.quarivan.TotallSystem;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.builder.XmlAttribute;
import org.xmlpull.v1.builder.XmlDocument;
import org.xmlpull.v1.builder.XmlElement;
import org.xmlpull.v1.builder.XmlInfosetBuilder;
import org.xmlpull.v1.builder.xpath.Xb1XPath;
import org.xmlpull.v1.builder.xpath.jaxen.XPath;

/**
 * Classe de manipulaтїЅтЋио XML.
 * 
 * @see {@link XmlInfosetBuilder}
 * @see {@link Xb1XPath}
 * @see {@link XPath}
 * @see {@link XmlElement}
 * @see {@link XmlDocument}
 * @category Extension
 */
public final class XmlTag implements Serializable {
	/**
	 * One builder is shared by all instances. load(InputStream) and save(XmlTag, OutputStream) are
	 * synchronized on the class, so parsing through it happens one call at a time.
	 */
	private final static transient XmlInfosetBuilder BUILDER = XmlInfosetBuilder.newInstance();
	private static final long serialVersionUID = 1L;
	/**
	 * An XmlTag only wraps an element. find and getSubTags return new wrappers over the same
	 * elements, so changes through any of them show in the whole tree. Only toStringTrim is per
	 * wrapper, copied when a wrapper is made.
	 */
	private final XmlElement ELEMENT;
	private boolean toStringTrim;

	/**
	 * Instancia um objeto XmlTag atraves do arquivo XML.
	 * 
	 * @param arquivo
	 *            Arquivo XML.
	 * @return Objeto XmlTag.
	 * @throws IOException
	 *             Caso ocorra erro de leitura.
	 */
	public static XmlTag load(File arquivo) throws IOException {
		InputStream in = new FileInputStream(arquivo);
		try {
			return load(in);
		} finally {
			if (in != null) {
				in.close();
			}
		}
	}

	/**
	 * Instancia um objeto XmlTag atraves do stream XML.
	 * 
	 * @param in
	 *            Dados XML.
	 * @return Objeto XmlTag.
	 * @throws IOException
	 *             Caso ocorra erro de leitura.
	 */
	public static synchronized XmlTag load(InputStream in) throws IOException {
		try {
			XmlDocument document = BUILDER.parseInputStream(in);
			return new XmlTag(document.getDocumentElement());
		} catch (Exception e) {
			e.printStackTrace();
			// Parser errors other than IOException are rethrown as IOException carrying only the
			// message, after the stack trace is printed. The stream is not closed here; the file
			// and string overloads close their own.
			if (e instanceof IOException) {
				throw (IOException) e;
			}
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * Instancia um objeto XmlTag atraves do texto XML.
	 * 
	 * @param dados
	 *            Texto XML.
	 * @return Objeto XmlTag.
	 * @throws IOException
	 *             Caso ocorra erro de leitura.
	 */
	public static XmlTag load(String dados) throws IOException {
		// The parser reads a stream as UTF-8, so the text is encoded as UTF-8 whatever the
		// platform default charset.
		InputStream in = new ByteArrayInputStream(dados.getBytes(StandardCharsets.UTF_8));
		try {
			return load(in);
		} finally {
			if (in != null) {
				in.close();
			}
		}
	}

	/**
	 * MйїЅtodo principal.
	 * 
	 * @param args
	 *            Parametros utilizados no mйїЅtodo.
	 */
	public static void main(String[] args) {
		try {
			XmlTag x = load(new File("C:\\Documents and Settings\\usuario\\app\\xml\\exemplo.xml"));
			System.out.println(x);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	/**
	 * Salva o objeto XmlTag para um arquivo XML.
	 * 
	 * @param xml
	 *            Objeto XmlTag.
	 * @param arquivo
	 *            Arquivo XML.
	 * @throws IOException
	 *             Caso ocorra erro de escrita.
	 */
	public static void save(XmlTag xml, File arquivo) throws IOException {
		OutputStream out = new FileOutputStream(arquivo);
		try {
			// The file gets an HTML-encoded copy and the tag itself is left unchanged. The stream
			// overload writes the tag as is.
			save(xml.encodeHtml(), out);
		} finally {
			if (out != null) {
				out.close();
			}
		}
	}

	/**
	 * Salva o objeto XmlTag passando para o stream.
	 * 
	 * @param xml
	 *            Objeto XmlTag.
	 * @param saida
	 *            Stream de saida.
	 */
	public static synchronized void save(XmlTag xml, OutputStream saida) throws IOException {
		// The writer uses UTF-8, the charset load reads, and is flushed but not closed, so the
		// caller's stream stays open.
		OutputStreamWriter writer = new OutputStreamWriter(saida, StandardCharsets.UTF_8);
		writer.write(xml.toString());
		writer.flush();
	}

	/**
	 * Encoda os valores e texto das tags e subtags XML para formato HTML.
	 * 
	 * @param parent
	 *            Tag pai.
	 * @param xml
	 *            Tag a ser encodada.
	 * @return Tag encodada.
	 */
	private static XmlTag encodeHtml(XmlTag parent, XmlTag xml) {
		try {
			// Builds a copy, attached to parent when one is given. Only the first text child, as
			// returned by getValue, is copied. Any failure becomes a RuntimeException with the
			// original message.
			XmlTag novo = new XmlTag(parent, xml.getName());
			novo.setToStringTrim(xml.isToStringTrim());
			for (String atributo : xml.getAttributes()) {
				novo.setAttribute(atributo, HtmlTool.toHtmlString(xml.getAttribute(atributo)));
			}
			novo.setValue(HtmlTool.toHtmlString(xml.getValue(), true));
			for (XmlTag subTag : xml.getSubTags()) {
				encodeHtml(novo, subTag);
			}
			return novo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("N\u00e3o foi poss\ufffdvel codificar o xml: " + e.getMessage());
		}
	}

	/**
	 * Construtor do objeto XmlTag.
	 */
	public XmlTag(final String name) {
		this(null, name);
	}

	/**
	 * Construtor do objeto XmlTag.
	 * 
	 * @param parent
	 *            TAG principal.
	 * @param name
	 *            Nome da TAG a ser criada.
	 */
	public XmlTag(final XmlTag parent, final String name) {
		// With a parent the new element is appended to it at once. Without one, a new document is
		// started with this tag as its root.
		this(parent != null ? parent.ELEMENT.addElement(name) : BUILDER.newDocument().addDocumentElement(name));
	}

	/**
	 * Construtor do objeto XmlTag.
	 * 
	 * @param element
	 *            TAG a ser manipulada.
	 */
	private XmlTag(XmlElement element) {
		ELEMENT = element;
	}

	/**
	 * Qualifica todas as tags, valores e subitens qualificando para formato HTML.
	 * 
	 * @return XmlTag Item ajustado para HTML
	 */
	public XmlTag encodeHtml() {
		return encodeHtml(null, this);
	}

	/**
	 * Recupera o primeiro item XML raiz relativo ao xpath.
	 * 
	 * @param xPath
	 *            Expressao xPath.
	 * @return Objeto XML.
	 */
	public XmlTag find(String xPath) {
		try {
			XPath xp = new Xb1XPath(xPath);
			List<?> results = xp.selectNodes(ELEMENT);
			Iterator<?> it = results.iterator();
			if (!it.hasNext()) {
				return null;
			}
			// Only the first match is used. A match that is not an element, such as an attribute
			// or text node, fails the cast and yields null, as an invalid expression does.
			XmlTag found = new XmlTag((XmlElement) it.next());
			found.setToStringTrim(isToStringTrim());
			return found;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Recupera o primeiro item XML relativo ao xpath, caso nao tenha a Tag empty poderс ser retornada.
	 * 
	 * @param xPath
	 *            Expressao xPath.
	 * @param findEmpty
	 *            Caso nao achar retorna uma tag empty.
	 * @return Objeto XML.
	 */
	public XmlTag find(String xPath, boolean findEmpty) {
		XmlTag found = find(xPath);
		// The fallback tag named "empty" stands alone, so this tag's tree is left unchanged.
		return findEmpty ? found != null ? found : new XmlTag("empty") : found;
	}

	/**
	 * Recupera o valor do @attribute do item XML relativo ao xpath.
	 * 
	 * @param xPath
	 *            Expressao xPath.
	 * @param attribute
	 *            Nome do атribute.
	 * @return Objeto XML.
	 */
	public String findAttribute(String xPath, String attribute) {
		XmlTag item = find(xPath);
		return item != null ? item.getAttribute(attribute) : null;
	}

	/**
	 * Recupera o valor texto da Tag XML relativo ao xpath.
	 * 
	 * @param xPath
	 *            Expressao xPath.
	 * @return Objeto XML.
	 */
	public String findValue(final String xPath) {
		XmlTag item = find(xPath);
		return item != null ? item.getValue() : null;
	}

	/**
	 * Retorna o valor do atributo.
	 * 
	 * @param attribute
	 *            Nome do atributo.
	 * @return Valor do atributo.
	 */
	public String getAttribute(String attribute) {
		XmlAttribute atributo = ELEMENT.attribute(attribute);
		return atributo != null ? atributo.getValue() : null;
	}

	/**
	 * Retorna o nome de todos os atributos.
	 * 
	 * @return Nomes dos atributos.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getAttributes() {
		List<String> atributos = new ArrayList<String>();
		Iterator<?> it = ELEMENT.attributes();
		while (it.hasNext()) {
			atributos.add(((XmlAttribute) it.next()).getName());
		}
		return Collections.unmodifiableList(atributos);
	}

	/**
	 * Recupera o nome da Tag.
	 * 
	 * @return String Nome da tag.
	 */
	public String getName() {
		return ELEMENT.getName();
	}

	/**
	 * Retorna todas as Sub Tags Filhas.
	 * 
	 * @return subItens Sub Tags Filhas
	 */
	@SuppressWarnings("unchecked")
	public List<XmlTag> getSubTags() {
		List<XmlTag> subItens = new ArrayList<XmlTag>();
		Object child = null;
		XmlTag subTag = null;
		boolean trim = isToStringTrim();
		Iterator<?> it = ELEMENT.children();
		while (it.hasNext()) {
			if ((child = it.next()) instanceof XmlElement) {
				subItens.add(subTag = new XmlTag((XmlElement) child));
				subTag.setToStringTrim(trim);
			}
		}
		return Collections.unmodifiableList(subItens);
	}

	/**
	 * Retorna todas as Sub Tags Filhas com nome especifico.
	 * 
	 * @param name
	 *            Nome das Sub Tags Filhas.
	 * @return Sub Tags Filhas com o nome informado.
	 */
	@SuppressWarnings("unchecked")
	public List<XmlTag> getSubTags(String name) {
		List<XmlTag> subItens = new ArrayList<XmlTag>();
		Object element = null;
		XmlTag subTag = null;
		boolean trim = isToStringTrim();
		Iterator<?> it = ELEMENT.elements(null, name).iterator();
		while (it.hasNext()) {
			if ((element = it.next()) instanceof XmlElement) {
				subItens.add(subTag = new XmlTag((XmlElement) element));
				subTag.setToStringTrim(trim);
			}
		}
		return Collections.unmodifiableList(subItens);
	}

	/**
	 * Retorna o texto da Tag.
	 * 
	 * @return Texto da Tag.
	 */
	@SuppressWarnings("unchecked")
	public String getValue() {
		Object element = null;
		Iterator<?> it = ELEMENT.children();
		while (it.hasNext()) {
			// Only the first text child is returned, and text after a child element is ignored. ""
			// means there is no text child.
			if ((element = it.next()) instanceof String) {
				return (String) element;
			}
		}
		return "";
	}

	/**
	 * Informa se o caso de impressao da string limpa espaтїЅos a direita e a esquerda.
	 * 
	 * @return boolean Caso trim em espaтїЅos.
	 */
	public boolean isToStringTrim() {
		return toStringTrim;
	}

	/**
	 * Inseri o atributo e o valor do mesmo no XmlElement.
	 * 
	 * @param name
	 *            Nome do atributo.
	 * @param value
	 *            Valor do atributo.
	 * @return XmlTag Objeto XML.
	 */
	public XmlTag setAttribute(final String name, final String value) {
		ELEMENT.addAttribute(name, value);
		return this;
	}

	/**
	 * Informa caso deva limpar espaтїЅos a direita e a esquerda.
	 * 
	 * @param trim
	 *            Boolean informando.
	 * @return Objeto XML.
	 */
	public XmlTag setToStringTrim(boolean trim) {
		toStringTrim = trim;
		return this;
	}

	/**
	 * Insere um texto na Tag.
	 * 
	 * @param value
	 *            Texto inserido no XmlElement.
	 * @return XmlTag Objeto XML.
	 */
	public XmlTag setValue(final String value) {
		// This appends a text child rather than replacing existing text. On a tag that already has
		// text, getValue keeps returning the older value.
		ELEMENT.addChild(value != null ? value : "");
		return this;
	}

	/**
	 * Converte o objeto para XML.
	 */
	@Override
	public String toString() {
		return toString("");
	}

	/**
	 * Converte o objeto para XML.
	 * 
	 * @param tabs
	 *            Tabs iniciais.
	 * @return XML.
	 */
	private String toString(String tabs) {
		String name = getName();
		StringBuffer buffer = new StringBuffer(tabs + "<" + name);
		for (String atributo : getAttributes()) {
			// Attribute values and text are written as stored, without escaping.
			buffer.append(" " + atributo + "=\"" + getAttribute(atributo) + "\"");
		}
		String value = isToStringTrim() ? getValue().trim() : getValue();
		boolean texto = value.length() > 0;
		Iterator<XmlTag> it = getSubTags().iterator();
		// With children, the text follows the opening tag and each child goes on its own line, one
		// tab deeper: "<a>x", "\t<b/>", "</a>". Without children or text the tag is self-closed.
		// With trimming on, text of only whitespace counts as none.
		if (it.hasNext()) {
			String newLine = TotallSystem.MACHINE.OS.getLineSeparator();
			buffer.append(">" + value);
			while (it.hasNext()) {
				buffer.append(newLine + it.next().toString(tabs + '\t'));
			}
			buffer.append(newLine + tabs + "</" + name + ">");
		} else {
			buffer.append(texto ? ">" + value + "</" + name + ">" : "/>");
		}
		return buffer.toString();
	}
}
