/*
 * Writes cancellation and inutilization request files as tagged text lines into the directory
 * configured for the issuer's CNPJ, registering each request in the shared ArquivosPendentes list
 * first. It also reads returned files (.aut, .canc, .inut), hands their data to WebServiceNfe, and
 * drops the matching pending entry when the web service reports success. requisitaCancelamentos
 * drives the outgoing side, and leArquivo the incoming side. For a return that failed, a sibling
 * ".log" file holds the time and error text. leLog and gravaLog read and write that file so a
 * failing return is retried only after the "delay_reprocessa_log" interval.
 */
package br.com.quarivan.nfe.controles;

import br.com.quarivan.exception.TotallException;
import br.com.quarivan.nfe.entidades.CancelamentoNfe;
import br.com.quarivan.nfe.entidades.EmissaoNfe;
import br.com.quarivan.nfe.entidades.InutilizacaoNFe;
import br.com.quarivan.nfe.entidades.LogNfe;
import br.com.quarivan.nfe.entidades.RetornoNfeCancelada;
import br.com.quarivan.nfe.entidades.RetornoNfeEmitida;
import br.com.quarivan.nfe.entidades.RetornoNfeInutilizada;
import br.com.quarivan.nfe.gui.PropertiesNfe;
import br.com.quarivan.nfe.webservice.WebServiceNfe;
import br.com.quarivan.util.Arquivo;
import br.com.quarivan.util.ext.Datas;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;

public class ControleArquivosNfe {
	
	/**
	 * Builds tag plus content and puts the line separator before it, not after, so the first call
	 * of each file passes false and the file ends without a trailing newline. For example
	 * ("<serie>", "1", true) writes the separator, then "<serie>1". getBytes() uses the platform
	 * default charset. Any IOException becomes a TotallException whose message names the
	 * cancellation file, even when writing an inutilization.
	 */
	private void gravaLinha(FileOutputStream fos, String tag, String conteudo, boolean quebraLinha) throws TotallException {
		String texto;
		texto = tag + conteudo;
		if (quebraLinha) {
			texto = Arquivo.lineSeparator()+texto;
		}
		try {
			fos.write(texto.getBytes());
		} catch (IOException ex) {
			throw new TotallException("Não foi possível escrever no arquivo de cancelamento.", ex);
		}
	}
	
	/**
	 * Joins the configured directory and the file name by plain concatenation, so the configured
	 * directory must already end with a separator. A null or empty directory aborts before any
	 * file is opened.
	 */
	private String pathNfeCancelamento(CancelamentoNfe cancelamentoNfe) throws TotallException {
		String path = ArquivosPendentes.getLista().getPathNfePeloCNPJ(cancelamentoNfe.getCNPJEmitente());
		
		if ((path==null)||(path.equals(""))) {
			throw new TotallException("Erro ao procurar path para gerar arquivo de cancelamento. \nNenhum diretório foi configurado para a filial com CNPJ "+cancelamentoNfe.getCNPJEmitente());
		}
		String nome = cancelamentoNfe.getNomeArquivoCancelamento();
		
		return path.concat(nome);
	}
	
	/**
	 * Same rule as the cancellation path: plain concatenation, and a null or empty directory
	 * throws before the file name is read.
	 */
	private String pathNfeInutilizacao(InutilizacaoNFe inutilizacaoNFe) throws TotallException {
		String path = ArquivosPendentes.getLista().getPathNfePeloCNPJ(inutilizacaoNFe.getCNPJEmitente());
		
		if ((path==null)||(path.equals(""))) {
			throw new TotallException("Erro ao procurar path para gerar arquivo de inutilização. \nNenhum diretório foi configurado para a filial com CNPJ "+inutilizacaoNFe.getCNPJEmitente());
		}
		String nome = inutilizacaoNFe.getNomeArquivoInutilizacao();
		
		return path.concat(nome);
	}
	
	/**
	 * The request is added to the pending list before the path is resolved, so it is already
	 * listed if the path lookup throws. An existing file of the same name is overwritten. The
	 * finally block closes the stream even when a write fails; an exception from close replaces
	 * the write error. Returns true whenever no exception escapes.
	 */
	public boolean gerarArquivoCancelamento(CancelamentoNfe cancelamentoNfe) throws TotallException {
		
		ArquivosPendentes.getLista().AdicionarCancelamento(cancelamentoNfe);
		
		File file = new File(pathNfeCancelamento(cancelamentoNfe));
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(file);
		} catch (FileNotFoundException ex) {
			throw new TotallException("Arquivo de cancelamento não pôde ser criado.", ex);
		}
		
		try {
			gravaLinha(fos, "<versao>", cancelamentoNfe.getVersaoLayout(), false);				
			gravaLinha(fos, "<cnpj>", cancelamentoNfe.getCNPJEmitente(), true);				
			gravaLinha(fos, "<serie>", String.valueOf(cancelamentoNfe.getSerieNF()), true);					
			gravaLinha(fos, "<nnf>", String.valueOf(cancelamentoNfe.getNumeroNF()), true);					
			gravaLinha(fos, "<xJust>", cancelamentoNfe.getJustificativa(), true);
		} finally {
			try {
				fos.close();
			} catch (IOException ex) {
				throw new TotallException("Arquivo de cancelamento não pôde ser fechado.", ex);
			}
		}
		
		return true;
	}		

	/**
	 * Follows the same order as the cancellation writer over nine tagged lines. The "<id>" line
	 * carries the code set by requisitaCancelamentos, which leArquivo later reads from the return
	 * file name to find this request with getInutilizacaoPeloId.
	 */
	public boolean gerarArquivoInutilizacao(InutilizacaoNFe inutilizacaoNFe) throws TotallException {
		
		ArquivosPendentes.getLista().AdicionarInutilizacao(inutilizacaoNFe);
		
		File file = new File(pathNfeInutilizacao(inutilizacaoNFe));
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(file);
		} catch (FileNotFoundException ex) {
			throw new TotallException("Arquivo de inutilização não pôde ser criado.", ex);
		}
		
		try {
			gravaLinha(fos, "<versao>", inutilizacaoNFe.getVersaoLayout(), false);				
			gravaLinha(fos, "<id>", String.valueOf(inutilizacaoNFe.getCodigoInutilizacao()), true);				
			gravaLinha(fos, "<cuf>", String.valueOf(inutilizacaoNFe.getUFEmitente()), true);					
			gravaLinha(fos, "<ano>", String.valueOf(inutilizacaoNFe.getAno()), true);
			gravaLinha(fos, "<cnpj>", inutilizacaoNFe.getCNPJEmitente(), true);				
			gravaLinha(fos, "<serie>", String.valueOf(inutilizacaoNFe.getSerieNF()), true);					
			gravaLinha(fos, "<nnfini>", String.valueOf(inutilizacaoNFe.getNumeroInicial()), true);					
			gravaLinha(fos, "<nnffim>", String.valueOf(inutilizacaoNFe.getNumeroFinal()), true);					
			gravaLinha(fos, "<xJust>", inutilizacaoNFe.getJustificativa(), true);
		} finally {
			try {
				fos.close();
			} catch (IOException ex) {
				throw new TotallException("Arquivo de inutilização não pôde ser fechado.", ex);
			}
		}
		
		return true;
	}
		
	public void leArquivo(File file) throws TotallException {
		
		// Ao ler um retorno já processado com erro, verifica se já passou um
		// período para não processar diversas vezes o mesmo arquivo.
		
		LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG,"Processa retorno.");
		
		// Processing is skipped only while a log from an earlier failure is younger than the
		// configured delay in milliseconds. For example, with a log date of 10:00:00 and a delay
		// of 60000, a run at 10:00:30 is before 10:01:00 and skips. A run at 10:01:00 or later
		// reprocesses. A log without a readable date yields null and never blocks.
		boolean bProc = true;
		File fLog = new File(file.getAbsolutePath()+".log");
		// The same instant serves as the comparison time, the date written to a new log, and the
		// date passed when moving the processed file.
		Date dAgora = new Date();
		if (fLog.exists() && fLog.isFile()) {
			LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG,"Ler log.");
			Date dlog = leLog(fLog);
			LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG,"Leu log.");
			if ((dlog!=null)&&(dAgora.before(Datas.adiciona(dlog, Datas.Campo.MILISEGUNDO, Integer.parseInt(PropertiesNfe.Propriedade("delay_reprocessa_log")))))) {
				bProc = false;
				LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG,"Ignorou.");
			}
		}
		
		if (bProc) {
			LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG,"Processou.");
			
			WebServiceNfe web = new WebServiceNfe();
			FabricaRetornoNfe fabricaRetornoNfe = new FabricaRetornoNfe();
			
			String nomeArquivo = file.getName();
			String extensao = Arquivo.extensaoArquivo(nomeArquivo);
			
			LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG,"Arquivo: "+nomeArquivo);
			LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG,"Extensão: "+extensao);
			
			// An empty strErro after the try means success; the catch block always sets it to
			// non-empty text.
			String strErro = "";
			
			try {
				// The extension is compared case-insensitively. A file with any other extension
				// enters no branch, leaves strErro empty and so takes the success path below.
				if (extensao.equalsIgnoreCase(".aut")) {
					RetornoNfeEmitida ret = fabricaRetornoNfe.newRetornoNfeEmitida(file);
		
					// Recuperar dados que não existem no retorno.
					
					ret.setCNPJEmissor(nomeArquivo.substring(2, 16).trim());
					// Series comes from characters 16 to 18 and the number from 19 to 27 of the
					// name. A short name or a non-numeric field throws, is caught below and
					// produces a log file instead.
					ret.setSerieNF(Short.parseShort(nomeArquivo.substring(16, 19).trim()));
					ret.setNumeroNF(Integer.parseInt(nomeArquivo.substring(19, 28).trim()));
					
					LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG,"Chamou gravaRetornoEmissao.");
					web.gravaRetornoEmissao(ret);
					LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG,"Retornou gravaRetornoEmissao.");
					
				} else if (extensao.equalsIgnoreCase(".canc")) {
					RetornoNfeCancelada retCanc = fabricaRetornoNfe.newRetornoNfeCancelada(file);
	
					// Recuperar dados que não existem no retorno.
					
					retCanc.setCNPJEmissor(nomeArquivo.substring(4, 18).trim());
					// Fields sit two characters further right than in .aut names: CNPJ at 4 to 17,
					// series at 18 to 20, number at 21 to 29.
					retCanc.setSerieNF(Short.parseShort(nomeArquivo.substring(18, 21).trim()));
					retCanc.setNumeroNF(Integer.parseInt(nomeArquivo.substring(21, 30).trim()));
					
					LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG,"Chamou gravaRetornoCancelamento.");
					boolean retorno = web.gravaRetornoCancelamento(retCanc);
					LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG,"Retornou gravaRetornoCancelamento.");
					
					// A false result keeps the pending entry, but the file still takes the success
					// path, because no exception was raised.
					if (retorno) {
						ArquivosPendentes.getLista().RetirarArquivoCancelado(nomeArquivo);
					}
				
				} else if (extensao.equalsIgnoreCase(".inut")){
					RetornoNfeInutilizada retInut = fabricaRetornoNfe.newRetornoNfeInutilizada(file);
					
					// Identifica a inutilização pelo código contido no nome do arquivo.
					retInut.setCodigo(Integer.parseInt(nomeArquivo.substring(18, 28).trim()));
					
					// If no pending request has this code, the return is ignored, yet it still
					// counts as processed.
					InutilizacaoNFe inutilizacaoNFe = ArquivosPendentes.getLista().getInutilizacaoPeloId(retInut.getCodigo());
					
					if (inutilizacaoNFe != null) {
						inutilizacaoNFe.setStatus(retInut.getStatus());
						inutilizacaoNFe.setDataRetorno(retInut.getDataRetorno());
						inutilizacaoNFe.setNumeroProtocolo(retInut.getNumeroProtocolo());
						// The return's motivo is stored in the justificativa field of the pending
						// request before it is sent back.
						inutilizacaoNFe.setJustificativa(retInut.getMotivo());
						
						// Grava o retorno
						LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG,"Chamou gravaRetornoInutilizacao.");
						boolean retorno = web.gravaRetornoInutilizacao(inutilizacaoNFe);
						LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG,"Retornou gravaRetornoInutilizacao.");
						if (retorno) {
							ArquivosPendentes.getLista().RetirarArquivoInutilizado(inutilizacaoNFe);
						}
					}
				}
			} catch (Exception ex) {
				LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG,"Problema com retorno.");
				
				// The stored text is the exception's toString plus its cause's, on a second line
				// when a cause exists.
				strErro = "Erro: "+ex.toString();
				if (strErro.equals("")) {
					strErro = "<Erro vazio>";
				}
				Throwable t = ex.getCause();
				if (t != null) {
					strErro += "\nCausa: "+t.toString();
				}
				LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG,"Erro:"+strErro);
			}
			
			if (strErro.equals("")) {
				File fileModifOK = Arquivo.incluiExtensaoArquivo(file, ".ok", true);
				if (fileModifOK!=null) {  
					Arquivo.MoveArquivoPelaData(fileModifOK, dAgora);
				}
				
				if (fLog.exists() && fLog.isFile()) {
					// Deleting the log after a success means a later file with the same name is
					// not delayed.
					fLog.delete(); // consertou, apaga log.
				}
			} else {
				// Rewriting the log with the current time restarts the delay window for the next
				// attempt.
				gravaLog(fLog, dAgora, strErro);
			}
		}
		
		LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG,"Fim do tratamento do retorno.");
	}
	
	/**
	 * Each item from consultaVendasCanceladas is a cancellation checked by file name. Any other
	 * item is cast to InutilizacaoNFe and checked by hash key, so an item of another type throws
	 * ClassCastException. An exception from a generator stops the loop for the remaining items.
	 */
	public void requisitaCancelamentos() throws TotallException {
		
		WebServiceNfe web = new WebServiceNfe();
		List<EmissaoNfe> emissaoList = web.consultaVendasCanceladas();
		if ((emissaoList!=null)&&(!emissaoList.isEmpty())) {
			for (EmissaoNfe emissaoNfe : emissaoList) {
				if (emissaoNfe instanceof CancelamentoNfe) {
					CancelamentoNfe cancelamentoNfe = (CancelamentoNfe)emissaoNfe;
					if (!ArquivosPendentes.getLista().CancelamentoAguardandoRespostaDfe(cancelamentoNfe.getNomeArquivoCancelamento())) {					
						LoggerNfe.log(LoggerNfe.Thread.Cancelamentos, LoggerNfe.Level.DEBUG,"Gera arquivo de cancelamento "+cancelamentoNfe.getNomeArquivoCancelamento());
						gerarArquivoCancelamento(cancelamentoNfe);
					} else {
						LoggerNfe.log(LoggerNfe.Thread.Cancelamentos, LoggerNfe.Level.DEBUG,"Nota já foi processada "+cancelamentoNfe.getNomeArquivoCancelamento());
					}
				} else {
					InutilizacaoNFe inutilizacaoNFe = (InutilizacaoNFe)emissaoNfe;
					if (!ArquivosPendentes.getLista().InutilizacaoAguardandoRespostaDfe(inutilizacaoNFe.getHashKey())) {
						// A new code is requested only for inutilizations not already pending. A
						// code of zero or less leaves the item unwritten and unregistered.
						int codigoInutilizacao = web.getCodigoInutilizacao();
						if (codigoInutilizacao>0) {
							inutilizacaoNFe.setCodigoInutilizacao(codigoInutilizacao);
							LoggerNfe.log(LoggerNfe.Thread.Cancelamentos, LoggerNfe.Level.DEBUG,"Gera arquivo de inutilização "+inutilizacaoNFe.getNomeArquivoInutilizacao());
							gerarArquivoInutilizacao(inutilizacaoNFe);
						}
					} else {
						LoggerNfe.log(LoggerNfe.Thread.Cancelamentos, LoggerNfe.Level.DEBUG,"Nota já foi processada "+inutilizacaoNFe.getNomeArquivoInutilizacao());
					}
				}
			}
		}
	}
		
	/**
	 * Reads ISO-8859-1 lines until one starts with "<data>", parses the rest as "dd/MM/yyyy
	 * HH:mm:ss" (the format gravaLog writes) and stops. Returns null when no such line exists or
	 * the date is empty.
	 */
	private Date leLog(File file) throws TotallException {
		
		BufferedReader in = null;
		try {
			in = new BufferedReader( new InputStreamReader( new FileInputStream(file), "ISO-8859-1" ) );
		} catch (UnsupportedEncodingException ex) {
			throw new TotallException("Codificação \"ISO-8859-1\" não suportada.", ex);
		} catch (FileNotFoundException ex) {
			throw new TotallException("Arquivo de log não encontrado.", ex);
		}
		
		LogNfe logNfe = new LogNfe();
		
		logNfe.setDataHora(null);
		logNfe.setResultado(null);
		
		try {
			String linha;
			
			while (in.ready()) {
				
				linha = in.readLine();
				
				if (linha.startsWith("<data>")) {
					// Because startsWith matched, indexOf returns 0, so the date text starts at
					// character 6.
					String dataHora = linha.substring(   linha.indexOf("<data>")+6     );
					try {
						if (!dataHora.equals("")) {
							logNfe.setDataHora(Datas.converte(dataHora, "dd/MM/yyyy HH:mm:ss"));
						}
					} catch (TotallException ex) {
						throw new TotallException("Não foi possível converter a data.", ex);
					}
					break; // só precisa da data por enquanto.
				}
			}
		} catch (IOException ex) {
			throw new TotallException("Não foi possível ler o arquivo de log.", ex);
		} finally {
			try {
				in.close();
			} catch (IOException ex) {
				throw new TotallException("Não foi possível fechar o arquivo de log.", ex);
			}
		}
		
		return logNfe.getDataHora();
	}
	
	/**
	 * Replaces any existing log with a "<data>" line and a "<resultado>" line. The result text may
	 * span several lines, since it can contain a "\nCausa:" part; leLog reads back only the date.
	 */
	private void gravaLog(File file, Date data, String resultado) throws TotallException {
		
		if (file.exists() && file.isFile()) {
			file.delete(); // Se existe um por algum motivo, apaga.
		}
		
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
		} catch (FileNotFoundException ex) {
			throw new TotallException("Path para gerar arquivo de log é inválido.", ex);	
		}
		
		String texto;
		texto = "<data>"+Datas.formata(data,"dd/MM/yyyy HH:mm:ss")+Arquivo.lineSeparator();
		try {
			try {
				fos.write(texto.getBytes());
			} catch (IOException ex) {
				throw new TotallException("Não foi possível gravar data no arquivo de log.", ex);
			}
			
			texto = "<resultado>" + resultado;
			try {
				fos.write(texto.getBytes());
			} catch (IOException ex) {
				throw new TotallException("Não foi possível gravar resultado no arquivo de log.", ex);
			}
		} finally {
			try {
				fos.close();
			} catch (IOException ex) {
				throw new TotallException("Não foi possível fechar o arquivo de log.", ex);
			}
		}
	}
}
