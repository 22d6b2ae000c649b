package br.com.quarivan.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatadorCampos {

	public static  String MTVTipoAlfanumerico(String txt , int tam){
		if (txt==null) return String.format("%1$"+tam+"s", "");
    	String formatado = StringUtils.substituiAcentos(txt);
    	if (txt.length() <= tam) {
			int qtdeespacos = tam - txt.length();
			for (int i = 0; i < qtdeespacos; i++)
				formatado += " ";
		} else {
			formatado = formatado.substring(0, tam);
		}
		return formatado;
	}

	
    public static String MTVTipoNumerico(Integer num , int tam ,String descricaoCampo) throws Exception{
    	
    	if (num == null) num = 0;
		String str = String.format("%0" + String.valueOf(tam) + "d", num);

		if (str.length() > tam) { // throw exception
			throw new Exception("Campo: "+descricaoCampo+", possui tamanho superior ("+ str.length() + ") que o necessário("+tam+").");
		}

		
		return str;
	}

	/*
	 * Arredonda dValor para nCasas casas decimais: multiplica por 10^nCasas,
	 * arredonda para baixo (floor) ou para cima (ceil) e divide de volta.
	 * Ps: Essa função aceita numeros negativos.
	 */
	public static double arredondar(double dValor, int nCasas, boolean arredondaParaBaixo) { 
		double dArredondado = dValor; 
		//DESLOCA A VIRGULA nCasas POSICOES E ARREDONDA 
		dArredondado = java.math.BigDecimal.valueOf(dArredondado).movePointRight(nCasas).doubleValue(); 
		if (arredondaParaBaixo) { 
			dArredondado = Math.floor(dArredondado); 
		} else { 
			dArredondado = Math.ceil(dArredondado); 
		} 
		// RETORNAR O NUMERO COM O PONTO FIXO NA ESQUERDA 
		//COM A QUANTIDADE DE DECIMAIS ATRAVÉS DA VARIAVEL NCASAS 
		dArredondado /= Math.pow(10, nCasas); 
		return dArredondado; 
	}

	//Formata o valor com dec casas decimais, sem separador, completando com zeros à esquerda até tam
	public static String MTVTipoValor(double val, int tam, int dec){
		
		String resultado = "";
		
		if(dec <1) { // retorna como outro tipo
			String result = "0";
			// explode apenas a parte Inteira do valor
			double valor = Math.floor(val);
			try {result =MTVTipoNumerico((int) valor, tam, "");
			} catch (Exception e) {throw new IllegalArgumentException(e.getMessage(), e);}
			
			return result;
		}
		//Aqui ele arredonda para cima
		// a variavel tam = tamanho total do campo
		Double dValorArredondado = arredondar(val,  dec, false);
		
		String decimais = "";
			for (int k = 0; k < dec; k++) {
				decimais += "0";
			}
			
		DecimalFormat formatador2 = new DecimalFormat("####." + decimais, new DecimalFormatSymbols(new Locale("pt", "BR")));
		resultado = formatador2.format(dValorArredondado);
		
		resultado = resultado.replace(",", "");
		String completarZeros = "";
		for (int i = 0; i < (tam - resultado.length()); i++) {
			completarZeros += "0";
		}
		resultado = completarZeros + resultado;
			
		
		return resultado;
	}
	    	
	public static String MTVTipoData(Date dat){
		SimpleDateFormat formatador = new SimpleDateFormat("dd/MM/yyyy");
		if(dat==null)return MTVTipoAlfanumerico("", 10);
		return formatador.format(dat);
	}
	    	
    public static String MTVTipoMes(Date par){
    	SimpleDateFormat formatador = new SimpleDateFormat("MM/yyyy");    	
    	if (par==null) return MTVTipoAlfanumerico("", 7);
    	return formatador.format(par);
	}
    
    
    public static String MTVTipoHora(Date par){
    	SimpleDateFormat formatador = new SimpleDateFormat("HHmmss");
    	if (par==null) return MTVTipoAlfanumerico("", 6);
    	return formatador.format(par);
	}
    

}
