/*
 * Control bean implementing Customer by handing each call to the Beehive JdbcControlBean
 * machinery. The static block resolves the checkVisibility Method once and records its parameter
 * names, which getParameterNames supplies so {userName} and {customerId} in the SQL bind to the
 * right arguments. checkVisibility wraps target.invoke between preInvoke and postInvoke.
 */
package com.telbevio.control.db;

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
 * CustomerBean is the control bean for the Customer JDBC control.
 *
 */
public class CustomerBean extends JdbcControlBean implements Customer {

	@SuppressWarnings("unchecked")
	public CustomerBean(ControlBeanContext context, String id, PropertyMap props) {
		this(context, id, props, Customer.class);
	}
	@SuppressWarnings("unchecked")
	public CustomerBean() {
		this(null, null, null);
	}
	@SuppressWarnings("unchecked")
	protected CustomerBean(ControlBeanContext context, String id, PropertyMap props, Class controlClass) {
		super(context, id, props, controlClass);
	}
	static final Method checkVisibilityMethod;
	/**
	 * Parameter names keyed by Method, since reflection does not always expose them; a method
	 * missing here falls back to the superclass lookup.
	 */
	static HashMap<Method,String[]> methodParamMap = new HashMap<Method,String[]>();
	static {
		try {
			checkVisibilityMethod = Customer.class.getMethod("checkVisibility", String.class, Integer.class);
			methodParamMap.put(checkVisibilityMethod, new String[]{"userName", "customerId"});
		} catch (NoSuchMethodException nsme) {
			// A renamed or retyped checkVisibility in Customer makes class loading fail here
			// rather than at the first call.
			throw new ExceptionInInitializerError(nsme);
		}
	}
	@SuppressWarnings("unchecked")
	@Override
	protected String[] getParameterNames(Method m) {
		if (methodParamMap.containsKey(m)) return methodParamMap.get(m);
		return super.getParameterNames(m);
	}
	public String checkVisibility(String userName, Integer customerId) throws SQLException {
		Object[] argArray = {userName, customerId};
		// Kept for postInvoke, which receives the failure, or null, in every outcome.
		Throwable thrown = null;
		Extensible target = (Extensible) ensureControl();
		String retval = null;
		try {
			preInvoke(checkVisibilityMethod, argArray);
			retval = (String) target.invoke(checkVisibilityMethod,argArray);
		} catch (Throwable t) {
			thrown = t;
			// Errors, runtime exceptions and SQLException are rethrown as they are; any other
			// checked throwable is wrapped because checkVisibility may only declare SQLException.
			if (t instanceof Error) throw (Error)t;
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
			throw new UndeclaredThrowableException(t);
		} finally {
			// Runs even on failure, receiving retval as null when invoke threw.
			postInvoke(checkVisibilityMethod, argArray, retval, thrown);
		}
		return retval;
	}

	public static final PropertyKey ControlImplementationKey = new PropertyKey(BaseProperties.class, "controlImplementation");
	private static HashMap annotCache = new HashMap();
	private static final long serialVersionUID = 1L;
	public synchronized void setControlImplementation(String value) { setControlProperty(ControlImplementationKey, value); }
	public String getControlImplementation() { return (String)getControlProperty(ControlImplementationKey); }
	@Override
	protected Map getPropertyMapCache() { return annotCache; }
}
