/*
 * Exposes the four Product queries as a control bean. Each wrapper packs its arguments into an
 * array, gets the control implementation through ensureControl, and runs preInvoke, the reflective
 * invoke and postInvoke around the call. The static block resolves the reflective Method handles
 * and their parameter names once; getParameterNames and the four wrappers share them. The single
 * property, controlImplementation, lives in the inherited property map, backed by one static cache
 * for all instances.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.TestProduct;

import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.apache.beehive.controls.api.bean.Extensible;
import org.apache.beehive.controls.api.context.ControlBeanContext;
import org.apache.beehive.controls.api.properties.BaseProperties;
import org.apache.beehive.controls.api.properties.PropertyKey;
import org.apache.beehive.controls.api.properties.PropertyMap;
import org.apache.beehive.controls.system.jdbc.JdbcControlBean;

/**
 * ProductBean is the control bean for the Product JDBC control.
 *
 */
public class ProductBean extends JdbcControlBean implements Product {

	@SuppressWarnings("unchecked")
	public ProductBean(ControlBeanContext context, String id, PropertyMap props) {
		// The public form fixes the control interface to Product; a subclass can pass another
		// class through the protected constructor.
		this(context, id, props, Product.class);
	}
	@SuppressWarnings("unchecked")
	public ProductBean() {
		// Lets bean tooling create an instance with no arguments; context, id and property map all
		// reach the parent as null.
		this(null, null, null);
	}
	@SuppressWarnings("unchecked")
	protected ProductBean(ControlBeanContext context, String id, PropertyMap props, Class controlClass) {
		super(context, id, props, controlClass);
	}
	static final Method checkVisibilityMethod;
	static final Method getProductMethod;
	static final Method getProductForTestAdminMethod;
	static final Method getProductsForUserMethod;
	/**
	 * Keyed by the Method handles above. Names are in the same order as each method's arguments,
	 * so they line up with the positions in argArray.
	 */
	static HashMap<Method,String[]> methodParamMap = new HashMap<Method,String[]>();
	static {
		try {
			// getMethod must match the exact parameter types (String, Integer); if the signature
			// in Product changes, it throws and the catch below stops class initialization.
			checkVisibilityMethod = Product.class.getMethod("checkVisibility", String.class, Integer.class);
			methodParamMap.put(checkVisibilityMethod, new String[]{"userName", "productId"});
			getProductMethod = Product.class.getMethod("getProduct", Integer.class);
			methodParamMap.put(getProductMethod, new String[]{"testProductId"});
			getProductForTestAdminMethod = Product.class.getMethod("getProductForTestAdmin", Integer.class);
			methodParamMap.put(getProductForTestAdminMethod, new String[]{"testAdminId"});
			getProductsForUserMethod = Product.class.getMethod("getProductsForUser", String.class);
			methodParamMap.put(getProductsForUserMethod, new String[]{"userName"});
		} catch (NoSuchMethodException nsme) {
			// Once static initialization fails this way, any later use of ProductBean gets a
			// NoClassDefFoundError.
			throw new ExceptionInInitializerError(nsme);
		}
	}
	@SuppressWarnings("unchecked")
	@Override
	protected String[] getParameterNames(Method m) {
		// Only the four Product methods are found here; any other Method falls through to the
		// parent's lookup.
		if (methodParamMap.containsKey(m)) return methodParamMap.get(m);
		return super.getParameterNames(m);
	}
	/*(non-Javadoc)
	 * @see com.telbevio.control.db.Product#checkVisibility(java.lang.String, java.lang.Integer)
	 */
	public String checkVisibility(String userName, Integer productId) throws SQLException {
		Object[] argArray = {userName, productId};
		Throwable thrown = null;
		// Fetched before the try, so if ensureControl fails, neither preInvoke nor postInvoke
		// runs.
		Extensible target = (Extensible) ensureControl();
		String retval = null;
		try {
			preInvoke(checkVisibilityMethod, argArray);
			retval = (String) target.invoke(checkVisibilityMethod,argArray);
		} catch (Throwable t) {
			// Recorded so the finally block can hand the failure to postInvoke.
			thrown = t;
			if (t instanceof Error) throw (Error)t;
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			// Errors, runtime exceptions and SQLException pass through unchanged; any other
			// checked exception is wrapped in UndeclaredThrowableException, because the signature
			// declares only SQLException.
			if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
			throw new UndeclaredThrowableException(t);
		} finally {
			// Runs after both success and failure; on failure retval is still null and thrown
			// holds the cause.
			postInvoke(checkVisibilityMethod, argArray, retval, thrown);
		}
		return retval;
	}
	/*(non-Javadoc)
	 * @see com.telbevio.control.db.Product#getProduct(java.lang.Integer)
	 */
	public TestProduct getProduct(Integer testProductId) throws SQLException {
		Object[] argArray = {testProductId};
		Throwable thrown = null;
		Extensible target = (Extensible) ensureControl();
		TestProduct retval = null;
		try {
			preInvoke(getProductMethod, argArray);
			// The cast sits inside the try, so a result of another type raises ClassCastException,
			// which is rethrown unchanged and reported to postInvoke.
			retval = (TestProduct) target.invoke(getProductMethod,argArray);
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof Error) throw (Error)t;
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
			throw new UndeclaredThrowableException(t);
		} finally {
			postInvoke(getProductMethod, argArray, retval, thrown);
		}
		return retval;
	}
	/*(non-Javadoc)
	 * @see com.telbevio.control.db.Product#getProductForTestAdmin(java.lang.Integer)
	 */
	public TestProduct getProductForTestAdmin(Integer testAdminId) throws SQLException {
		Object[] argArray = {testAdminId};
		Throwable thrown = null;
		Extensible target = (Extensible) ensureControl();
		TestProduct retval = null;
		try {
			preInvoke(getProductForTestAdminMethod, argArray);
			retval = (TestProduct) target.invoke(getProductForTestAdminMethod,argArray);
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof Error) throw (Error)t;
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
			throw new UndeclaredThrowableException(t);
		} finally {
			postInvoke(getProductForTestAdminMethod, argArray, retval, thrown);
		}
		return retval;
	}
	/*(non-Javadoc)
	 * @see com.telbevio.control.db.Product#getProductsForUser(java.lang.String)
	 */
	public TestProduct[] getProductsForUser(String userName) throws SQLException {
		Object[] argArray = {userName};
		Throwable thrown = null;
		Extensible target = (Extensible) ensureControl();
		TestProduct[] retval = null;
		try {
			preInvoke(getProductsForUserMethod, argArray);
			// A null array from invoke passes the cast and is returned as null.
			retval = (TestProduct[]) target.invoke(getProductsForUserMethod,argArray);
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof Error) throw (Error)t;
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
			throw new UndeclaredThrowableException(t);
		} finally {
			postInvoke(getProductsForUserMethod, argArray, retval, thrown);
		}
		return retval;
	}

	/*(non-Javadoc)
	 * Property management
	 */
	public static final PropertyKey ControlImplementationKey = new PropertyKey(BaseProperties.class, "controlImplementation");
	/**
	 * Static, so every ProductBean shares this one cache, returned by getPropertyMapCache below.
	 */
	private static HashMap annotCache = new HashMap();
	private static final long serialVersionUID = 1L;
	/**
	 * Synchronized on the bean instance, so concurrent setters on one bean run one at a time; the
	 * value is stored under ControlImplementationKey.
	 */
	public synchronized void setControlImplementation(String value) { setControlProperty(ControlImplementationKey, value); }
	public String getControlImplementation() { return (String)getControlProperty(ControlImplementationKey); }
	@Override
	protected Map getPropertyMapCache() { return annotCache; }
}
