// Stand-in for the Apache Beehive controls runtime (not served by any registry here).
package org.apache.beehive.controls.runtime.bean;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.Map;

import org.apache.beehive.controls.api.ControlException;
import org.apache.beehive.controls.api.context.ControlBeanContext;
import org.apache.beehive.controls.api.properties.BaseProperties;
import org.apache.beehive.controls.api.properties.PropertyKey;
import org.apache.beehive.controls.api.properties.PropertyMap;

/**
 * Base of every control bean. It holds the bean's control properties and creates the control
 * implementation that carries out the control interface's methods.
 */
public abstract class ControlBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private static final PropertyKey IMPLEMENTATION_KEY = new PropertyKey(BaseProperties.class,
			"controlImplementation");

	private final ControlBeanContext _context;
	private final Class<?> _controlInterface;
	private final PropertyMap _properties = new PropertyMap();
	private transient Object _control;

	protected ControlBean(ControlBeanContext context, String id, PropertyMap props,
			Class<?> controlInterface) {
		_context = context;
		_controlInterface = controlInterface;
		if (props != null) _properties.putAll(props);
	}

	/**
	 * The control implementation, created on first use: the class the controlImplementation
	 * property names, else getDefaultImplementation(). When a class named after the
	 * implementation plus "ClientInitializer" exists, its static initialize(ControlBeanContext,
	 * implementation) runs before the implementation is handed out.
	 */
	protected synchronized Object ensureControl() {
		if (_control != null) return _control;
		String name = (String) getControlProperty(IMPLEMENTATION_KEY);
		if (name == null || name.isEmpty()) name = getDefaultImplementation();
		ClassLoader loader = _controlInterface.getClassLoader();
		try {
			Class<?> implClass = Class.forName(name, true, loader);
			Object control = newControl(implClass);
			Class<?> initializer;
			try {
				initializer = Class.forName(name + "ClientInitializer", true, loader);
			} catch (ClassNotFoundException none) {
				initializer = null;
			}
			if (initializer != null) {
				initializer.getMethod("initialize", ControlBeanContext.class, implClass)
						.invoke(null, _context, control);
			}
			_control = control;
			return control;
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			throw new ControlException("Unable to create control " + name, e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new ControlException("Unable to create control " + name, e);
		}
	}

	/** The implementation used when controlImplementation is not set. */
	protected String getDefaultImplementation() {
		return _controlInterface.getName() + "Impl";
	}

	/** Creates the implementation; by default through its public no-argument constructor. */
	protected Object newControl(Class<?> implClass) throws ReflectiveOperationException {
		return implClass.getConstructor().newInstance();
	}

	/** Runs before each control method. The stand-in has no interceptors to run. */
	protected void preInvoke(Method m, Object[] args) {
	}

	/** Runs after each control method, however it ended. The stand-in has no listeners to tell. */
	protected void postInvoke(Method m, Object[] args, Object retval, Throwable t) {
	}

	/**
	 * The names of m's parameters. Beans register the names their statements use; this default
	 * gives the names reflection knows.
	 */
	protected String[] getParameterNames(Method m) {
		Parameter[] params = m.getParameters();
		String[] names = new String[params.length];
		for (int i = 0; i < params.length; i++) names[i] = params[i].getName();
		return names;
	}

	public void setControlProperty(PropertyKey key, Object value) {
		_properties.setProperty(key, value);
	}

	/**
	 * The bean's own value for key, else the one the control interface's annotations declare.
	 */
	public Object getControlProperty(PropertyKey key) {
		Object value = _properties.getProperty(key);
		return value != null ? value : getInterfaceProperties().getProperty(key);
	}

	/**
	 * The properties of the control interface's annotations, kept in the bean class's cache.
	 */
	@SuppressWarnings("unchecked")
	private PropertyMap getInterfaceProperties() {
		Map<Object, PropertyMap> cache = getPropertyMapCache();
		synchronized (cache) {
			PropertyMap map = cache.get(_controlInterface);
			if (map == null) {
				map = new PropertyMap(_controlInterface);
				cache.put(_controlInterface, map);
			}
			return map;
		}
	}

	/** The cache of annotation property maps that all beans of one class share. */
	protected abstract Map getPropertyMapCache();
}
