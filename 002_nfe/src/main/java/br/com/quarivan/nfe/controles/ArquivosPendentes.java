package br.com.quarivan.nfe.controles;

import br.com.quarivan.exception.TotallException;
import br.com.quarivan.nfe.entidades.CancelamentoNfe;
import br.com.quarivan.nfe.entidades.InutilizacaoNFe;
import br.com.quarivan.nfe.entidades.PathNfe;
import br.com.quarivan.nfe.gui.PropertiesNfe;
import br.com.quarivan.nfe.webservice.WebServiceNfe;
import br.com.quarivan.util.Arquivo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;

/**
 * Singleton para guardar os arquivos pendentes de cancelamento e de inutilização,
 * mantidos em memória e serializados em disco.
 */
public final class ArquivosPendentes {
    
    private static ArquivosPendentes instance = null;
    
    // HashMap com o nome do arquivo sem extensão (em maiúsculas) como chave para os cancelamentos pendentes
    private HashMap listaCancelados;
    
    // Inutilizações pendentes com o hashKey da inutilização como chave
    private HashMap listaInutilizados;
    
    // Mesmas inutilizações do HashMap acima porém com o código de inutilização como chave
    private HashMap listaInutilizadosPeloId;
    
    // Paths de integração da NF-e obtidos pelo WebService
    private static List<PathNfe> pathNfe;
    
    // Nomes dos arquivos para serializar os HashMap
    private static String CANCELADOS = "cancelados.ser";
    private static String INUTILIZADOS = "inutilizados.ser";
    private static String INUTILIZADOS_ID = "inutilizadosid.ser";
    
    
    public static List<PathNfe> getPathNfe() throws TotallException {
        if (pathNfe == null) {
            // Up to 60 attempts with a 1 s pause after each failure, so a call can block for about
            // a minute. If every attempt fails, pathNfe stays null, this returns null, and the
            // next call starts the attempts again.
            for (int i = 0 ; i < 60 ; i++) {
                WebServiceNfe web = new WebServiceNfe();
                try {
                    pathNfe = web.getPaths();
                } catch (TotallException ex) {
                    // Aguarda 1s antes de tentar novamente
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        throw new TotallException("Erro ao aguardar 1s para nova tentativa de obter o path de "
                                + "integração da NF-e.", e);
                    }
                    continue;
                }
                // Any call to getPaths that doesn't throw ends the loop. Its result is cached in
                // the static field and reused by every later call.
                break;

            }
        }
        return pathNfe;
    }
    
    /**
     * Synchronized, so concurrent first calls create only one instance and read the serialized
     * files only once.
     */
    public static synchronized ArquivosPendentes getLista() throws TotallException {
        if (instance == null)
            instance = new ArquivosPendentes();
        
        return instance;
    }
    
    /**
     * Loading happens once per instance. Later changes reach disk only through the Serialize
     * methods.
     */
    public ArquivosPendentes() throws TotallException {
        // Invoca deserialização se houver arquivos serializados
        if(!DeserializaCancelados()) {
            // Cria novo HashMap
            listaCancelados = new HashMap();
        }
        
        // Invoca deserialização se houver arquivos serializado
        if(!DeserializaInutilizados()) {
            // Cria HashMap vazio
            listaInutilizados = new HashMap();
            listaInutilizadosPeloId = new HashMap();
        }
    }
    
    // Adiciona no HashMap de cancelados o novo cancelamento e serializa novamente
    public void AdicionarCancelamento(CancelamentoNfe cancelamentoNfe) throws TotallException {
        // Pega o nome do arquivo sem extensão
        String chave = Arquivo.nomeArquivoSemExtensao(cancelamentoNfe.getNomeArquivoCancelamento());
        // Keys are upper-cased here and in both lookups, so file names that differ only in case
        // map to the same cancellation.
        listaCancelados.put(chave.toUpperCase(), cancelamentoNfe);
        
        SerializeCancelados();
    }
    
    // Verifica se o arquivo possui o nome do arquivo correspondente a um cancelamento aguardando resposta
    public boolean CancelamentoAguardandoRespostaDfe(String nomeArquivo) {
        // Pega o nome do arquivo sem extensão
        String chave = Arquivo.nomeArquivoSemExtensao(nomeArquivo);
        // Values are never null when stored, so a non-null get means the key is present.
        return listaCancelados.get(chave.toUpperCase()) != null;
    }
    
    // Retira o cancelamento da lista na memória e atualiza o arquivo de cancelados
    public void RetirarArquivoCancelado(String nomeArquivo) throws TotallException {
        // Pega o nome do arquivo sem extensão
        String chave = Arquivo.nomeArquivoSemExtensao(nomeArquivo);
        listaCancelados.remove(chave.toUpperCase());
        
        SerializeCancelados();
    }
    
    // Adiciona nos HashMap de inutilizados a nova inutilização e serializa novamente
    public void AdicionarInutilizacao(InutilizacaoNFe inutilizacaoNFe) throws TotallException {
        // Both maps are updated before writing, so the two files always hold the same entries.
        listaInutilizados.put(inutilizacaoNFe.getHashKey(), inutilizacaoNFe);
        listaInutilizadosPeloId.put(inutilizacaoNFe.getCodigoInutilizacao(), inutilizacaoNFe);
        
        SerializeInutilizados();
    }
    
    // Verifica se há algum arquivo na HashMap com o codigoInutilizacao pesquisado;
    public boolean InutilizacaoAguardandoRespostaDfe(int codigoInutilizacao) {
        // Se estiver vazio retorna false;
        if (listaInutilizadosPeloId.isEmpty()) {
            return false;
        }
        
        // Checa se tem essa chave
        return listaInutilizadosPeloId.get(codigoInutilizacao) != null;
    }
    
    public boolean InutilizacaoAguardandoRespostaDfe(String hashKey) {
        // Se estiver vazio retorna false;
        if (listaInutilizados.isEmpty()) {
            return false;
        }
        
        // Checa se tem essa chave
        return listaInutilizados.get(hashKey) != null;
    }
    
    // Retira a inutilização das listas na memória e atualiza os arquivos de inutilizados
    public void RetirarArquivoInutilizado(InutilizacaoNFe inutilizacaoNFe) throws TotallException {
        listaInutilizados.remove(inutilizacaoNFe.getHashKey());
        // HashMap compares keys with equals, so this key must box to the same type as the key
        // stored by the put on listaInutilizadosPeloId. The int lookups in
        // InutilizacaoAguardandoRespostaDfe and getInutilizacaoPeloId autobox to Integer.
        listaInutilizadosPeloId.remove(Integer.valueOf(inutilizacaoNFe.getCodigoInutilizacao()));
        
        SerializeInutilizados();
    }
    
    public InutilizacaoNFe getInutilizacaoPeloId(int codigoInutilizacao) {
        return (InutilizacaoNFe) listaInutilizadosPeloId.get(codigoInutilizacao);
    }
    
    // Serializa a lista de cancelados em disco
    public void SerializeCancelados() throws TotallException {
        File file = new File(getPathSerialize(CANCELADOS));
        try {
            // Replaces the previous contents of the file with the full current map.
            ObjectOutput out = new ObjectOutputStream(new FileOutputStream(file));
            try {
                out.writeObject(listaCancelados);
            } finally {
                out.close();
            }
        } catch (IOException ex) {
            throw new TotallException("Erro ao serializar arquivos cancelados.", ex);
        }
    }
    
    // Deserializa o HashMap caso exista algum arquivo
    public boolean DeserializaCancelados() throws TotallException {
        File file = new File(getPathSerialize(CANCELADOS));
        
        // Testa se o arquivo existe
        if (file.exists()) {
            ObjectInputStream in = null;
            try {
                in = new ObjectInputStream(new FileInputStream(file));
                try {
                    // Recupera o HashMap
                    listaCancelados = (HashMap) in.readObject();
                } catch (ClassNotFoundException ex) {
                    throw new TotallException("Objeto não corresponde a classe esperada.", ex);
                } finally {
                    in.close();
                }
            } catch (IOException ex) {
                throw new TotallException("Erro ao deserializar arquivos cancelados.", ex);
            }
            
            // foi deserializado
            return true;
        }
        
        // não foi deserializado
        return false;
    }
    
    public void SerializeInutilizados() throws TotallException {
        File file = new File(getPathSerialize(INUTILIZADOS));
        // Primeiro arquivo com as inutilizações pelo hashKey
        try {
            // FileOutputStream truncates the file, so each call rewrites the whole map. If this
            // write fails, the ID file is not rewritten either.
            ObjectOutput out = new ObjectOutputStream(new FileOutputStream(file));
            try {
                out.writeObject(listaInutilizados);
            } finally {
                out.close();
            }
        } catch (IOException ex) {
            throw new TotallException("Erro ao serializar arquivos inutilizados.", ex);
        }
        
        File fileId = new File(getPathSerialize(INUTILIZADOS_ID));
        // Segundo arquivo para consultar pelo ID da inutilização
        try {
            ObjectOutput outId = new ObjectOutputStream(new FileOutputStream(fileId));
            try {
                outId.writeObject(listaInutilizadosPeloId);
            } finally {
                outId.close();
            }
        } catch (IOException ex) {
            throw new TotallException("Erro ao serializar ID dos arquivos inutilizados.", ex);
        }
    }
    
    public boolean DeserializaInutilizados() throws TotallException {
        File file = new File(getPathSerialize(INUTILIZADOS));
        
        // Only the hashKey file's presence decides whether both maps are loaded or both are
        // created empty in the constructor.
        if (file.exists()) {
            ObjectInputStream in = null;
            try {
                in = new ObjectInputStream(new FileInputStream(file));
                try {
                    listaInutilizados = (HashMap) in.readObject();
                } catch (ClassNotFoundException ex) {
                    throw new TotallException("Objeto não corresponde a classe esperada.", ex);
                } finally {
                    in.close();
                }
            } catch (IOException ex) {
                throw new TotallException("Erro ao deserializar arquivos inutilizados", ex);
            }
            
            // Também o arquivo de ID obrigatorio quando o inutilizados existe
            File fileId = new File(getPathSerialize(INUTILIZADOS_ID));
            ObjectInputStream inId = null;
            try {
                inId = new ObjectInputStream(new FileInputStream(fileId));
                try {
                    listaInutilizadosPeloId = (HashMap) inId.readObject();
                } catch (ClassNotFoundException ex) {
                    throw new TotallException("Objeto não corresponde a classe esperada.", ex);
                } finally {
                    inId.close();
                }
            } catch (IOException ex) {
                throw new TotallException("Erro ao deserializar ID dos arquivos inutilizados", ex);
            }
            
            return true;
        }
        
        // não foram deserializados
        return false;
    }
    
    /**
     * Pega o diretório da propriedade dir_arq, cria e verifica o diretório e monta
     * o path que será utilizado para serializar e deserializar o arquivo informado.
     * Caso exista o arquivo no diretório corrente com o mesmo nome, move para o destino calculado.
     */
    private String getPathSerialize(String nomeArquivo) throws TotallException {
        File diretorio = new File(PropertiesNfe.Propriedade("dir_arq"));
        // mkdir creates only the last directory level. If a parent is missing, the isDirectory
        // check below throws.
        diretorio.mkdir();

        if (!diretorio.isDirectory()) {
            throw new TotallException("Diretório destino para serializar arquivos não é um diretório: "
                    + diretorio.getAbsolutePath());
        }

        // The separator is a backslash, so with dir_arq "C:\nfe" this gives
        // "C:\nfe\cancelados.ser".
        String pathArquivo = diretorio.getPath().concat("\\").concat(nomeArquivo);
        
        // Caso exista o mesmo nome de arquivo no diretório corrente move para o diretório do Properties
        File semLocal = new File(nomeArquivo);
        if (semLocal.exists()) {
            semLocal.renameTo(new File(pathArquivo));
 
        }
        
        return pathArquivo;
    }
    
    /**
     * Busca o caminho nos paths obtidos pelo WebService.
     * 
     * @param CNPJEmissor CNPJ do emissor
     * @return String caminho do path.
     * @throws TotallException 
     */
    public String getPathNfePeloCNPJ(String CNPJEmissor) throws TotallException {
        List<PathNfe> paths = getPathNfe();
        // Null when every attempt to reach the web service failed.
        if (paths == null) {
            throw new TotallException("Não foi possível obter os paths de integração da NF-e pelo web service [agetpaths].");
        }
        for (PathNfe item : paths) {
            // Only the stored CNPJ is trimmed, so the argument must match it exactly with no
            // surrounding spaces.
            if (item.getCNPJEmissor().trim().equals(CNPJEmissor)) {
                return item.getPathNfe().trim();
            }
        }
        // Returns null when no path is registered for this CNPJ.
        return null;
    }        
}
