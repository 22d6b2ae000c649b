/*
 * Builds the three kinds of NF-e return objects from line-oriented text files read as ISO-8859-1.
 * Each public factory creates an empty return object and hands it to a line loop. The loop
 * normalises every line, recognises it by the tag it contains and routes it to the tag handler for
 * that return type, which parses the text after the tag into the matching setter. From the first
 * line holding <xmotivo> onward, lines are treated as the status motive: that line starts it and
 * the rest are appended. Emitted and cancelled returns share one loop and the common-field
 * handler, while the inutilised return has its own loop and handler.
 */
package br.com.quarivan.nfe.controles;

import br.com.quarivan.exception.TotallException;
import br.com.quarivan.nfe.entidades.RetornoNfe;
import br.com.quarivan.nfe.entidades.RetornoNfeCancelada;
import br.com.quarivan.nfe.entidades.RetornoNfeEmitida;
import br.com.quarivan.nfe.entidades.RetornoNfeInutilizada;
import br.com.quarivan.nfe.entidades.StatusRetornoNfeCancelada;
import br.com.quarivan.nfe.entidades.StatusRetornoNfeEmitida;
import br.com.quarivan.nfe.entidades.StatusRetornoNfeInutilizada;
import br.com.quarivan.util.StringUtils;
import br.com.quarivan.util.ext.Datas;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * Fabrica de retornos de NFE.
 * 
 *    Tipos de retornos
 *    1 - RetornoNfeEmitida
 *    2 - RetornoNfeCancelada
 *    3 - RetornoNfeInutilizada
 * 
 */
public class FabricaRetornoNfe {
    
    /**
     * Removes every occurrence of the tag from the line and then trims, e.g. "<nnf> 123 " gives
     * "123"; anything else on the line besides the tag stays in the result.
     */
    private String conteudoLinha(String tag, String linha) {
        return linha.replace(tag, "").trim();
    }

    /**
     * True when the tag appears anywhere in the line, not only at its start, so the order of the
     * checks in the handlers decides which tag wins on a line holding several.
     */
    private boolean iniciaCom(String tag, String linha) {
        return (linha.indexOf(tag) > -1);
    }

    /**
     * Interpreta linha de acordo com as tags do RetornoNfe
     * @param linha
     * @param ret
     * @throws TotallException
     */
    private void TrataTagRetornoNfe(String linha, RetornoNfe ret) throws TotallException {
        // Fills the fields common to every return type; lines with <versao> are ignored, and lines
        // matching none of the tags leave the object unchanged.
        if (!iniciaCom("<versao>", linha)) {
            if (iniciaCom("<chnfe>", linha)) {
                ret.setChaveNFe(conteudoLinha("<chnfe>", linha));
            } else if (iniciaCom("<cnpj>", linha)) {
                ret.setCNPJEmissor(conteudoLinha("<cnpj>", linha));
            } else if (iniciaCom("<data>", linha)) {
                // An empty date sets the field to null instead of calling the converter.
                String campo = conteudoLinha("<data>", linha);
                if (campo.equals("")) {
                    ret.setDataRetorno(null);
                } else {
                    ret.setDataRetorno(Datas.converte(campo));
                }
            } else if (iniciaCom("<nnf>", linha)) {
                // An empty number becomes 0; non-numeric text throws NumberFormatException, which
                // is unchecked and is not wrapped in TotallException.
                String campo = conteudoLinha("<nnf>", linha);
                if (campo.equals("")) {
                    ret.setNumeroNF(0);
                } else {
                    ret.setNumeroNF(Integer.parseInt(campo));
                }
            } else if (iniciaCom("<nprot>", linha)) {
                ret.setNumeroProtocolo(conteudoLinha("<nprot>", linha));
            } else if (iniciaCom("<serie>", linha)) {
                // Same convention for the series: empty gives 0, otherwise the text is parsed as a
                // short, so values above 32767 throw.
                String campo = conteudoLinha("<serie>", linha);
                if (campo.equals("")) {
                    ret.setSerieNF((short) 0);
                } else {
                    ret.setSerieNF(Short.parseShort(campo));
                }
            }
        }
    }

    /**
     * Interpreta linha de acordo com as tags do RetornoNfeEmitida
     * @param linha
     * @param ret
     * @throws TotallException
     */
    private void TrataTagRetornoNfeEmitida(String linha, RetornoNfeEmitida ret) throws TotallException {
        // Only the status code is specific to emitted returns; it maps through
        // StatusRetornoNfeEmitida.fromInt, and an empty <cstat> stores null. Every other line
        // falls back to the common handler.
        if (iniciaCom("<cstat>", linha)) {
            String campo = conteudoLinha("<cstat>", linha);
            if (campo.equals("")) {
                ret.setStatus(null);
            } else {
                ret.setStatus(StatusRetornoNfeEmitida.fromInt(Integer.parseInt(campo)));
            }
        } else {
            TrataTagRetornoNfe(linha, ret);
        }
    }

    /**
     * Interpreta linha de acordo com as tags do RetornoNfeCancelada
     * @param linha
     * @param ret
     * @throws TotallException
     */
    private void TrataTagRetornoNfeCancelada(String linha, RetornoNfeCancelada ret) throws TotallException {
        // Mirrors the emitted handler but maps the code through the cancelled status enum.
        if (iniciaCom("<cstat>", linha)) {
            String campo = conteudoLinha("<cstat>", linha);
            if (campo.equals("")) {
                ret.setStatus(null);
            } else {
                ret.setStatus(StatusRetornoNfeCancelada.fromInt(Integer.parseInt(campo)));
            }
        } else {
            TrataTagRetornoNfe(linha, ret);
        }
    }

    /**
     * Interpreta linha de acordo com as tags do RetornoNfeInutilizada
     * @param linha
     * @param ret
     * @throws TotallException
     */
    private void TrataTagRetornoNfeInutilizada(String linha, RetornoNfeInutilizada ret) throws TotallException {
        // Inutilised returns do not use the common handler: they read <id>, <data>, <nprot> and
        // <cstat> here, with the same empty-value defaults (0 or null).
        if (!iniciaCom("<versao>", linha)) {
            if (iniciaCom("<id>", linha)) {
                String campo = conteudoLinha("<id>", linha);
                if (campo.equals("")) {
                    ret.setCodigo(0);
                } else {
                    ret.setCodigo(Integer.parseInt(campo));
                }
            } else if (iniciaCom("<data>", linha)) {
                String campo = conteudoLinha("<data>", linha);
                if (campo.equals("")) {
                    ret.setDataRetorno(null);
                } else {
                    ret.setDataRetorno(Datas.converte(campo));
                }
            } else if (iniciaCom("<nprot>", linha)) {
                ret.setNumeroProtocolo(conteudoLinha("<nprot>", linha));
            } else if (iniciaCom("<cstat>", linha)) {
                String campo = conteudoLinha("<cstat>", linha);
                if (campo.equals("")) {
                    ret.setStatus(null);
                } else {
                    ret.setStatus(StatusRetornoNfeInutilizada.fromInt(Integer.parseInt(campo)));
                }
            } else {
                // Any other line reaching this point is trimmed and appended to the motive; the
                // caller only sends lines that come before the first <xmotivo>, so this collects
                // text found ahead of the motive tag.
                ret.concatenaMotivo(conteudoLinha("<xmotivo>", linha));
            }
        }
    }

    /**
     * Interpreta cada linha do arquivo de retorno
     * @param file
     * @param ret
     * @throws TotallException
     */
    private void TrataLinhasRetorno(File file, RetornoNfe ret) throws TotallException {
        // Opening errors are rethrown as TotallException before the read loop starts, so the
        // finally block below only ever runs with an open reader.
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "ISO-8859-1"));
        } catch (FileNotFoundException ex) {
            throw new TotallException("Arquivo de retorno não encontrado.", ex);
        } catch (UnsupportedEncodingException ex) {
            throw new TotallException("Codificação utilizada é inválida.", ex);
        }
        // Becomes true at the first <xmotivo> line and never goes back, so every later line is
        // appended to the motive unless it holds <xmotivo> again, which restarts the motive.
        boolean lendoMotivo = false;
        try {
            // Reads while the reader reports data ready; each line is normalised by StringUtils
            // before any tag matching.
            while (in.ready()) {
                String linha = StringUtils.stringNormalizada(in.readLine());
                // Depois do xMotivo, as linhas seguintes são concatenadas ao motivo
                // (caso tenha quebrado a linha); antes dele, cada linha é tratada como tag.
                if (iniciaCom("<xmotivo>", linha)) {
                    ret.setMotivoStatus(conteudoLinha("<xmotivo>", linha));
                    lendoMotivo = true;
                } else if (lendoMotivo) {
                    ret.concatenaMotivoStatus(linha);
                } else if (ret.getClass() == RetornoNfeEmitida.class) {
                    TrataTagRetornoNfeEmitida(linha, (RetornoNfeEmitida) ret);
                } else if (ret.getClass() == RetornoNfeCancelada.class) {
                    TrataTagRetornoNfeCancelada(linha, (RetornoNfeCancelada) ret);
                }
            }
        } catch (IOException ex) {
            throw new TotallException("Arquivo não pôde ser lido.", ex);
        } finally {
            try {
                // A failure on close is thrown from finally and therefore replaces any exception
                // raised while reading.
                in.close();
            } catch (IOException ex) {
                throw new TotallException("Arquivo não pôde ser fechado.", ex);
            }
        }
    }

    /**
     * Interpreta cada linha do arquivo de retorno de Inutilização.
     * @param file
     * @param ret
     * @throws TotallException
     */
    private void TrataLinhasRetornoInutilizada(File file, RetornoNfeInutilizada ret) throws TotallException {
        // Same loop as TrataLinhasRetorno, but writes the motive through setMotivo and
        // concatenaMotivo and sends every line before the motive to the inutilised handler.
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "ISO-8859-1"));
        } catch (FileNotFoundException ex) {
            throw new TotallException("Arquivo de retorno não encontrado.", ex);
        } catch (UnsupportedEncodingException ex) {
            throw new TotallException("Codificação utilizada é inválida.", ex);
        }
        boolean lendoMotivo = false;
        try {
            while (in.ready()) {
                String linha = StringUtils.stringNormalizada(in.readLine());
                // Depois do xMotivo, as linhas seguintes são concatenadas ao motivo
                // (caso tenha quebrado a linha); antes dele, cada linha é tratada como tag.
                if (iniciaCom("<xmotivo>", linha)) {
                    ret.setMotivo(conteudoLinha("<xmotivo>", linha));
                    lendoMotivo = true;
                } else if (lendoMotivo) {
                    ret.concatenaMotivo(linha);
                } else {
                    TrataTagRetornoNfeInutilizada(linha, ret);
                }
            }
        } catch (IOException ex) {
            throw new TotallException("Arquivo não pôde ser lido.", ex);
        } finally {
            try {
                in.close();
            } catch (IOException ex) {
                throw new TotallException("Arquivo não pôde ser fechado.", ex);
            }
        }
    }

    /**
     * Cria um novo objeto do tipo RetornoNfeEmitida.
     * @param file
     * @return
     * @throws TotallException
     */
    public RetornoNfeEmitida newRetornoNfeEmitida(File file) throws TotallException {
        // Returns the populated object; any read or parse failure propagates, and no partial
        // object is returned.
        RetornoNfeEmitida ret = new RetornoNfeEmitida();
        TrataLinhasRetorno(file, ret);
        return ret;
    }

    /**
     * Cria um novo objeto do tipo RetornoNfeCancelada.
     * @param file
     * @return
     * @throws TotallException
     */
    public RetornoNfeCancelada newRetornoNfeCancelada(File file) throws TotallException {
        RetornoNfeCancelada ret = new RetornoNfeCancelada();
        TrataLinhasRetorno(file, ret);
        return ret;
    }

    /**
     * Cria um novo objeto do tipo RetornoNfeInutilizada.
     * @param file
     * @return
     * @throws TotallException
     */
    public RetornoNfeInutilizada newRetornoNfeInutilizada(File file) throws TotallException {
        RetornoNfeInutilizada ret = new RetornoNfeInutilizada();
        TrataLinhasRetornoInutilizada(file, ret);
        // When the trimmed motive starts with "563" and the status is InutilizacaoRejeitada, the
        // status is changed to FaixaNumeracaoInutilizada and a note is appended. For example,
        // motive "563 ..." with the rejected status ends with the inutilised status and " (SISTEMA
        // INUTILIZOU MESMO ASSIM)" at the end of the motive. Any other code or status is left as
        // read.
        if ((ret.getMotivo().trim().startsWith("563") &&
                ret.getStatus() == StatusRetornoNfeInutilizada.InutilizacaoRejeitada)) {
            ret.setStatus(StatusRetornoNfeInutilizada.FaixaNumeracaoInutilizada);
            ret.setMotivo(ret.getMotivo().concat(" (SISTEMA INUTILIZOU MESMO ASSIM)"));
        }
        return ret;
    }
}
