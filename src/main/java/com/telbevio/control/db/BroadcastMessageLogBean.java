/*
 * Routes three database lookups declared on BroadcastMessageLog through the Beehive JDBC control
 * runtime. Each public method packs its arguments into an array, obtains the implementation with
 * ensureControl, and calls it reflectively between preInvoke and postInvoke. The reflected Method
 * objects are resolved once at class load and shared by every instance, together with a table of
 * their parameter names that getParameterNames hands back to the runtime. The
 * controlImplementation property is read and written through the base bean's property map.
 */
package com.telbevio.control.db;

import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.HashMap;
import java.util.Map;

import org.apache.beehive.controls.api.bean.Extensible;
import org.apache.beehive.controls.api.context.ControlBeanContext;
import org.apache.beehive.controls.api.properties.BaseProperties;
import org.apache.beehive.controls.api.properties.PropertyKey;
import org.apache.beehive.controls.api.properties.PropertyMap;
import org.apache.beehive.controls.system.jdbc.JdbcControlBean;

public class BroadcastMessageLogBean extends JdbcControlBean implements
		BroadcastMessageLog {
	private static final long serialVersionUID = 1L;

	static final Method _getFrameworkProductForUserMethod;
	static final Method _getBroadcastMessagesMethod;
	static final Method _getProductSpecificBroadcastMsgMethod;
	/**
	 * Parameter names keyed by interface Method, because reflection does not expose source
	 * parameter names; an empty array marks a method that takes no parameters.
	 */
	static HashMap<Method, String[]> _methodParamMap = new HashMap<Method, String[]>();
	static {
		try {
			_getFrameworkProductForUserMethod = BroadcastMessageLog.class
					.getMethod("getFrameworkProductForUser",
							new Class[] { String.class });
			_methodParamMap.put(_getFrameworkProductForUserMethod,
					new String[] { "userName" });

			_getBroadcastMessagesMethod = BroadcastMessageLog.class
					.getMethod("getBroadcastMessages", new Class[] {});
			_methodParamMap.put(_getBroadcastMessagesMethod, new String[] {});

			_getProductSpecificBroadcastMsgMethod = BroadcastMessageLog.class
					.getMethod("getProductSpecificBroadcastMsg",
							new Class[] { Integer[].class });
			_methodParamMap.put(_getProductSpecificBroadcastMsgMethod,
					new String[] { "productId" });

		} catch (NoSuchMethodException nsme) {
			// If an interface method is renamed or its parameter types change, the class fails to
			// load here rather than failing later when the method is called.
			throw new ExceptionInInitializerError(nsme);
		}
	}

	/* <p>Creates an instance of this bean for the specified context.
	*/
	public BroadcastMessageLogBean(ControlBeanContext context, String id,
			PropertyMap props) {
		this(context, id, props, BroadcastMessageLog.class);
	}

	public BroadcastMessageLogBean() {
		this(null, null, null);
	}

	/**
	 * Takes the control interface as a parameter so a subclass can bind another one; both public
	 * constructors pass BroadcastMessageLog.
	 */
	protected BroadcastMessageLogBean(ControlBeanContext context, String id,
			PropertyMap props, Class controlClass) {
		super(context, id, props, controlClass);
	}

	/**
	 * Methods in the local table are answered from it, and any other Method falls back to the
	 * superclass lookup.
	 */
	protected String[] getParameterNames(Method m) {
		if (_methodParamMap.containsKey(m))
			return _methodParamMap.get(m);
		return super.getParameterNames(m);
	}

	public Integer[] getFrameworkProductForUser(String userName)
			throws java.sql.SQLException {
		Object[] argArray = new Object[] { userName };
		Throwable thrown = null;
		// ensureControl runs before the try block, so if it fails, neither preInvoke nor
		// postInvoke runs.
		Extensible target = (Extensible) ensureControl();
		Integer[] retval = null;
		try {
			preInvoke(_getFrameworkProductForUserMethod, argArray);
			retval = (Integer[]) target.invoke(_getFrameworkProductForUserMethod, argArray);
		} catch (Throwable t) {
			thrown = t;
			// Unchecked throwables and the declared SQLException are rethrown unchanged; any other
			// checked exception is wrapped in UndeclaredThrowableException because the method
			// signature cannot declare it.
			if (t instanceof Error)
				throw (Error) t;
			else if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof java.sql.SQLException)
				throw (java.sql.SQLException) t;
			else
				throw new UndeclaredThrowableException(t);
		} finally {
			// Runs on success and on failure alike; after a failed call, retval is still null and
			// thrown holds the cause.
			postInvoke(_getFrameworkProductForUserMethod, argArray, retval, thrown);
		}
		return retval;
	}

	public com.telbevio.bean.testAdmin.BroadcastMessage[] getBroadcastMessages()
			throws java.sql.SQLException {
		Object[] argArray = new Object[] {};
		Throwable thrown = null;
		Extensible target = (Extensible) ensureControl();
		com.telbevio.bean.testAdmin.BroadcastMessage[] retval = null;
		try {
			preInvoke(_getBroadcastMessagesMethod, argArray);
			// Same pre-invoke, invoke and post-invoke sequence as getFrameworkProductForUser, here
			// with an empty argument array.
			retval = (com.telbevio.bean.testAdmin.BroadcastMessage[]) target
					.invoke(_getBroadcastMessagesMethod, argArray);
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof Error)
				throw (Error) t;
			else if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof java.sql.SQLException)
				throw (java.sql.SQLException) t;
			else
				throw new UndeclaredThrowableException(t);
		} finally {
			postInvoke(_getBroadcastMessagesMethod, argArray, retval, thrown);
		}
		return retval;
	}

	public com.telbevio.bean.testAdmin.BroadcastMessage[] getProductSpecificBroadcastMsg(
			Integer[] productId) throws java.sql.SQLException {
		// The whole Integer array travels as one argument, matching the single name productId in
		// the parameter table.
		Object[] argArray = new Object[] { productId };
		Throwable thrown = null;
		Extensible target = (Extensible) ensureControl();
		com.telbevio.bean.testAdmin.BroadcastMessage[] retval = null;
		try {
			preInvoke(_getProductSpecificBroadcastMsgMethod, argArray);
			retval = (com.telbevio.bean.testAdmin.BroadcastMessage[]) target
					.invoke(_getProductSpecificBroadcastMsgMethod, argArray);
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof Error)
				throw (Error) t;
			else if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof java.sql.SQLException)
				throw (java.sql.SQLException) t;
			else
				throw new UndeclaredThrowableException(t);
		} finally {
			postInvoke(_getProductSpecificBroadcastMsgMethod, argArray, retval,
					thrown);
		}
		return retval;
	}

	/**
	 * Static, so the same map is handed to the base class for every instance of this bean.
	 */
	private static HashMap annotCache = new HashMap();
	protected Map getPropertyMapCache() {
		return annotCache;
	}

	public static final PropertyKey ControlImplementationKey = new PropertyKey(
			BaseProperties.class, "controlImplementation");

	/**
	 * Synchronized so that concurrent setters update the property one at a time; the getter is not
	 * synchronized.
	 */
	public synchronized void setControlImplementation(String value) {
		setControlProperty(ControlImplementationKey, value);
	}

	public String getControlImplementation() {
		return (String) getControlProperty(ControlImplementationKey);
	}

}
