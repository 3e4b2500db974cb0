// Stand-in for the Apache Beehive controls runtime (not served by any registry here).
package org.apache.beehive.controls.system.jdbc;

import java.lang.reflect.Method;

import org.apache.beehive.controls.api.context.ControlBeanContext;
import org.apache.beehive.controls.api.properties.PropertyKey;
import org.apache.beehive.controls.api.properties.PropertyMap;
import org.apache.beehive.controls.runtime.bean.ControlBean;

/**
 * Base of the beans of JDBC control extensions. Their methods are carried out by JdbcControlImpl.
 */
public abstract class JdbcControlBean extends ControlBean {
	private static final long serialVersionUID = 1L;

	public static final PropertyKey JndiNameKey = new PropertyKey(JdbcControl.ConnectionDataSource.class,
			"jndiName");

	protected JdbcControlBean(ControlBeanContext context, String id, PropertyMap props,
			Class<?> controlInterface) {
		super(context, id, props, controlInterface);
	}

	/** The JNDI name of the data source this bean's statements run against. */
	public String getJndiName() {
		return (String) getControlProperty(JndiNameKey);
	}

	public void setJndiName(String value) {
		setControlProperty(JndiNameKey, value);
	}

	@Override
	protected String getDefaultImplementation() {
		return JdbcControlImpl.class.getName();
	}

	@Override
	protected Object newControl(Class<?> implClass) throws ReflectiveOperationException {
		return implClass == JdbcControlImpl.class ? new JdbcControlImpl(this) : super.newControl(implClass);
	}

	/** The names method's statement knows its arguments by. */
	String[] parameterNames(Method method) {
		return getParameterNames(method);
	}
}
