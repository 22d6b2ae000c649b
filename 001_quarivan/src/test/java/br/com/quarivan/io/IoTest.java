package br.com.quarivan.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import br.com.quarivan.exception.TotallException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IoTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	private static final byte[] DADOS = "Nota fiscal eletrônica 123 ÿ\u0000".getBytes(StandardCharsets.UTF_8);

	@Test
	public void cypherEncryptsWithTheKeyAndDecryptsBack() {
		Cypher cypher = new Cypher(new byte[] { 7, -3, 120 });
		byte[] cifrado = cypher.encrypt(DADOS);

		assertFalse(Arrays.equals(DADOS, cifrado));
		assertArrayEquals(DADOS, cypher.decrypt(cifrado));
		assertFalse(Arrays.equals(DADOS, new Cypher(new byte[] { 8 }).decrypt(cifrado)));
	}

	@Test(expected = IllegalArgumentException.class)
	public void cypherRefusesAnEmptyKey() {
		new Cypher(new byte[0]);
	}

	@Test
	public void objectFileCypherSavesAndLoadsAnObject() throws Exception {
		File arquivo = pasta.newFile("objeto.bin");
		ObjectFileCypher<ArrayList<String>> cifra = new ObjectFileCypher<ArrayList<String>>(arquivo, new Cypher("chave".getBytes()));
		assertNull(cifra.load());

		cifra.save(new ArrayList<String>(Arrays.asList("a", "b")));

		assertFalse(new String(Files.readAllBytes(arquivo.toPath()), StandardCharsets.ISO_8859_1).contains("java.util"));
		assertEquals(Arrays.asList("a", "b"), cifra.load());

		ArrayList<Object> invalido = new ArrayList<Object>(Arrays.asList(new Object()));
		try {
			new ObjectFileCypher<ArrayList<Object>>(arquivo, new Cypher("chave".getBytes())).save(invalido);
			throw new AssertionError("an Object is not serializable");
		} catch (TotallException esperado) {
		}
		assertEquals(Arrays.asList("a", "b"), cifra.load());
	}

	@Test
	public void compressionToolCompressesBytesAndObjects() throws Exception {
		byte[] repetido = new byte[10000];
		Arrays.fill(repetido, (byte) 'x');
		byte[] compactado = CompressionTool.compress(repetido);

		assertEquals(true, compactado.length < 100);
		assertArrayEquals(repetido, CompressionTool.extract(compactado));

		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		CompressionTool.compressObject(saida, "objeto");
		assertEquals("objeto", CompressionTool.extractObject(new ByteArrayInputStream(saida.toByteArray())));
	}

	@Test
	public void textToolConvertsHexAndObjects() throws Exception {
		assertEquals("00FF7F80", TextTool.asHexaString(new byte[] { 0, -1, 127, -128 }));
		assertArrayEquals(new byte[] { 0, -1, 127, -128 }, TextTool.asByteArray("00ff7F80"));

		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		TextTool.writeObject(saida, new GregorianCalendar(2020, 1, 29));
		assertEquals(new GregorianCalendar(2020, 1, 29), TextTool.readObject(new ByteArrayInputStream(saida.toByteArray())));

		byte[] grande = new byte[40000];
		new Random(1).nextBytes(grande);
		saida = new ByteArrayOutputStream();
		TextTool.writeObject(saida, grande);
		TextTool.writeObject(saida, "seguinte");
		ByteArrayInputStream entrada = new ByteArrayInputStream(saida.toByteArray());
		assertArrayEquals(grande, (byte[]) TextTool.readObject(entrada));
		assertEquals("seguinte", TextTool.readObject(entrada));
	}

	@Test
	public void streamToolCopiesWithAnyBufferSize() throws Exception {
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		StreamTool.copy(new ByteArrayInputStream(DADOS), saida, 3);

		assertArrayEquals(DADOS, saida.toByteArray());
		assertArrayEquals(DADOS, StreamTool.readAll(new ByteArrayInputStream(DADOS)));
	}

	@Test(expected = IllegalArgumentException.class)
	public void streamToolRefusesAnEmptyBuffer() throws Exception {
		StreamTool.copy(new ByteArrayInputStream(DADOS), new ByteArrayOutputStream(), 0);
	}

	@Test
	public void fileSystemToolCopiesReadsAndScansFiles() throws Exception {
		File origem = pasta.newFile("origem.txt");
		Files.write(origem.toPath(), DADOS);
		File destino = new File(pasta.newFolder("sub"), "destino.txt");
		FileSystemTool.copyFile(origem, destino);
		assertArrayEquals(DADOS, FileSystemTool.readAll(destino));

		final List<String> vistos = new ArrayList<String>();
		FileSystemTool.deepScan(pasta.getRoot(), new FileScanner() {
			public void scan(File file) {
				vistos.add(pasta.getRoot().toPath().relativize(file.toPath()).toString());
			}
		});
		vistos.sort(null);
		assertEquals(Arrays.asList("", "origem.txt", "sub", "sub" + File.separator + "destino.txt"), vistos);

		assertEquals(new File(pasta.getRoot(), "2020" + File.separator + "02" + File.separator + "09"),
				FileSystemTool.getDateTree(pasta.getRoot(), new GregorianCalendar(2020, 1, 9).getTime()));
	}

	@Test(expected = IllegalArgumentException.class)
	public void fileSystemToolRefusesToCopyAFolder() throws IOException {
		FileSystemTool.copyFile(pasta.getRoot(), new File(pasta.getRoot(), "x"));
	}
}
