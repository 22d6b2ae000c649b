package br.com.quarivan.util;

import br.com.quarivan.exception.TotallException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class Arquivo {

	//Uso: Traz o conteúdo do arquivo passado como parametro como uma string
	public static String leArquivo(String arquivo) throws FileNotFoundException, IOException{
		
		BufferedReader in;
  		StringBuffer conteudo = new StringBuffer("");
		String linha;

		try{
			in = new BufferedReader(new FileReader(arquivo));
		}catch (FileNotFoundException ex){
			
			throw new FileNotFoundException("Arquivo " + arquivo + " não encontrado.");
		}
		linha = in.readLine();
		// se for EOF linha = null
		while (linha != null){
			conteudo.append(linha).append(lineSeparator());
			linha = in.readLine();
		}
		
		in.close();
		return conteudo.toString();
	}//Fim da função leArquivo()


	/*
	 * Utilizado para diminuição de lógica para retornar a extensao do arquivo, passando apenas 
	 * uma variável com  o nome do arquivo. Retorna Exemplo: ".txt"
	 * Não verifica se a extensão faz parte de um nome válido ou não.
	 */
	public static String extensaoArquivo(String nomeArquivo) {
		if(nomeArquivo==null) return "";
		if(nomeArquivo.length()==0)return "";
		if(nomeArquivo.lastIndexOf(".")==-1)return "";
		return nomeArquivo.substring(nomeArquivo.lastIndexOf("."),nomeArquivo.length());
	}
	
	/*
	 * Utilizado para diminuição de lógica para retornar o nome do arquivo sem extensão, 
	 * passando apenas  uma variável com  o nome do arquivo.
	 * Não verifica se a extensão faz parte de um nome válido ou não.
	 */
	public static String nomeArquivoSemExtensao(String nomeArquivo) {
		if(nomeArquivo==null) return "";
		if(nomeArquivo.length()==0)return "";
		if(nomeArquivo.lastIndexOf(".")==-1)return nomeArquivo;
		return nomeArquivo.substring(0,nomeArquivo.lastIndexOf("."));
	}	
	
	/*
	 * Utilizado para diminuição de lógica para retornar o caminho completo do arquivo sem extensão, 
	 * passando apenas  uma variável o caminho completo com nome do arquivo.
	 * Não verifica se a extensão faz parte de um nome válido ou não.
	 */
	public static String pathCompletoArquivoSemExtensao(File file) {
		String nomeArquivo = file.getAbsolutePath();
		if(nomeArquivo==null) return "";
		if(nomeArquivo.length()==0)return "";
		if(nomeArquivo.lastIndexOf(".")==-1)return nomeArquivo;
		return nomeArquivo.substring(0,nomeArquivo.lastIndexOf("."));
	}	
	
	//Uso: Retorna para o sistema a quebra de linha do sistema operacional em que a aplicacao esta sendo executada
	public static String lineSeparator() {
		return System.getProperty("line.separator");
	}//Fim da função lineSeparator()
	
	/*
	 * Esse metodo checa se você tem acesso de escrita a um diretorio 
	 * passado para ele: apenas cria um arquivo e escreve
	 * algumas palavras, então tenta ler estas palavras; se o arquivo 
	 * não for criado ou se as palavras não estiverem lá, você 
	 * não tem permissao. Caso você tenha permissão ele apaga o arquivo
	 * de teste.
	 */
	public boolean permissaoParaGravar(File file)
			throws TotallException, FileNotFoundException, IOException {

		String conteudo;
		String path = file.getAbsolutePath();

		BufferedReader in;//Faz a leitura e verifica se eh igual a oq foi inserido

		if (file.isDirectory() == true) {
			path += "\\testa_io.txt";
			FileOutputStream fos;
			File f1 = new File(path);

			conteudo = "Teste";

			try{
				fos = new FileOutputStream(f1);
			} catch (FileNotFoundException ex){
				throw new FileNotFoundException("Sem permissão para criar arquivo" +
						". Erro: " + ex.getMessage());
			}

			try{
				fos.write(conteudo.getBytes());
			}catch (IOException ex){
				throw new IOException("Sem permissão para gravar no arquivo" +
						". Erro: " + ex.getMessage());
			}

			try{
				fos.close();
			}catch (IOException ex){
				throw new IOException("Gravação do arquivo não concluído" +
						". Erro: " + ex.getMessage());
			}

			try{
				in = new BufferedReader(new InputStreamReader(
						new FileInputStream(f1)));
			}catch (FileNotFoundException ex){
				throw new FileNotFoundException("Não foi possível ler o arquivo criado" +
						". Erro: " + ex.getMessage());
			}

			String linha; 
			
			try{
				linha = in.readLine();
			}catch (IOException ex){
				throw new IOException("Sem permissão para ler arquivo" +
						". Erro: " + ex.getMessage());
			}

			try{
				in.close();
			}catch (IOException ex){
				throw new IOException("Leitura do arquivo não concluída" +
						". Erro: " + ex.getMessage());
			}

			if (linha.trim().equals("") == true){
				throw new IOException("Não foi possível ler o conteúdo do arquivo!");
			}

			if ((f1.isDirectory() == false) && (f1.delete() == false)){
				throw new IOException("Sem permissão para excluir arquivo!");
			}

			return true; //Retorna true ou lança exceção
		} else { 
			throw new TotallException("Diretório " + file.getAbsolutePath() + 
					" a ser validado não é um diretório!");
		}
	}//Fim da verificação de permissão para gravar em disco

	
	/**
	 * Troca a extensão do arquivo atual de acordo com o parametro fornecido.
	 * @param originalName nome original do arquivo.
	 * @param newExtension a nova extensão.
	 * @return O nome com a nova extensão.
	 */
	public static String mudarExtensao(String originalName, String newExtension) {
		int lastDot = originalName.lastIndexOf(".");

		if (lastDot != -1) {
			return originalName.substring(0, lastDot) + newExtension;
		}

		return originalName + newExtension;
	}
	
	
	/*
	 * Precisa da data em formato de Date para que um arquivo possa
	 * ter sua localização no sistema de arquivo modificada de acordo com a
	 * data passada (diretórios ano\mês\dia). 
	 */
	public static void MoveArquivoPelaData(File fileOrigem , Date data) {
		
		GregorianCalendar calendarioGregoriano = new GregorianCalendar();
		calendarioGregoriano.setTime(data);
		String sDia = String.valueOf(calendarioGregoriano.get(GregorianCalendar.DATE));		
		sDia = StringUtils.lpad(sDia, "0",2);
		
		String sMes = String.valueOf(calendarioGregoriano.get(GregorianCalendar.MONTH) + 1);
		sMes = StringUtils.lpad(sMes, "0",2);
		
		String sAno = String.valueOf(calendarioGregoriano.get(GregorianCalendar.YEAR));
		
		
		//Cria os diretórios de ano, mês e dia se não existirem
		String sDir = fileOrigem.getParent() + "\\" +  sAno;
		new File(sDir).mkdir();
		sDir += "\\" + sMes;
		new File(sDir).mkdir();
		sDir += "\\" + sDia;
		new File(sDir).mkdir();
		File fileDestinoDir = new File(sDir);
		
		if(fileDestinoDir.isDirectory()){
			File fileDestinoArq = new File(fileDestinoDir, fileOrigem.getName());
			//	Exclui arquivo destino
			if(fileDestinoArq.isFile() && fileOrigem.isFile()){
				fileDestinoArq.delete();
			}
			//	Move arquivo origem para o arquivo destino
			if(fileOrigem.isFile()){
				fileOrigem.renameTo(new File(fileDestinoDir, fileOrigem.getName()));
			}
		}
		
	}
	

	/*
	 * Recebe uma lista de diretórios, extensaoOriginal e extensaoFinal.
	 * Renomeia todos os arquivos que tiverem a extensaoOriginal para a 
	 * extensaoFinal. Se adicionaExtensao for verdadeiro adiciona a extensaoFinal
	 * no final da string existente.
	 * Não há limite de alterações (Integer.MAX_VALUE).
	 * Se o arquivo novo já existir ele não realizará a alteração.
	 */
	public static boolean RenomeiaArquivosEmLote(List<String> dir , String extensaoOriginal , String extensaoFinal , boolean adicionaExtensao) {
		return RenomeiaArquivosEmLote(dir, extensaoOriginal, extensaoFinal, adicionaExtensao,Integer.MAX_VALUE);   
	}
	
	
	/*
	 * Recebe uma lista de diretórios, extensaoOriginal e extensaoFinal.
	 * Renomeia todos os arquivos que tiverem a extensaoOriginal para a 
	 * extensaoFinal. Se adicionaExtensao for verdadeiro adiciona a extensaoFinal
	 * no final da string existente.
	 * A quantidade máxima de arquivos processados é definida por limite.
	 * Se o arquivo novo já existir ele não realizará a alteração.
	 */
	public static boolean RenomeiaArquivosEmLote(List<String> diretorios , String extensaoOriginal , String extensaoFinal , boolean adicionaExtensao , int limite) {
		
		boolean resultado = false;
		int qtd = 0;
		
		percorreDiretorios:
		for (String dir : diretorios) {
	        File diretorio = new File(dir);
	        File[] fList = diretorio.listFiles();
	        // Um diretório inexistente ou ilegível é ignorado.
	        for (int i = 0; fList != null && i < fList.length; i++) {
	
	            if (fList[i].isFile()) { 
	            	
	            	// Verdadeiro se algum arquivo foi renomeado.
	            	resultado |= Arquivo.renomearArquivo(fList[i], extensaoOriginal, extensaoFinal, adicionaExtensao);
	            	
	                if (++qtd == limite){
	                    break percorreDiretorios;
	                }
	                
	            }      
	            
	        }
			
		}
		return resultado;
	}

	
	/*
	 * Renomeia um arquivo passando a extensao original e a extensao final
	 * e retornando true se o arquivo foi renomeado
	 */
	public static boolean renomearArquivo(File file , String extensaoOriginal , String extensaoFinal , boolean adicionaExtensao) { 
		
		boolean resultado = false;
		String extensao = Arquivo.extensaoArquivo(file.getName());
		
		if (extensao.equals(extensaoOriginal)) {
			String novoNomeArq = "";
			if (adicionaExtensao){
				novoNomeArq = file.getName() + extensaoFinal;
			}else{
				novoNomeArq =  Arquivo.mudarExtensao(file.getName(), extensaoFinal);
			}
			
			File fileDestinoArq = new File(file.getParent(), novoNomeArq);
			if(!fileDestinoArq.isFile()){
				resultado = file.renameTo(new File(file.getParent(), novoNomeArq));
			}
		}
		return resultado;
	}
	
	
	/**
	 * Adiciona a nova extensão ao nome do arquivo atual e o renomeia.
	 * @param file arquivo a ser renomeado.
	 * @param novaExtensao extensão a ser acrescentada.
	 * @param permiteModificarNome se o nome pode receber um sufixo numérico quando já existir.
	 * @return O novo arquivo.
	 * Se o arquivo já existir procura por um substituto no mesmo diretório ou, 
	 * se não for permitido modificar o nome, retorna null.
	 */
	public static File incluiExtensaoArquivo(File file, String novaExtensao, boolean permiteModificarNome) {
		
		String nomeArquivo = file.getAbsolutePath();
		File newFile = new File(nomeArquivo.concat(novaExtensao));
		boolean jaExiste = newFile.exists();
		
		if(permiteModificarNome) {
			if(jaExiste) {
				// Só o nome do arquivo é separado da extensão: um ponto no nome da pasta não conta.
				String nomeArquivoSemExtensao = new File(file.getAbsoluteFile().getParentFile(), nomeArquivoSemExtensao(file.getName())).getPath();
				String extensao = extensaoArquivo(file.getName());
				int indArq = 1;
				while(newFile.exists()){
						indArq++;
						newFile = new File(nomeArquivoSemExtensao + "_" + StringUtils.lpad(String.valueOf(indArq), "0", 3) + extensao + novaExtensao);
				}
			}
			file.renameTo(newFile);
			return newFile;
		}else {
			if(!jaExiste){
				file.renameTo(newFile);
				return newFile;
			}
		}
		return null;
	}
}
