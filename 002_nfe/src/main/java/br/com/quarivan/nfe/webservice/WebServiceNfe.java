package br.com.quarivan.nfe.webservice;

import br.com.quarivan.exception.TotallException;
import br.com.quarivan.nfe.controles.LoggerNfe;
import br.com.quarivan.nfe.entidades.CancelamentoNfe;
import br.com.quarivan.nfe.entidades.EmissaoNfe;
import br.com.quarivan.nfe.entidades.InutilizacaoNFe;
import br.com.quarivan.nfe.entidades.PathNfe;
import br.com.quarivan.nfe.entidades.RetornoNfeCancelada;
import br.com.quarivan.nfe.entidades.RetornoNfeEmitida;
import br.com.quarivan.nfe.gui.PropertiesNfe;
import br.com.quarivan.nfe.webservice.client.cancelamento.GravaRetornoCancelamento;
import br.com.quarivan.nfe.webservice.client.cancelamento.GravaRetornoCancelamentoExecute;
import br.com.quarivan.nfe.webservice.client.cancelamento.GravaRetornoCancelamentoExecuteResponse;
import br.com.quarivan.nfe.webservice.client.cancelamento.ObjectFactory;
import br.com.quarivan.nfe.webservice.client.cancelamento.SDTRetornoNfe;
import br.com.quarivan.nfe.webservice.client.codigoinutilizacao.GetCodigoInutilizacao;
import br.com.quarivan.nfe.webservice.client.codigoinutilizacao.GetCodigoInutilizacaoExecute;
import br.com.quarivan.nfe.webservice.client.codigoinutilizacao.GetCodigoInutilizacaoExecuteResponse;
import br.com.quarivan.nfe.webservice.client.emissao.GravaRetornoEmissao;
import br.com.quarivan.nfe.webservice.client.emissao.GravaRetornoEmissaoExecute;
import br.com.quarivan.nfe.webservice.client.emissao.GravaRetornoEmissaoExecuteResponse;
import br.com.quarivan.nfe.webservice.client.getpaths.GetPaths;
import br.com.quarivan.nfe.webservice.client.getpaths.GetPathsExecute;
import br.com.quarivan.nfe.webservice.client.getpaths.GetPathsExecuteResponse;
import br.com.quarivan.nfe.webservice.client.getpaths.SDTPathItem;
import br.com.quarivan.nfe.webservice.client.inutilizacao.GravaRetornoInutilizacao;
import br.com.quarivan.nfe.webservice.client.inutilizacao.GravaRetornoInutilizacaoExecute;
import br.com.quarivan.nfe.webservice.client.inutilizacao.GravaRetornoInutilizacaoExecuteResponse;
import br.com.quarivan.nfe.webservice.client.listacancelamentos.ConsultaVendasCanceladas;
import br.com.quarivan.nfe.webservice.client.listacancelamentos.ConsultaVendasCanceladasExecute;
import br.com.quarivan.nfe.webservice.client.listacancelamentos.ConsultaVendasCanceladasExecuteResponse;
import br.com.quarivan.nfe.webservice.client.listacancelamentos.SDTCancelamentoNFeItem;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Client for the TotallNfeGX SOAP services. Each call rebuilds its service proxy from the current
 * properties, so a changed server, port or name takes effect on the next call.
 */
public class WebServiceNfe {

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Cria um objeto URL a partir do nome do web service
     * @param wsdl nome do web service com o sufixo ?wsdl
     * @return URL do web service
     * @throws TotallException
     */
    private URL newUrlWsdl(String wsdl) throws TotallException {
        String endereco = "http://" + PropertiesNfe.Propriedade("nfegx_servidor") + ":" + PropertiesNfe.Propriedade("nfegx_porta")
                        + "/" + PropertiesNfe.Propriedade("nfegx_nome") + "/servlet/" + wsdl;
        try {
            return new URL(endereco);
        } catch (MalformedURLException ex) {
            throw new TotallException("URL inválida: " + endereco, ex);
        }
    }

    /**
     * Efetua a gravação de retorno de cancelamento
     * @param retornoNfeCancelada retorno do cancelamento
     * @return true quando gravado
     * @throws TotallException
     * @throws MalformedURLException
     */
    public boolean gravaRetornoCancelamento(RetornoNfeCancelada retornoNfeCancelada) throws TotallException, MalformedURLException {
        // Cria fábrica de objetos para construir valores e <setar>-los com a base dos FONTES DO web service
        ObjectFactory fabrica = new ObjectFactory();
        SDTRetornoNfe sdtRetornoNfe = fabrica.createSDTRetornoNfe();
        sdtRetornoNfe.setCNPJEmissor(retornoNfeCancelada.getCNPJEmissor());
        sdtRetornoNfe.setChaveNFe(retornoNfeCancelada.getChaveNFe());
        GregorianCalendar calendar = new GregorianCalendar();
        // The calendar uses the default time zone, so the XML date sent carries that zone's
        // offset.
        calendar.setTime(retornoNfeCancelada.getDataRetorno());
        XMLGregorianCalendar data;
        try {
            data = DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
        } catch (DatatypeConfigurationException ex) {
                throw new TotallException("Erro ao gravar retorno de cancelamento: tratamento da tag data.", ex);
        }
        sdtRetornoNfe.setDataRetorno(data);
        sdtRetornoNfe.setMotivoStatus(retornoNfeCancelada.getMotivoStatus());
        sdtRetornoNfe.setNumeroNF(retornoNfeCancelada.getNumeroNF());
        sdtRetornoNfe.setNumeroProtocolo(retornoNfeCancelada.getNumeroProtocolo());
        sdtRetornoNfe.setSerieNF(retornoNfeCancelada.getSerieNF());
        // Adequação do status entre objetos TotallNfeGX --> web service
        int status;
        try {
            // The catch covers a null status only. It turns that case into a TotallException
            // instead of letting a bare NullPointerException escape.
            status = retornoNfeCancelada.getStatus().Value();
        } catch (NullPointerException e) {
            throw new TotallException("Opção de enumerador inválida: " + retornoNfeCancelada.getStatus(), e);
        }
        // The byte cast keeps only the low 8 bits, so the status code must stay within -128..127 (for
        // example 300 would be sent as 44).
        sdtRetornoNfe.setStatus((byte) status);
        // Executa o cancelamento
        GravaRetornoCancelamentoExecute cancelamento = fabrica.createGravaRetornoCancelamentoExecute();
        cancelamento.setSdtretornonfecancelamento(sdtRetornoNfe);
        GravaRetornoCancelamento servidor = new GravaRetornoCancelamento(newUrlWsdl("agravaretornocancelamento?wsdl"));
        LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG, "Executa web service grava cancelamento [agravaretornocancelamento].");
        GravaRetornoCancelamentoExecuteResponse resp = servidor.getGravaRetornoCancelamentoSoapPort().execute(cancelamento);
        // Validação do retorno do web service
        String retorno = resp.getRetorno();
        LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG, "Resultado: " + (retorno == null || retorno.equals("") ? "OK." : retorno));
        // An empty or null reply means the write succeeded, and any other text is the server's
        // error message. A reply of only blanks is logged as-is but still counts as success,
        // because only this check trims.
        if (retorno != null && !retorno.trim().equals("")) {
            throw new TotallException("Erro ao gravar retorno de cancelamento [TotallNfeGX]: " + retorno);
        }
        return true;
    }

    /**
     * Efetua a gravação de retorno da emissão de NF-e
     * @param retornoNfe retorno da emissão
     * @return true quando gravado
     * @throws TotallException
     */
    public boolean gravaRetornoEmissao(RetornoNfeEmitida retornoNfe) throws TotallException {
        // Cria fábrica de objetos para construir valores e <setar>-los com a base dos FONTES DO web service
        br.com.quarivan.nfe.webservice.client.emissao.ObjectFactory fabrica = new br.com.quarivan.nfe.webservice.client.emissao.ObjectFactory();
        br.com.quarivan.nfe.webservice.client.emissao.SDTRetornoNfe sdtRetornoNfe = fabrica.createSDTRetornoNfe();
        sdtRetornoNfe.setCNPJEmissor(retornoNfe.getCNPJEmissor());
        sdtRetornoNfe.setChaveNFe(retornoNfe.getChaveNFe());
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(retornoNfe.getDataRetorno());
        XMLGregorianCalendar data;
        try {
            data = DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
        } catch (DatatypeConfigurationException ex) {
                throw new TotallException("Erro ao gravar retorno de emissão: tratamento da tag data.", ex);
        }
        sdtRetornoNfe.setDataRetorno(data);
        sdtRetornoNfe.setMotivoStatus(retornoNfe.getMotivoStatus());
        sdtRetornoNfe.setNumeroNF(retornoNfe.getNumeroNF());
        sdtRetornoNfe.setNumeroProtocolo(retornoNfe.getNumeroProtocolo());
        sdtRetornoNfe.setSerieNF(retornoNfe.getSerieNF());
        // Adequação do status entre objetos TotallNfeGX --> web service
        int status;
        try {
            status = retornoNfe.getStatus().Value();
        } catch (NullPointerException e) {
            throw new TotallException("Opção de enumerador inválida: " + retornoNfe.getStatus(), e);
        }
        // Same narrowing as in the cancellation call: only the low 8 bits of the status are sent.
        sdtRetornoNfe.setStatus((byte) status);
        // Executa a emissão
        GravaRetornoEmissaoExecute emissao = fabrica.createGravaRetornoEmissaoExecute();
        emissao.setSdtretornonfe(sdtRetornoNfe);
        GravaRetornoEmissao servidor = new GravaRetornoEmissao(newUrlWsdl("agravaretornoemissao?wsdl"));
        LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG, "Executa web service grava emissão [agravaretornoemissao].");
        GravaRetornoEmissaoExecuteResponse resp = servidor.getGravaRetornoEmissaoSoapPort().execute(emissao);
        // Validação do retorno do web service
        String retorno = resp.getRetorno();
        LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG, "Resultado: " + (retorno == null || retorno.equals("") ? "OK." : retorno));
        // A null, empty or blank reply is success. Any other text is raised as an error after it
        // has been logged.
        if (retorno != null && !retorno.trim().equals("")) {
            throw new TotallException("Erro ao gravar retorno de emissão [TotallNfeGX]: " + retorno);
        }
        return true;
    }

    /**
     * Efetua a consulta de vendas canceladas
     * @return lista de cancelamentos e inutilizações a processar
     * @throws TotallException
     */
    public List<EmissaoNfe> consultaVendasCanceladas() throws TotallException {
        List<EmissaoNfe> listaCancelamento = new LinkedList<EmissaoNfe>();
        // Cria fábrica de objetos para construir valores e <setar>-los com a base dos FONTES DO web service
        br.com.quarivan.nfe.webservice.client.listacancelamentos.ObjectFactory fabrica = new br.com.quarivan.nfe.webservice.client.listacancelamentos.ObjectFactory();
        ConsultaVendasCanceladasExecute consulta = fabrica.createConsultaVendasCanceladasExecute();
        ConsultaVendasCanceladas servidor = new ConsultaVendasCanceladas(newUrlWsdl("aconsultavendascanceladas?wsdl"));
        // Executa a consulta para verificar lista de cancelamentos
        LoggerNfe.log(LoggerNfe.Thread.Cancelamentos, LoggerNfe.Level.DEBUG, "Executa web service lista de cancelamentos [aconsultavendascanceladas].");
        ConsultaVendasCanceladasExecuteResponse resp = servidor.getConsultaVendasCanceladasSoapPort().execute(consulta);
        br.com.quarivan.nfe.webservice.client.listacancelamentos.SDTRetornoNfe retorno = resp.getSdtcancelamentonfe();
        // Validação do retorno do web service
        if (retorno != null) {
            int qtdNFs = retorno.getSDTCancelamentoNFeItem().size();
            LoggerNfe.log(LoggerNfe.Thread.Cancelamentos, LoggerNfe.Level.DEBUG, (qtdNFs == 0 ? "Nenhuma nota para cancelar." : "Processando " + qtdNFs + " notas canceladas."));
            for (SDTCancelamentoNFeItem item : retorno.getSDTCancelamentoNFeItem()) {
                EmissaoNfe emissaoNfe;
                // Only the action "C" becomes a cancellation. Every other value, not just one
                // specific code, is treated as an inutilização.
                if (item.getAcaoNfe().equals("C")) {
                    CancelamentoNfe cancelamentoNfe = new CancelamentoNfe();
                    cancelamentoNfe.setNumeroNF(item.getNumeroNF());
                    cancelamentoNfe.setJustificativa(item.getJustificativa());
                    // Justifications shorter than 15 characters are replaced by a fixed text. For
                    // example, "erro" (4 characters) is sent as the default message.
                    if (cancelamentoNfe.getJustificativa().length() < 15) {
                        cancelamentoNfe.setJustificativa("Motivo Cancelamento: Não informado.");
                    }
                    cancelamentoNfe.setVersaoLayout("1.01");
                    emissaoNfe = cancelamentoNfe;
                } else {
                    InutilizacaoNFe inutilizacaoNfe = new InutilizacaoNFe();
                    inutilizacaoNfe.setAno(item.getAno());
                    // The code starts at 0 here and is not fetched from getCodigoInutilizacao in
                    // this method.
                    inutilizacaoNfe.setCodigoInutilizacao(0);
                    inutilizacaoNfe.setUFEmitente(item.getCodigoUF());
                    // Start and end are the same number, so each item voids exactly one note
                    // number.
                    inutilizacaoNfe.setNumeroInicial(item.getNumeroNF());
                    inutilizacaoNfe.setNumeroFinal(item.getNumeroNF());
                    inutilizacaoNfe.setJustificativa(item.getJustificativa());
                    // The same 15-character minimum applies, with the same default text.
                    if (inutilizacaoNfe.getJustificativa().length() < 15) {
                        inutilizacaoNfe.setJustificativa("Motivo Cancelamento: Não informado.");
                    }
                    inutilizacaoNfe.setVersaoLayout("1.00");
                    emissaoNfe = inutilizacaoNfe;
                }
                // These fields are common to both subclasses, so they are set once after the
                // branch.
                emissaoNfe.setCNPJEmitente(item.getCNPJEmissor());
                emissaoNfe.setSerieNF(item.getSerieNF());
                // Items are appended in the order the service returned them.
                listaCancelamento.add(emissaoNfe);
            }
        } else {
            LoggerNfe.log(LoggerNfe.Thread.Cancelamentos, LoggerNfe.Level.DEBUG, "Retorno vazio.");
        }
        return listaCancelamento;
    }

    /**
     * Efetua a gravação de retorno de inutilização
     * @param retornoNfeInutilizada retorno da inutilização
     * @return true quando gravado
     * @throws TotallException
     */
    public boolean gravaRetornoInutilizacao(InutilizacaoNFe retornoNfeInutilizada) throws TotallException {
        // Cria fábrica de objetos para construir valores e <setar>-los com a base dos FONTES DO web service
        br.com.quarivan.nfe.webservice.client.inutilizacao.ObjectFactory fabrica = new br.com.quarivan.nfe.webservice.client.inutilizacao.ObjectFactory();
        br.com.quarivan.nfe.webservice.client.inutilizacao.SDTRetornoNfe sdtRetornoNfe = fabrica.createSDTRetornoNfe();
        sdtRetornoNfe.setCNPJEmissor(retornoNfeInutilizada.getCNPJEmitente());
        // An inutilização is not tied to an issued note, so no access key is sent.
        sdtRetornoNfe.setChaveNFe(null);
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(retornoNfeInutilizada.getDataRetorno());
        XMLGregorianCalendar data;
        try {
            data = DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
        } catch (DatatypeConfigurationException ex) {
                throw new TotallException("Erro ao gravar retorno de inutilização: tratamento da tag data.", ex);
        }
        sdtRetornoNfe.setDataRetorno(data);
        // The justification is sent in the status-reason field.
        sdtRetornoNfe.setMotivoStatus(retornoNfeInutilizada.getJustificativa());
        // Only the starting number of the range is sent as the note number.
        sdtRetornoNfe.setNumeroNF(retornoNfeInutilizada.getNumeroInicial());
        sdtRetornoNfe.setNumeroProtocolo(retornoNfeInutilizada.getNumeroProtocolo());
        // The series is narrowed to short, so values above 32767 would wrap.
        sdtRetornoNfe.setSerieNF((short) retornoNfeInutilizada.getSerieNF());
        // Adequação do status entre objetos TotallNfeGX --> web service
        int status;
        try {
            status = retornoNfeInutilizada.getStatus().Value();
        } catch (NullPointerException e) {
            throw new TotallException("Opção de enumerador inválida: " + retornoNfeInutilizada.getStatus(), e);
        }
        // As in the other return writes, only the low 8 bits of the status are sent.
        sdtRetornoNfe.setStatus((byte) status);
        // Executa a inutilização
        GravaRetornoInutilizacaoExecute inutilizacao = fabrica.createGravaRetornoInutilizacaoExecute();
        inutilizacao.setSdtretornonfeinutilizacao(sdtRetornoNfe);
        GravaRetornoInutilizacao servidor = new GravaRetornoInutilizacao(newUrlWsdl("agravaretornoinutilizacao?wsdl"));
        LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG, "Executa web service grava inutilização [agravaretornoinutilizacao].");
        GravaRetornoInutilizacaoExecuteResponse resp = servidor.getGravaRetornoInutilizacaoSoapPort().execute(inutilizacao);
        // Validação do retorno do web service
        String retorno = resp.getRetorno();
        LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG, "Resultado: " + (retorno == null || retorno.equals("") ? "OK." : retorno));
        // A null or blank reply means success. Other text is the server's error message.
        if (retorno != null && !retorno.trim().equals("")) {
            throw new TotallException("Erro ao gravar retorno de inutilização [TotallNfeGX]: " + retorno);
        }
        return true;
    }

    /**
     * Efetua a consulta do código a ser utilizado na inutilização de NF-e
     * @return código de inutilização
     * @throws TotallException
     */
    public int getCodigoInutilizacao() throws TotallException {
        // Cria fábrica de objetos para construir valores e <setar>-los com a base dos FONTES DO web service
        br.com.quarivan.nfe.webservice.client.codigoinutilizacao.ObjectFactory fabrica = new br.com.quarivan.nfe.webservice.client.codigoinutilizacao.ObjectFactory();
        GetCodigoInutilizacaoExecute consulta = fabrica.createGetCodigoInutilizacaoExecute();
        GetCodigoInutilizacao servidor = new GetCodigoInutilizacao(newUrlWsdl("agetcodigoinutilizacao?wsdl"));
        // Executa a consulta do código de inutilização
        LoggerNfe.log(LoggerNfe.Thread.Cancelamentos, LoggerNfe.Level.DEBUG, "Executa web service código inutilização [agetcodigoinutilizacao].");
        GetCodigoInutilizacaoExecuteResponse resp = servidor.getGetCodigoInutilizacaoSoapPort().execute(consulta);
        // The code arrives as a Long.
        Long retorno = resp.getRetorno();
        LoggerNfe.log(LoggerNfe.Thread.Cancelamentos, LoggerNfe.Level.DEBUG, "Código recebido: " + retorno.toString() + ".");
        // intValue narrows the code, so values outside the int range would wrap.
        return retorno.intValue();
    }

    /**
     * Obtém lista de diretórios de integração com NF-e de todos os CNPJ's cadastrados
     * @return lista de diretórios por CNPJ
     * @throws TotallException
     */
    public List<PathNfe> getPaths() throws TotallException {
        // Cria fábrica de objetos para construir valores e <setar>-los com a base dos FONTES DO web service
        br.com.quarivan.nfe.webservice.client.getpaths.ObjectFactory fabrica = new br.com.quarivan.nfe.webservice.client.getpaths.ObjectFactory();
        GetPathsExecute consulta = fabrica.createGetPathsExecute();
        // Executa a consulta para verificar paths de integração com NF-e
        LoggerNfe.log(LoggerNfe.Thread.Main, LoggerNfe.Level.DEBUG, "Executa web service para obter diretórios de integração com NF-e [agetpaths].");
        // Every failure in the call and in reading the reply is wrapped into one TotallException.
        // This includes a null path list in the response.
        try {
            GetPaths servidor = new GetPaths(newUrlWsdl("agetpaths?wsdl"));
            GetPathsExecuteResponse resp = servidor.getGetPathsSoapPort().execute(consulta);
            LoggerNfe.log(LoggerNfe.Thread.Main, LoggerNfe.Level.DEBUG, "Retornou");
            // Validação do retorno do web service
            List<PathNfe> lista = new ArrayList<PathNfe>();
            // Each returned item maps to one PathNfe holding the CNPJ, the integration directory
            // and the branch code, in the order received.
            for (SDTPathItem path : resp.getSdtpath().getSDTPathItem()) {
                PathNfe pathNfe = new PathNfe();
                pathNfe.setCNPJEmissor(path.getTDFILCGCFIL());
                pathNfe.setPathNfe(path.getTDFILPATNFE());
                pathNfe.setCodfil(path.getTDFILCODFIL());
                lista.add(pathNfe);
            }
            return lista;
        } catch (Exception ex) {
            throw new TotallException("Não foi possível estabelecer comunicação com o web service de paths de integração [agetpaths].", ex);
        }
    }

}
