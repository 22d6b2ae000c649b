/*
 * Stand-in for the ERP's TotallNfeGX SOAP server. It is not the ERP: it serves the six services
 * that the NF-e monitor calls, on this machine, from plain text files in a data folder:
 *   filiais.txt     one branch a line: CNPJ;NF-e folder;branch code
 *   canceladas.txt  one cancelled sale a line: action;CNPJ;series;number;year;UF code;justification
 *   retornos.txt    written here: one recorded return a line
 *                   (type;CNPJ;series;number;status;date;protocol;reason)
 * A cancelled sale is listed until a return for its CNPJ, series and number has been recorded.
 */
package br.com.quarivan.nfe.stub;

import br.com.quarivan.nfe.webservice.client.cancelamento.GravaRetornoCancelamentoExecute;
import br.com.quarivan.nfe.webservice.client.cancelamento.GravaRetornoCancelamentoExecuteResponse;
import br.com.quarivan.nfe.webservice.client.cancelamento.GravaRetornoCancelamentoSoapPort;
import br.com.quarivan.nfe.webservice.client.codigoinutilizacao.GetCodigoInutilizacaoExecute;
import br.com.quarivan.nfe.webservice.client.codigoinutilizacao.GetCodigoInutilizacaoExecuteResponse;
import br.com.quarivan.nfe.webservice.client.codigoinutilizacao.GetCodigoInutilizacaoSoapPort;
import br.com.quarivan.nfe.webservice.client.emissao.GravaRetornoEmissaoExecute;
import br.com.quarivan.nfe.webservice.client.emissao.GravaRetornoEmissaoExecuteResponse;
import br.com.quarivan.nfe.webservice.client.emissao.GravaRetornoEmissaoSoapPort;
import br.com.quarivan.nfe.webservice.client.getpaths.GetPathsExecute;
import br.com.quarivan.nfe.webservice.client.getpaths.GetPathsExecuteResponse;
import br.com.quarivan.nfe.webservice.client.getpaths.GetPathsSoapPort;
import br.com.quarivan.nfe.webservice.client.getpaths.SDTPath;
import br.com.quarivan.nfe.webservice.client.getpaths.SDTPathItem;
import br.com.quarivan.nfe.webservice.client.inutilizacao.GravaRetornoInutilizacaoExecute;
import br.com.quarivan.nfe.webservice.client.inutilizacao.GravaRetornoInutilizacaoExecuteResponse;
import br.com.quarivan.nfe.webservice.client.inutilizacao.GravaRetornoInutilizacaoSoapPort;
import br.com.quarivan.nfe.webservice.client.listacancelamentos.ConsultaVendasCanceladasExecute;
import br.com.quarivan.nfe.webservice.client.listacancelamentos.ConsultaVendasCanceladasExecuteResponse;
import br.com.quarivan.nfe.webservice.client.listacancelamentos.ConsultaVendasCanceladasSoapPort;
import br.com.quarivan.nfe.webservice.client.listacancelamentos.SDTCancelamentoNFeItem;
import br.com.quarivan.nfe.webservice.client.listacancelamentos.SDTRetornoNfe;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

public class ServidorNfeGX {

    private final File dados;
    private final AtomicLong codigoInutilizacao = new AtomicLong();
    private final List<Endpoint> endpoints = new ArrayList<Endpoint>();

    /**
     * Arguments: port, data folder.
     */
    public static void main(String[] args) {
        new ServidorNfeGX(new File(args[1])).inicia(Integer.parseInt(args[0]));
        System.out.println("TotallNfeGX stand-in on port " + args[0] + ", data in " + args[1]);
    }

    public ServidorNfeGX(File dados) {
        this.dados = dados;
    }

    public void inicia(int porta) {
        String base = "http://localhost:" + porta + "/TotallNfeGX/servlet/";
        endpoints.add(Endpoint.publish(base + "agetpaths", new Paths()));
        endpoints.add(Endpoint.publish(base + "aconsultavendascanceladas", new VendasCanceladas()));
        endpoints.add(Endpoint.publish(base + "agetcodigoinutilizacao", new CodigoInutilizacao()));
        endpoints.add(Endpoint.publish(base + "agravaretornoemissao", new RetornoEmissao()));
        endpoints.add(Endpoint.publish(base + "agravaretornocancelamento", new RetornoCancelamento()));
        endpoints.add(Endpoint.publish(base + "agravaretornoinutilizacao", new RetornoInutilizacao()));
    }

    public void para() {
        for (Endpoint endpoint : endpoints) {
            endpoint.stop();
        }
        endpoints.clear();
    }

    /** The lines of a data file split at ';', blank lines and missing files giving none. */
    private List<String[]> le(String arquivo) {
        File file = new File(dados, arquivo);
        if (!file.exists()) {
            return Collections.emptyList();
        }
        List<String[]> linhas = new ArrayList<String[]>();
        try {
            for (String linha : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                if (!linha.trim().isEmpty()) {
                    linhas.add(linha.split(";", -1));
                }
            }
        } catch (IOException ex) {
            throw new IllegalStateException("Cannot read " + file, ex);
        }
        return linhas;
    }

    /** Records a return, or answers the error text that the monitor raises. */
    private synchronized String grava(String tipo, String cnpj, short serie, int numero, byte status,
            Object data, String protocolo, String motivo) {
        if (cnpj == null || cnpj.trim().isEmpty()) {
            return "CNPJ do emissor não informado.";
        }
        boolean filial = false;
        for (String[] linha : le("filiais.txt")) {
            filial |= linha[0].trim().equals(cnpj.trim());
        }
        if (!filial) {
            return "CNPJ " + cnpj + " não pertence a nenhuma filial.";
        }
        String registro = tipo + ";" + cnpj.trim() + ";" + serie + ";" + numero + ";" + status + ";" + data
                + ";" + protocolo + ";" + String.valueOf(motivo).replace('\n', ' ');
        try {
            Files.write(new File(dados, "retornos.txt").toPath(), (registro + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException ex) {
            return "Erro ao gravar retorno: " + ex.getMessage();
        }
        System.out.println("Retorno gravado: " + registro);
        return "";
    }

    @WebService(endpointInterface = "br.com.quarivan.nfe.webservice.client.getpaths.GetPathsSoapPort",
            serviceName = "getPaths", portName = "getPathsSoapPort", targetNamespace = "TotallNfe")
    public class Paths implements GetPathsSoapPort {
        public GetPathsExecuteResponse execute(GetPathsExecute parameters) {
            SDTPath paths = new SDTPath();
            for (String[] linha : le("filiais.txt")) {
                SDTPathItem item = new SDTPathItem();
                item.setTDFILCGCFIL(linha[0]);
                item.setTDFILPATNFE(linha[1]);
                item.setTDFILCODFIL(linha[2]);
                paths.getSDTPathItem().add(item);
            }
            GetPathsExecuteResponse resposta = new GetPathsExecuteResponse();
            resposta.setSdtpath(paths);
            return resposta;
        }
    }

    @WebService(endpointInterface = "br.com.quarivan.nfe.webservice.client.listacancelamentos.ConsultaVendasCanceladasSoapPort",
            serviceName = "consultaVendasCanceladas", portName = "consultaVendasCanceladasSoapPort",
            targetNamespace = "TotallNfe")
    public class VendasCanceladas implements ConsultaVendasCanceladasSoapPort {
        public ConsultaVendasCanceladasExecuteResponse execute(ConsultaVendasCanceladasExecute parameters) {
            List<String> gravados = new ArrayList<String>();
            for (String[] retorno : le("retornos.txt")) {
                gravados.add(retorno[1] + ";" + retorno[2] + ";" + retorno[3]);
            }
            SDTRetornoNfe vendas = new SDTRetornoNfe();
            for (String[] linha : le("canceladas.txt")) {
                SDTCancelamentoNFeItem item = new SDTCancelamentoNFeItem();
                item.setAcaoNfe(linha[0]);
                item.setCNPJEmissor(linha[1]);
                item.setSerieNF(Short.parseShort(linha[2]));
                item.setNumeroNF(Integer.parseInt(linha[3]));
                item.setAno(Byte.parseByte(linha[4]));
                item.setCodigoUF(Byte.parseByte(linha[5]));
                item.setJustificativa(linha[6]);
                if (!gravados.contains(linha[1] + ";" + item.getSerieNF() + ";" + item.getNumeroNF())) {
                    vendas.getSDTCancelamentoNFeItem().add(item);
                }
            }
            ConsultaVendasCanceladasExecuteResponse resposta = new ConsultaVendasCanceladasExecuteResponse();
            resposta.setSdtcancelamentonfe(vendas);
            return resposta;
        }
    }

    @WebService(endpointInterface = "br.com.quarivan.nfe.webservice.client.codigoinutilizacao.GetCodigoInutilizacaoSoapPort",
            serviceName = "getCodigoInutilizacao", portName = "getCodigoInutilizacaoSoapPort",
            targetNamespace = "TotallNfe")
    public class CodigoInutilizacao implements GetCodigoInutilizacaoSoapPort {
        public GetCodigoInutilizacaoExecuteResponse execute(GetCodigoInutilizacaoExecute parameters) {
            GetCodigoInutilizacaoExecuteResponse resposta = new GetCodigoInutilizacaoExecuteResponse();
            resposta.setRetorno(codigoInutilizacao.incrementAndGet());
            return resposta;
        }
    }

    @WebService(endpointInterface = "br.com.quarivan.nfe.webservice.client.emissao.GravaRetornoEmissaoSoapPort",
            serviceName = "gravaRetornoEmissao", portName = "gravaRetornoEmissaoSoapPort",
            targetNamespace = "TotallNfe")
    public class RetornoEmissao implements GravaRetornoEmissaoSoapPort {
        public GravaRetornoEmissaoExecuteResponse execute(GravaRetornoEmissaoExecute parameters) {
            br.com.quarivan.nfe.webservice.client.emissao.SDTRetornoNfe r = parameters.getSdtretornonfe();
            GravaRetornoEmissaoExecuteResponse resposta = new GravaRetornoEmissaoExecuteResponse();
            resposta.setRetorno(grava("emissao", r.getCNPJEmissor(), r.getSerieNF(), r.getNumeroNF(),
                    r.getStatus(), r.getDataRetorno(), r.getNumeroProtocolo(), r.getMotivoStatus()));
            return resposta;
        }
    }

    @WebService(endpointInterface = "br.com.quarivan.nfe.webservice.client.cancelamento.GravaRetornoCancelamentoSoapPort",
            serviceName = "gravaRetornoCancelamento", portName = "gravaRetornoCancelamentoSoapPort",
            targetNamespace = "TotallNfe")
    public class RetornoCancelamento implements GravaRetornoCancelamentoSoapPort {
        public GravaRetornoCancelamentoExecuteResponse execute(GravaRetornoCancelamentoExecute parameters) {
            br.com.quarivan.nfe.webservice.client.cancelamento.SDTRetornoNfe r = parameters.getSdtretornonfecancelamento();
            GravaRetornoCancelamentoExecuteResponse resposta = new GravaRetornoCancelamentoExecuteResponse();
            resposta.setRetorno(grava("cancelamento", r.getCNPJEmissor(), r.getSerieNF(), r.getNumeroNF(),
                    r.getStatus(), r.getDataRetorno(), r.getNumeroProtocolo(), r.getMotivoStatus()));
            return resposta;
        }
    }

    @WebService(endpointInterface = "br.com.quarivan.nfe.webservice.client.inutilizacao.GravaRetornoInutilizacaoSoapPort",
            serviceName = "gravaRetornoInutilizacao", portName = "gravaRetornoInutilizacaoSoapPort",
            targetNamespace = "TotallNfe")
    public class RetornoInutilizacao implements GravaRetornoInutilizacaoSoapPort {
        public GravaRetornoInutilizacaoExecuteResponse execute(GravaRetornoInutilizacaoExecute parameters) {
            br.com.quarivan.nfe.webservice.client.inutilizacao.SDTRetornoNfe r = parameters.getSdtretornonfeinutilizacao();
            GravaRetornoInutilizacaoExecuteResponse resposta = new GravaRetornoInutilizacaoExecuteResponse();
            resposta.setRetorno(grava("inutilizacao", r.getCNPJEmissor(), r.getSerieNF(), r.getNumeroNF(),
                    r.getStatus(), r.getDataRetorno(), r.getNumeroProtocolo(), r.getMotivoStatus()));
            return resposta;
        }
    }
}
