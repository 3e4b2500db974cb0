/*
 * Control bean for the Roles queries: getActiveRoleForUser and getRoles each pack their single
 * argument and get the implementation via ensureControl. Each then runs the reflective invoke
 * between preInvoke and postInvoke. The static block resolves both Method handles and their
 * parameter names once, for the wrappers and for getParameterNames. The controlImplementation
 * property lives in the inherited property map, backed by one static cache shared by every
 * instance.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.Role;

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
 * RolesBean is the control bean for the Roles JDBC control.
 *
 */
public class RolesBean extends JdbcControlBean implements Roles {

	@SuppressWarnings("unchecked")
	public RolesBean(ControlBeanContext context, String id, PropertyMap props) {
		// The public form ties the bean to the Roles interface.
		this(context, id, props, Roles.class);
	}
	@SuppressWarnings("unchecked")
	public RolesBean() {
		// No-argument form for bean tooling; context, id and properties reach the parent as null.
		this(null, null, null);
	}
	@SuppressWarnings("unchecked")
	protected RolesBean(ControlBeanContext context, String id, PropertyMap props, Class controlClass) {
		super(context, id, props, controlClass);
	}
	static final Method getActiveRoleForUserMethod;
	static final Method getRolesMethod;
	/**
	 * Parameter names in argument order, keyed by Method; getRoles takes a single String named
	 * roleNames.
	 */
	static HashMap<Method,String[]> methodParamMap = new HashMap<Method,String[]>();
	static {
		try {
			getActiveRoleForUserMethod = Roles.class.getMethod("getActiveRoleForUser", String.class);
			methodParamMap.put(getActiveRoleForUserMethod, new String[]{"userName"});
			getRolesMethod = Roles.class.getMethod("getRoles", String.class);
			methodParamMap.put(getRolesMethod, new String[]{"roleNames"});
		} catch (NoSuchMethodException nsme) {
			// A mismatch with the Roles interface fails class initialization, after which any use
			// of RolesBean gets NoClassDefFoundError.
			throw new ExceptionInInitializerError(nsme);
		}
	}
	@SuppressWarnings("unchecked")
	@Override
	protected String[] getParameterNames(Method m) {
		// Only getActiveRoleForUser and getRoles resolve here; other methods use the parent's
		// names.
		if (methodParamMap.containsKey(m)) return methodParamMap.get(m);
		return super.getParameterNames(m);
	}
	public Role getActiveRoleForUser(String userName) throws SQLException {
		Object[] argArray = {userName};
		Throwable thrown = null;
		// Resolved outside the try: a failure here skips both preInvoke and postInvoke.
		Extensible target = (Extensible) ensureControl();
		Role retval = null;
		try {
			preInvoke(getActiveRoleForUserMethod, argArray);
			retval = (Role) target.invoke(getActiveRoleForUserMethod,argArray);
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof Error) throw (Error)t;
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			// Only SQLException is declared, so other checked exceptions are wrapped in
			// UndeclaredThrowableException; errors and runtime exceptions pass through unchanged.
			if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
			throw new UndeclaredThrowableException(t);
		} finally {
			// Called whether the invoke succeeded or failed, with retval null when it failed.
			postInvoke(getActiveRoleForUserMethod, argArray, retval, thrown);
		}
		return retval;
	}
	public Role[] getRoles(String roleNames) throws SQLException {
		Object[] argArray = {roleNames};
		Throwable thrown = null;
		Extensible target = (Extensible) ensureControl();
		Role[] retval = null;
		try {
			preInvoke(getRolesMethod, argArray);
			// A result of another type gives a ClassCastException inside the try, which is
			// rethrown unchanged and reported to postInvoke.
			retval = (Role[]) target.invoke(getRolesMethod,argArray);
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof Error) throw (Error)t;
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
			throw new UndeclaredThrowableException(t);
		} finally {
			postInvoke(getRolesMethod, argArray, retval, thrown);
		}
		return retval;
	}

	/*(non-Javadoc)
	 * Property management
	 */
	public static final PropertyKey ControlImplementationKey = new PropertyKey(BaseProperties.class, "controlImplementation");
	/**
	 * Static and shared by every RolesBean; exposed through getPropertyMapCache.
	 */
	private static HashMap annotCache = new HashMap();
	private static final long serialVersionUID = 1L;
	/**
	 * Synchronized on the bean, so concurrent setters on one instance do not overlap.
	 */
	public synchronized void setControlImplementation(String value) { setControlProperty(ControlImplementationKey, value); }
	public String getControlImplementation() { return (String)getControlProperty(ControlImplementationKey); }
	@Override
	protected Map getPropertyMapCache() { return annotCache; }
}
