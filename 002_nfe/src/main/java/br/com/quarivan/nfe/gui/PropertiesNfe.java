/*
 * Loads the bundled config.properties from this class's package and, if dir_properties names a
 * folder that holds another config.properties, loads that file as a user copy. Lookups check the
 * user copy first and then the bundled one. Both sets are static and shared, so the constructor
 * must run before any lookup.
 */
package br.com.quarivan.nfe.gui;

import br.com.quarivan.exception.TotallException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesNfe{

    private static Properties properties = new Properties();
    private static Properties user_properties = new Properties();
    private static String NOME_ARQUIVO = "config.properties";

    public PropertiesNfe() throws IOException, TotallException{
        InputStream fis = PropertiesNfe.class.getResourceAsStream(NOME_ARQUIVO);
        properties.load(fis);
        fis.close();

        // On the first construction the user set is still empty, so dir_properties can only come
        // from the bundled file.
        String dirProp = Propriedade("dir_properties");
        if (!dirProp.equals("")){
            // The folder and the file name are joined with no separator, so dir_properties needs a
            // trailing one: /opt/nfe/ gives /opt/nfe/config.properties.
            File file = new File(dirProp.concat(NOME_ARQUIVO));
            if (file.exists()){
                fis = new FileInputStream(file);
                try {
                    user_properties.load(fis);
                } finally {
                    fis.close();
                }
            }
        }
    }

    public static Properties Load() {
        return properties;
    }

    public static Properties LoadUserFile() {
        return user_properties;
    }

    public static String Propriedade (String propriedade){
        String resultado = LoadUserFile().getProperty(propriedade);
        if (resultado == null){
            resultado = Load().getProperty(propriedade);
        }
        // A key missing from both sets yields an empty string, not null.
        if (resultado == null){
            resultado = "";
        }
        return resultado;
    }

    /**
     * Returns the user value, else the bundled value, else padrao.
     */
    public static String Propriedade (String propriedade, String padrao){
        String resultado = LoadUserFile().getProperty(propriedade);
        if (resultado == null){
            resultado = Load().getProperty(propriedade, padrao);
        }
        if (resultado == null){
            resultado = padrao;
        }
        return resultado;
    }
}
