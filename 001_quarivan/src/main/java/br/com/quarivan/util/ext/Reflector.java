package br.com.quarivan.util.ext;

import br.com.quarivan.exception.TotallException;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Classe de amplitude de acesso das funcionalidades de Reflection.
 *
 * @category Extension
 */
public final class Reflector {

	/**
	 * Classe que formata os nomes de classes via object.
	 */
	private static class NameFormatter {

		private final Class<?> CLASSE;
		private final String NOME;
		private final Object OBJETO;

		public NameFormatter(Object objeto) {
			OBJETO = objeto;
			// A null object leaves the class null, and the name then comes out as the text "null".
			CLASSE = OBJETO != null ? OBJETO.getClass() : null;
			NOME = getName(CLASSE);
		}

		public String getName(Class<?> classe) {
			if (classe != null && classe.isArray()) {
				StringBuffer nome = new StringBuffer(classe.getName());
				StringBuffer sufixo = new StringBuffer();
				// Each leading '[' in the JVM name is one array dimension and becomes one "[]"
				// suffix. Example: int[][] has the name "[[I", which leaves "I" and the suffix
				// "[][]".
				while (nome.charAt(0) == '[') {
					nome.deleteCharAt(0);
					sufixo.append("[]");
				}
				// After the brackets only the element code is left. The one-letter codes cover
				// every primitive type, and any other value falls through unchanged.
				switch (nome.charAt(0)) {
				case 'Z': // boolean
					nome = new StringBuffer("boolean");
					break;
				case 'B': // byte
					nome = new StringBuffer("byte");
					break;
				case 'C': // char
					nome = new StringBuffer("char");
					break;
				// Object element names have the form "Lpackage.Name;". The leading 'L' and
				// trailing ';' are removed and the package is dropped, so String[] becomes
				// "String" plus "[]".
				case 'L': // object
					nome.deleteCharAt(0);
					nome.deleteCharAt(nome.length() - 1);
					nome = new StringBuffer(Reflector.classNameOnly(nome
							.toString()));
					break;
				case 'F': // float
					nome = new StringBuffer("float");
					break;
				case 'D': // double
					nome = new StringBuffer("double");
					break;
				case 'I': // int
					nome = new StringBuffer("int");
					break;
				case 'J': // long
					nome = new StringBuffer("long");
					break;
				case 'S': // short
					nome = new StringBuffer("short");
					break;
				default:
					break;
				}
				nome.append(sufixo);
				return Reflector.classNameOnly(nome.toString());
			}
			return Reflector.classNameOnly(classe);
		}

		public String toString() {
			// Arrays print as the formatted type followed by their elements in braces, each
			// element formatted recursively. So new int[][]{{1},{2,3}} gives
			// "int[][]{int[]{1},int[]{2,3}}". Everything else, including null, goes through
			// String.valueOf.
			if (OBJETO != null && CLASSE.isArray()) {
				Object elemento = null;
				StringBuffer buffer = new StringBuffer();
				buffer.append(NOME + "{");
				int length = Array.getLength(OBJETO);
				for (int i = 0; i < length; i++) {
					elemento = Array.get(OBJETO, i);
					elemento = new NameFormatter(elemento).toString();
					buffer.append(elemento);
					if (i < length - 1) {
						buffer.append(",");
					}
				}
				buffer.append("}");
				return buffer.toString();
			}
			return String.valueOf(OBJETO);
		}
	}

	/**
	 * Recupera o nome da classe correspondente.
	 * 
	 * @param classe
	 *            Classe cujo qual serпїЅ recuperado seu nome.
	 * @return Nome da classe correspondente.
	 */
	public static String classNameOnly(Class<?> classe) {
		return classNameOnly(classe != null ? classe.getName() : null);
	}

	/**
	 * Recupera o nome da classe a partir da instъїЅncia.
	 * 
	 * @param instancia
	 *            InstъїЅncia da classe cujo qual serпїЅ recuperado seu nome.
	 * @return Nome simples da classe.
	 */
	public static String classNameOnly(Object instancia) {
		return classNameOnly(instancia != null ? instancia.getClass()
				: null);
	}

	/**
	 * Recupera o nome simples da classe passada como parтЄmetro.
	 * 
	 * @param nome
	 *            Nome completo da classe.
	 * @return String Nome simples da classe.
	 */
	public static String classNameOnly(String nome) {
		if (nome != null) {
			// With no dot lastIndexOf gives -1, so the whole name is kept. Nested classes keep
			// their '$' part: "a.b.Outer$Inner" gives "Outer$Inner".
			return nome.substring(nome.lastIndexOf('.') + 1);
		}
		// A null name yields the text "null", never a null reference.
		return "null";
	}

	/**
	 * Recupera o valor do atributo da classe em especйїЅfico.<br>
	 * Os atributos recuperados podem ser queles cuja visibilidade њїЅ private,
	 * protected, package-friendly(default) ou public.<br>
	 * A instъїЅncia poderпїЅ ser null, pois serпїЅ utilizado os mтирїЅtodos acessores de
	 * atributo de classe.
	 * 
	 * @param classe
	 *            Classe que contйїЅm o atributo em questйїЅo.
	 * @param instancia
	 *            InstъїЅncia cuja qual possui o atributo.
	 * @param atributo
	 *            Atributo cujo qual contйїЅm o valor a ser recuperado.
	 * @return Object Valor associado ao determinado atributo.
	 */
	public static Object fieldValue(Class<?> classe, Object instancia,
			String atributo) {
		// Without a class the search starts at the instance's runtime class. With both null the
		// loop never runs and null is returned.
		if (classe == null) {
			classe = (instancia != null ? instancia.getClass() : null);
		}
		// Walks from the given class up through its superclasses, so a subclass field hides a
		// same-named superclass field. Any failure at a level moves the search one level up,
		// whether the field is missing there or cannot be read with the given instance.
		while (classe != null) {
			try {
				Field field = classe.getDeclaredField(atributo);
				field.setAccessible(true);
				return field.get(instancia);
			} catch (Exception e) {
				classe = classe.getSuperclass();
			}
		}
		// null is returned both when no readable field was found and when the field holds null,
		// and callers cannot tell these apart.
		return null;
	}

	/**
	 * Recupera o valor do atributo da classe em especйїЅfico.<br>
	 * Os atributos recuperados podem ser queles cuja visibilidade њїЅ private,
	 * protected, package-friendly(default) ou public.
	 * 
	 * @param classe
	 *            Classe que contйїЅm o atributo em questйїЅo.
	 * @param atributo
	 *            Atributo cujo qual contйїЅm o valor a ser recuperado.
	 * @return Object Valor associado ao determinado atributo.
	 */
	public static Object fieldValue(Class<?> classe, String atributo) {
		// With no instance only static fields can be read. An instance field fails at every level
		// and the result is null.
		return fieldValue(classe, null, atributo);
	}

	/**
	 * Recupera o valor do atributo da classe em especйїЅfico.<br>
	 * Os atributos recuperados podem ser queles cuja visibilidade њїЅ private,
	 * protected, package-friendly(default) ou public.
	 * 
	 * @param instancia
	 *            InstъїЅncia cuja qual possui o atributo.
	 * @param atributo
	 *            Atributo cujo qual contйїЅm o valor a ser recuperado.
	 * @return Object Valor associado ao determinado atributo.
	 */
	public static Object fieldValue(Object instancia, String atributo) {
		return fieldValue(null, instancia, atributo);
	}

	/**
	 * Recupera o valor do atributo da classe em especйїЅfico.<br>
	 * Os atributos recuperados podem ser queles cuja visibilidade њїЅ private,
	 * protected, package-friendly(default) ou public.
	 * 
	 * @param nome
	 *            nome da classe a ser utilizada.
	 * @param atributo
	 *            Atributo cujo qual contйїЅm o valor a ser recuperado.
	 * @return Object Valor associado ao determinado atributo.
	 * @throws ClassNotFoundException
	 *             Caso a classe nao seja encntrada no path do projeto.
	 */
	public static Object fieldValue(String nome, String atributo)
			throws ClassNotFoundException {
		// Class.forName loads and initializes the named class before the field is read.
		return fieldValue(Class.forName(nome), null, atributo);
	}

	/**
	 * Recupera o campo da classe em especйїЅfico.<br>
	 * Os campos recuperados podem ser queles cuja visibilidade њїЅ private,
	 * protected, package-friendly(default) ou public.
	 * 
	 * @param classe
	 *            Classe que contйїЅm o atributo em questйїЅo.
	 * @param nome
	 *            Nome campo.
	 * @param recursivo
	 *            recursivo.
	 */
	public static Field getField(Class<?> classe, String nome,
			boolean recursivo) {
		// Scans the subclass first, so the first match is the most derived declaration. Every
		// field scanned is made accessible, not only the one returned.
		while (classe != null) {
			for (Field campo : classe.getDeclaredFields()) {
				campo.setAccessible(true);
				// nome must not be null; a null name throws NullPointerException at the first
				// declared field compared.
				if (nome.equals(campo.getName())) {
					return campo;
				}
			}
			// Without recursion only fields declared by classe itself are considered, never
			// inherited ones.
			classe = recursivo ? classe.getSuperclass() : null;
		}
		return null;
	}

	/**
	 * Recupera os campos da classe em especйїЅfico.<br>
	 * Os campos recuperados podem ser queles cuja visibilidade њїЅ private,
	 * protected, package-friendly(default) ou public.
	 * 
	 * @param classe
	 *            Classe que contйїЅm os campos em questйїЅo.
	 * @param recursivo
	 *            recursivo.
	 */
	public static List<Field> getFields(Class<?> classe, boolean recursivo) {
		// Fields are listed per class from the given class upward, including static and private
		// ones. Within one class getDeclaredFields gives no particular order, and same-named
		// fields from different levels all appear.
		List<Field> fields = new ArrayList<Field>();
		while (classe != null) {
			for (Field campo : classe.getDeclaredFields()) {
				campo.setAccessible(true);
				fields.add(campo);
			}
			classe = recursivo ? classe.getSuperclass() : null;
		}
		return fields;
	}

	/**
	 * Verifica qual classe herda ou implementa uma outra.
	 * 
	 * @param classe
	 *            Classe herdada ou implementada.
	 * @param abstracao
	 *            Classe ou interface.
	 * @return boolean caso a classe herde ou implemente a outra.
	 */
	public static boolean inherits(Class<?> classe, Class<?> abstracao) {
		// Matches the class itself, any superclass, or an interface listed directly by one of
		// them. Interfaces extended by other interfaces are not followed: if C implements B and B
		// extends A, inherits(C, A) is false. A null classe gives false, and a null abstracao
		// throws NullPointerException.
		while (classe != null) {
			if (abstracao.equals(classe)) {
				return true;
			}
			// HerдїЅncia de interfaces.
			for (Class<?> interfaces : classe.getInterfaces()) {
				if (abstracao.equals(interfaces)) {
					return true;
				}
			}
			classe = classe.getSuperclass();
		}
		return false;
	}

	/**
	 * Invoca um mтирїЅtodo estatico da classe com argumentos conforme os
	 * parтЄmetros informados.<br>
	 * Os mтирїЅtodos invocados podem ser queles cuja visibilidade њїЅ private,
	 * protected, package-friendly(default) ou public.<br>
	 * A instъїЅncia poderпїЅ ser null, pois serпїЅ utilizado os mтирїЅtodos acessores de
	 * atributo de classe.
	 * 
	 * @param classe
	 *            Classe que contйїЅm o mтирїЅtodo.
	 * @param instancia
	 *            InstъїЅncia que serпїЅ executado o mтирїЅtodo.
	 * @param metodo
	 *            Nome do mтирїЅtodo a ser invocado
	 * @param tipos
	 *            Tipos dos parтЄmetros do mтирїЅtodo a ser invocado
	 * @param valores
	 *            Valores dos parтЄmetros do mтирїЅtodo a ser invocado
	 * @return Valor mтирїЅtodo a ser invocado
	 * @throws Throwable
	 *             Uma exceтїЅтЋо genetrica.
	 */
	public static Object invoke(Class<?> classe, Object instancia,
			String metodo, Class<?>[] tipos, Object[] valores) throws Throwable {
		// Same lookup as fieldValue: start at the instance's class when none is given, then walk
		// the superclasses.
		if (classe == null) {
			classe = (instancia != null ? instancia.getClass() : null);
		}
		while (classe != null) {
			try {
				// getDeclaredMethod needs the exact parameter types, and a null array means no
				// parameters. Methods declared only in interfaces are not reached by this walk.
				Method method = classe.getDeclaredMethod(metodo, tipos);
				method.setAccessible(true);
				// Only NoSuchMethodException moves the search up. An exception thrown by the
				// method itself comes out wrapped in InvocationTargetException, and a null
				// instance for an instance method fails here without further search.
				return method.invoke(instancia, valores);
			} catch (NoSuchMethodException nsme) {
				classe = classe.getSuperclass();
			}
		}
		// null is returned when no class in the chain declares the method, the same value a void
		// method or a null result gives.
		return null;
	}

	/**
	 * Invoca um mтирїЅtodo estatico da classe com argumentos conforme os
	 * parтЄmetros informados.<br>
	 * Os mтирїЅtodos invocados podem ser queles cuja visibilidade њїЅ private,
	 * protected, package-friendly(default) ou public.
	 * 
	 * @param classe
	 *            Classe que contйїЅm o mтирїЅtodo.
	 * @param metodo
	 *            Nome do mтирїЅtodo a ser invocado
	 * @return Valor mтирїЅtodo a ser invocado
	 * @throws Throwable
	 *             Uma exceтїЅтЋо genetrica.
	 */
	public static Object invoke(Class<?> classe, String metodo)
			throws Throwable {
		// Null types and values select a method with no parameters.
		return invoke(classe, metodo, (Class[]) null, (Object[]) null);
	}

	/**
	 * Invoca um mтирїЅtodo estatico da classe com argumentos conforme os
	 * parтЄmetros informados.<br>
	 * Os mтирїЅtodos invocados podem ser queles cuja visibilidade њїЅ private,
	 * protected, package-friendly(default) ou public.
	 * 
	 * @param classe
	 *            Classe que contйїЅm o mтирїЅtodo.
	 * @param metodo
	 *            Nome do mтирїЅtodo a ser invocado
	 * @param tipo
	 *            Tipo do parтЄmetro individual deste mтирїЅtodo a ser invocado
	 * @param valor
	 *            Valor do parтЄmetro unico deste mтирїЅtodo a ser invocado
	 * @return Valor mтирїЅtodo a ser invocado
	 * @throws Throwable
	 *             Uma exceтїЅтЋо genetrica.
	 */
	public static Object invoke(Class<?> classe, String metodo, Class<?> tipo,
			Object valor) throws Throwable {
		return invoke(classe, metodo, new Class[] { tipo }, new Object[] { valor });
	}

	/**
	 * Invoca um mтирїЅtodo estatico da classe com argumentos conforme os
	 * parтЄmetros informados.<br>
	 * Os mтирїЅtodos invocados podem ser queles cuja visibilidade њїЅ private,
	 * protected, package-friendly(default) ou public.
	 * 
	 * @param classe
	 *            Classe que contйїЅm o mтирїЅtodo.
	 * @param metodo
	 *            Nome do mтирїЅtodo a ser invocado
	 * @param tipos
	 *            Tipos dos parтЄmetros do mтирїЅtodo a ser invocado
	 * @param valores
	 *            Valores dos parтЄmetros do mтирїЅtodo a ser invocado
	 * @return Valor mтирїЅtodo a ser invocado
	 * @throws Throwable
	 *             Uma exceтїЅтЋо genetrica.
	 */
	public static Object invoke(Class<?> classe, String metodo,
			Class<?>[] tipos, Object[] valores) throws Throwable {
		return invoke(classe, null, metodo, tipos, valores);
	}

	/**
	 * Invoca um mтирїЅtodo estatico da classe com argumentos conforme os
	 * parтЄmetros informados.<br>
	 * Os mтирїЅtodos invocados podem ser queles cuja visibilidade њїЅ private,
	 * protected, package-friendly(default) ou public.
	 * 
	 * @param classe
	 *            Classe que contйїЅm o mтирїЅtodo.
	 * @param metodo
	 *            Nome do mтирїЅtodo a ser invocado.
	 * @param valor
	 *            Valor do parтЄmetro individual a ser informado no mтирїЅtodo.
	 * @return Valor mтирїЅtodo a ser invocado
	 * @throws Throwable
	 *             Uma exceтїЅтЋо genetrica.
	 */
	public static Object invoke(Class<?> classe, String metodo, Object valor)
			throws Throwable {
		// An argument whose static type is Object[] binds to the array overload instead and is
		// spread into separate arguments.
		return invoke(classe, metodo, new Object[] { valor });
	}

	/**
	 * Invoca um mтирїЅtodo estatico da classe com argumentos conforme os
	 * parтЄmetros informados.<br>
	 * Os mтирїЅtodos invocados podem ser queles cuja visibilidade њїЅ private,
	 * protected, package-friendly(default) ou public.
	 * 
	 * @param classe
	 *            Classe que contйїЅm o mтирїЅtodo.
	 * @param metodo
	 *            Nome do mтирїЅtodo a ser invocado.
	 * @param valores
	 *            Valores dos parтЄmetros a serem informados no mтирїЅtodo.
	 * @return Valor mтирїЅtodo a ser invocado.
	 * @throws Throwable
	 *             Uma exceтїЅтЋо genetrica.
	 */
	public static Object invoke(Class<?> classe, String metodo, Object[] valores)
			throws Throwable {
		// Parameter types are the runtime classes of the values, so a boxed value never matches a
		// primitive parameter or a supertype. Passing Integer 5 finds m(Integer) but not m(int) or
		// m(Number).
		return invoke(classe, metodo, toClassArray(valores), valores);
	}

	/**
	 * Invoca um mтирїЅtodo da classe com argumentos conforme os parтЄmetros
	 * informados.<br>
	 * Os mтирїЅtodos invocados podem ser queles cuja visibilidade њїЅ private,
	 * protected, package-friendly(default) ou public.
	 * 
	 * @param instancia
	 *            InstъїЅncia que serпїЅ executado o mтирїЅtodo.
	 * @param metodo
	 *            Nome do mтирїЅtodo a ser invocado
	 * @return Valor mтирїЅtodo a ser invocado
	 * @throws Throwable
	 *             Uma exceтїЅтЋо genetrica.
	 */
	public static Object invoke(Object instancia, String metodo)
			throws Throwable {
		// Which overload runs depends on the static type. A Class held in an Object variable comes
		// here, and the methods searched are then those of java.lang.Class itself.
		return invoke(instancia, metodo, (Class[]) null, (Object[]) null);
	}

	/**
	 * Invoca um mтирїЅtodo da classe com argumentos conforme os parтЄmetros
	 * informados.<br>
	 * Os mтирїЅtodos invocados podem ser queles cuja visibilidade њїЅ private,
	 * protected, package-friendly(default) ou public.
	 * 
	 * @param instancia
	 *            InstъїЅncia que serпїЅ executado o mтирїЅtodo.
	 * @param metodo
	 *            Nome do mтирїЅtodo a ser invocado
	 * @param tipo
	 *            Tipo do parтЄmetro individual deste mтирїЅtodo a ser invocado
	 * @param valor
	 *            Valor do parтЄmetro unico deste mтирїЅtodo a ser invocado
	 * @return Valor mтирїЅtodo a ser invocado
	 * @throws Throwable
	 *             Uma exceтїЅтЋо genetrica.
	 */
	public static Object invoke(Object instancia, String metodo, Class<?> tipo,
			Object valor) throws Throwable {
		return invoke(instancia, metodo, new Class[] { tipo }, new Object[] { valor });
	}

	/**
	 * Invoca um mтирїЅtodo da classe com argumentos conforme os parтЄmetros
	 * informados.<br>
	 * Os mтирїЅtodos invocados podem ser queles cuja visibilidade њїЅ private,
	 * protected, package-friendly(default) ou public.
	 * 
	 * @param instancia
	 *            InstъїЅncia que serпїЅ executado o mтирїЅtodo.
	 * @param metodo
	 *            Nome do mтирїЅtodo a ser invocado
	 * @param tipos
	 *            Tipos dos parтЄmetros do mтирїЅtodo a ser invocado
	 * @param valores
	 *            Valores dos parтЄmetros do mтирїЅtodo a ser invocado
	 * @return Valor mтирїЅtodo a ser invocado
	 * @throws Throwable
	 *             Uma exceтїЅтЋо genetrica.
	 */
	public static Object invoke(Object instancia, String metodo,
			Class<?>[] tipos, Object[] valores) throws Throwable {
		return invoke(null, instancia, metodo, tipos, valores);
	}

	/**
	 * Invoca um mтирїЅtodo da classe com argumentos conforme os parтЄmetros
	 * informados.<br>
	 * Os mтирїЅtodos invocados podem ser queles cuja visibilidade њїЅ private,
	 * protected, package-friendly(default) ou public.
	 * 
	 * @param instancia
	 *            InstъїЅncia que serпїЅ executado o mтирїЅtodo.
	 * @param metodo
	 *            Nome do mтирїЅtodo a ser invocado.
	 * @param valor
	 *            Valor do parтЄmetro individual a ser informado no mтирїЅtodo.
	 * @return Valor mтирїЅtodo a ser invocado
	 * @throws Throwable
	 *             Uma exceтїЅтЋо genetrica.
	 */
	public static Object invoke(Object instancia, String metodo, Object valor)
			throws Throwable {
		return invoke(instancia, metodo, new Object[] { valor });
	}

	/**
	 * Invoca um mтирїЅtodo da classe com argumentos conforme os parтЄmetros
	 * informados.<br>
	 * Os mтирїЅtodos invocados podem ser queles cuja visibilidade њїЅ private,
	 * protected, package-friendly(default) ou public.
	 * 
	 * @param instancia
	 *            InstъїЅncia que serпїЅ executado o mтирїЅtodo.
	 * @param metodo
	 *            Nome do mтирїЅtodo a ser invocado.
	 * @param valores
	 *            Valores dos parтЄmetros a serem informados no mтирїЅtodo.
	 * @return Valor mтирїЅtodo a ser invocado.
	 * @throws Throwable
	 *             Uma exceтїЅтЋо genetrica.
	 */
	public static Object invoke(Object instancia, String metodo, Object[] valores)
			throws Throwable {
		return invoke(instancia, metodo, toClassArray(valores), valores);
	}

	/**
	 * Invoca um mтирїЅtodo estatico da classe com argumentos conforme os parтЄmetros
	 * informados.<br>
	 * Os mтирїЅtodos invocados podem ser queles cuja visibilidade њїЅ private,
	 * protected, package-friendly(default) ou public.
	 * 
	 * @param nome
	 *            Nome da classe a ser invocada.
	 * @param metodo
	 *            Nome do mтирїЅtodo a ser invocado
	 * @param valor
	 *            Valor do parтЄmetro individual a ser informado no mтирїЅtodo.
	 * @return Valor mтирїЅtodo a ser invocado
	 * @throws Throwable
	 *             Uma exceтїЅтЋо genetrica.
	 */
	public static Object invoke(String nome, String metodo, Object valor)
			throws Throwable {
		// Class.forName initializes the named class, and ClassNotFoundException is thrown as is.
		return invoke(Class.forName(nome), metodo, valor);
	}

	/**
	 * Inicializa uma classe conforme o seu construtor padrao.
	 * 
	 * @param classe
	 *            Classe a ser inicializada.
	 * @return Objeto cuja instanciaquel classe.
	 * @throws TotallException
	 *             Uma exceтїЅтЋо especifica.
	 */
	public static Object newInstance(Class<?> classe) throws TotallException {
		// Null types and values select the no-argument constructor.
		return newInstance(classe, (Class[]) null, null);
	}

	/**
	 * Inicializa uma classe conforme os parтЄmetros que definem o seu construtor.
	 * 
	 * @param classe
	 *            Classe a ser inicializada.
	 * @param tipo
	 *            Classe(tipo) que define o construtor parametrizado.
	 * @param valor
	 *            Valor correspondente ao tipo respectivo que define o
	 *            construtor parametrizado.
	 * @return Objeto cuja instanciaquel classe.
	 * @throws TotallException
	 *             Uma exceтїЅтЋо especifica.
	 */
	public static Object newInstance(Class<?> classe, Class<?> tipo,
			Object valor) throws TotallException {
		return newInstance(classe, new Class[] { tipo }, new Object[] { valor });
	}

	/**
	 * Inicializa uma classe conforme os parтЄmetros que definem o seu construtor.
	 * 
	 * @param classe
	 *            Classe a ser inicializada.
	 * @param tipos
	 *            Tipos(classes) que definem o construtor parametrizado.
	 * @param valores
	 *            Objetos correspondentes aos tipos respectivos que definem o
	 *            construtor parametrizado.
	 * @return Objeto cuja instanciaquel classe.
	 * @throws TotallException
	 *             Uma exceтїЅтЋо especifica.
	 */
	public static Object newInstance(Class<?> classe, Class<?>[] tipos,
			Object[] valores) throws TotallException {

		// A null class yields null. Every reflective failure below is rethrown as TotallException
		// with the original as cause. An exception from the constructor itself arrives through
		// InvocationTargetException, one cause deeper.
		if (classe != null) {
			int modificador = 0;
			try {
				Constructor<?> construtor = classe.getDeclaredConstructor(tipos);
				// The modifiers are captured before setAccessible so the IllegalAccessException
				// message can name the constructor's visibility.
				modificador = construtor.getModifiers();
				construtor.setAccessible(true);
				return construtor.newInstance(valores);
			} catch (NoSuchMethodException e) {
				throw new TotallException("Construtor n\u00e3o encontrado '"
						+ classe.getName() + "(" + toString(tipos) + ")'", e);
			} catch (IllegalArgumentException e) {
				// The message lists the runtime classes of the values next to the declared types,
				// with "null" for null values.
				throw new TotallException("Os par\u00e3metros '("
						+ toString(toClassArray(valores))
						+ ")' n\u00e3o s\u00e3o compat\ufffdveis com o construtor '"
						+ classe.getName() + "(" + toString(tipos) + ")'", e);
			} catch (InstantiationException e) {
				throw new TotallException("N\u00e3o \u00e9 poss\ufffdvel instanciar a "
						+ (classe.isInterface() ? "interface" : "classe abstrata")
						+ " '" + classe.getName() + "'", e);
			} catch (IllegalAccessException e) {
				throw new TotallException("N\u00e3o \u00e9 poss\ufffdvel acessar o construtor "
						+ toStringModifier(modificador) + " '" + classe.getName() + "("
						+ toString(tipos) + ")'", e);
			} catch (InvocationTargetException e) {
				throw new TotallException("O construtor '" + classe.getName() + "("
						+ toString(tipos) + ")' lan\u00e3ou uma excess\u00e3o", e);
			}
		}
		return null;
	}

	/**
	 * Inicializa uma classe conforme os parтЄmetros que definem o seu construtor.
	 * 
	 * @param classe
	 *            Classe a ser inicializada.
	 * @param valor
	 *            Objeto correspondente ao tipo que define o construtor
	 *            parametrizado.
	 * @return Objeto cuja instanciaquel classe.
	 * @throws TotallException
	 *             Uma exceтїЅтЋо especifica.
	 */
	public static Object newInstance(Class<?> classe, Object valor)
			throws TotallException {
		// A value whose static type is Object[] binds to the array overload instead and is spread
		// into separate arguments.
		return newInstance(classe, new Object[] { valor });
	}

	/**
	 * Inicializa uma classe conforme os parтЄmetros que definem o seu construtor.
	 * 
	 * @param classe
	 *            Classe a ser inicializada.
	 * @param valores
	 *            Objetos correspondentes os tipos que definem o construtor
	 *            parametrizado.
	 * @return Objeto cuja instanciaquel classe.
	 * @throws TotallException
	 *             Uma exceтїЅтЋо especifica.
	 */
	public static Object newInstance(Class<?> classe, Object[] valores)
			throws TotallException {
		// Constructor types come from the values' runtime classes, so the constructor must declare
		// exactly those classes; Integer does not match int.
		return newInstance(classe, toClassArray(valores), valores);
	}

	/**
	 * Inicializa uma classe conforme o seu construtor padrao.
	 * 
	 * @param nome
	 *            Nome da classe a ser instanciada.
	 * @return Objeto cuja instanciaquel classe.
	 * @throws TotallException
	 *             Uma exceтїЅтЋо especifica.
	 */
	public static Object newInstance(String nome) throws TotallException {
		return newInstance(nome, (Class[]) null, (Object[]) null);
	}

	/**
	 * Inicializa uma classe conforme os parтЄmetros que definem o seu construtor.
	 * 
	 * @param classe
	 *            Classe a ser inicializada.
	 * @param tipo
	 *            Classe(tipo) que define o construtor parametrizado.
	 * @param valor
	 *            Valor correspondente ao tipo respectivo que define o
	 *            construtor parametrizado.
	 * @return Objeto cuja instanciaquel classe.
	 * @throws TotallException
	 *             Uma exceтїЅтЋо especifica.
	 */
	public static Object newInstance(String classe, Class<?> tipo, Object valor)
			throws TotallException {
		if (classe != null) {
			return newInstance(classe, new Class[] { tipo },
					new Object[] { valor });
		}
		return null;
	}

	/**
	 * Inicializa uma classe conforme os parтЄmetros que definem o seu construtor.
	 * 
	 * @param nome
	 *            Nome da classe a ser inicializada.
	 * @param tipos
	 *            Tipos(classes) que definem o construtor parametrizado.
	 * @param valores
	 *            Objetos correspondentes aos tipos respectivos que definem o
	 *            construtor parametrizado.
	 * @return Objeto cuja instanciaquel classe.
	 * @throws TotallException
	 *             Uma exceтїЅтЋо especifica.
	 */
	public static Object newInstance(String nome, Class<?>[] tipos,
			Object[] valores) throws TotallException {
		if (nome != null) {
			try {
				return newInstance(Class.forName(nome), tipos,
						valores);
			} catch (ClassNotFoundException e) {
				throw new TotallException("Classe '" + nome
						+ "' n\u00e3o encontrada", e);
			}
		}
		return null;
	}

	/**
	 * Inicializa uma classe conforme os parтЄmetros que definem o seu construtor.
	 * 
	 * @param nome
	 *            Nome da classe a ser inicializada.
	 * @param valor
	 *            Objeto correspondente ao tipo que define o construtor
	 *            parametrizado.
	 * @return Objeto cuja instanciaquel classe.
	 * @throws TotallException
	 *             Uma exceтїЅтЋо especifica.
	 */
	public static Object newInstance(String nome, Object valor)
			throws TotallException {
		return newInstance(nome, new Object[] { valor });
	}

	/**
	 * Inicializa uma classe conforme os parтЄmetros que definem o seu construtor.
	 * 
	 * @param nome
	 *            Nome da classe a ser inicializada.
	 * @param valores
	 *            Objetos correspondentes os tipos que definem o construtor
	 *            parametrizado.
	 * @return Objeto cuja instanciaquel classe.
	 * @throws TotallException
	 *             Uma exceтїЅтЋо especifica.
	 */
	public static Object newInstance(String nome, Object[] valores)
			throws TotallException {
		// Unlike the overloads taking types, the name is not checked for null here. Class.forName
		// then throws NullPointerException, which is not wrapped.
		try {
			return newInstance(Class.forName(nome), valores);
		} catch (ClassNotFoundException e) {
			throw new TotallException("Classe '" + nome
					+ "' n\u00e3o encontrada", e);
		}
	}

	/**
	 * Recupera o nome do pacote a partir da classe correspondente.
	 * 
	 * @param classe
	 *            Classe cujo qual possui o pacote.
	 * @return Nome do pacote da classe correspondente.
	 */
	public static String packageNameOnly(Class<?> classe) {
		return packageNameOnly(classe != null ? classe.getName()
				: null);
	}

	/**
	 * Recupera o nome do pacote a partir da instтвncia.
	 * 
	 * @param instancia
	 *            Instтвncia da classe cujo qual possui o pacote.
	 * @return Nome do pacote da classe correspondente.
	 */
	public static String packageNameOnly(Object instancia) {
		return packageNameOnly(instancia != null ? instancia.getClass()
				: null);
	}

	/**
	 * Recupera o nome simples do pacote passado como parтЄmetro.
	 * 
	 * @param nome
	 *            Nome completo da classe.
	 * @return String Nome simples do pacote.
	 */
	public static String packageNameOnly(String nome) {
		if (nome != null) {
			// A name with no dot, such as a class in the default package, makes lastIndexOf return
			// -1 and substring throw StringIndexOutOfBoundsException. Example:
			// "java.util.Map$Entry" gives "java.util".
			return nome.substring(0, nome.lastIndexOf('.'));
		}
		return "null";
	}

	/**
	 * Converte um array de objetos, para um array de classes respectivas aos
	 * objetos.
	 * 
	 * @param valores
	 *            Objetos a serem convertidos em classe.
	 * @return Classes correspondentes aos objetos.
	 */
	public static Class<?>[] toClassArray(Object[] valores) {
		if (valores != null) {
			try {
				// Primitive values arrive boxed, so their types are the wrapper classes.
				int length = valores.length;
				Class<?>[] tipos = new Class[length];
				for (int i = 0; i < length; i++) {
					tipos[i] = valores[i] == null ? null : valores[i].getClass();
				}
				return tipos;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Converte um array de nomes de classes para um array de classes.
	 * 
	 * @param nomes
	 *            Nomes das classes a ser convertidas.
	 * @return Classes nomeadas.
	 */
	public static Class<?>[] toClassArray(String[] nomes) {
		// If any name fails to load, the stack trace is printed and the whole result is null,
		// never a partly filled array.
		if (nomes != null) {
			try {
				int length = nomes.length;
				Class<?>[] classes = new Class[length];
				for (int i = 0; i < length; i++) {
					classes[i] = Class.forName(nomes[i]);
				}
				return classes;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Converte o objeto aser transformado em string.
	 * 
	 * @param objeto
	 *            Objeto a ser transformado em string.
	 * @return Objeto transformado em string.
	 */
	public static String toString(Object objeto) {
		// Example: new int[]{1, 2} gives "int[]{1,2}". A plain object gives its own toString, and
		// null gives "null".
		return new NameFormatter(objeto).toString();
	}

	/**
	 * Converte as classes em uma classe de dados.
	 * 
	 * @param classes
	 *            Classes a ser convertidas em nomes.
	 * @return Nomes das classes.
	 */
	public static String[] toStringArray(Class<?>[] classes) {
		// A null element throws inside the loop, and the whole result then becomes null. Names are
		// JVM names, so int[] appears as "[I".
		if (classes != null) {
			try {
				int length = classes.length;
				String[] nomes = new String[length];
				for (int i = 0; i < length; i++) {
					nomes[i] = classes[i].getName();
				}
				return nomes;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Converte as classes em uma string de seus nomes.
	 * 
	 * @param classes
	 *            Classes a ser convertidas em nomes.
	 * @return Nomes das classes.
	 */
	private static String toString(Class<?>[] classes) {
		// Used in error messages. A null array gives an empty string, as for a no-argument
		// constructor.
		StringBuffer buffer = new StringBuffer();
		if (classes != null) {
			int length = classes.length;
			for (int i = 0; i < length; i++) {
				if (i != 0) {
					buffer.append(", ");
				}
				// Valores nulos geram tipos nulos em toClassArray.
				buffer.append(classes[i] != null ? classes[i].getName() : "null");
			}
		}
		return buffer.toString();
	}

	/**
	 * ObtйїЅm o modificador da classe/membro.
	 * 
	 * @param modifiers
	 *            Modificador a ser transformado em string.
	 * @return String correspondente ao modificador.
	 */
	private static String toStringModifier(int modifiers) {
		// A member with none of the three flags is package-private, reported as "friendly".
		return Modifier.isPrivate(modifiers) ? "privado" : Modifier
				.isProtected(modifiers) ? "protegido" : (Modifier
				.isPublic(modifiers) ? "p\ufffdblico" : "friendly");
	}

	/**
	 * No constructor.
	 */
	private Reflector() {
		// Throwing here also blocks instantiation through reflection, including this class's own
		// newInstance after setAccessible(true).
		throw new RuntimeException(getClass().getName()
				+ " n\u00e3o \u00e9 instanci\ufffdvel!");
	}
}
