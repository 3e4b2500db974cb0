/*
 * Supplies java.beans metadata for RolesBean: a bean descriptor carrying a persistence delegate,
 * method descriptors with named parameters for getActiveRoleForUser and getRoles, and a
 * controlImplementation property. Each describing method allocates a fixed-size array, fills its
 * own entries from index 0 and lets JdbcControlBeanBeanInfo fill the rest. An
 * IntrospectionException surfaces as an unchecked ControlException.
 */
package com.telbevio.control.db;

import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.apache.beehive.controls.api.ControlException;
import org.apache.beehive.controls.runtime.bean.BeanPersistenceDelegate;
import org.apache.beehive.controls.system.jdbc.JdbcControlBeanBeanInfo;

public class RolesBeanBeanInfo extends JdbcControlBeanBeanInfo {
	public RolesBeanBeanInfo() {
		// Defaults the described class to RolesBean; a subclass can pass another through the
		// protected constructor.
		this(com.telbevio.control.db.RolesBean.class);
	}
	@SuppressWarnings("unchecked")
	protected RolesBeanBeanInfo(Class beanClass) {
		super(beanClass);
	}
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor bd = new BeanDescriptor(com.telbevio.control.db.RolesBean.class);
		bd.setName("RolesBean");
		bd.setDisplayName("RolesBean");
		// The attribute java.beans encoders consult to choose how a RolesBean instance is written.
		bd.setValue("persistenceDelegate", new BeanPersistenceDelegate());
		return bd;
	}
	static final Method getActiveRoleForUserMethod;
	static final Method getRolesMethod;
	/**
	 * Holds the same names as RolesBean's table; initMethodDescriptors reads them to build
	 * ParameterDescriptors.
	 */
	static HashMap<Method,String[]> methodParamMap = new HashMap<Method,String[]>();
	static {
		try {
			getActiveRoleForUserMethod = com.telbevio.control.db.Roles.class.getMethod("getActiveRoleForUser", String.class);
			methodParamMap.put(getActiveRoleForUserMethod, new String[]{"userName"});
			getRolesMethod = com.telbevio.control.db.Roles.class.getMethod("getRoles", String.class);
			methodParamMap.put(getRolesMethod, new String[]{"roleNames"});
		} catch (NoSuchMethodException nsme) {
		  // A missing Roles method stops this class from initializing, so it cannot be used
		  // afterwards.
		  throw new ExceptionInInitializerError(nsme);
		}
	}
	protected void initMethodDescriptors(MethodDescriptor[] methodDescriptors, int index) throws IntrospectionException {
		// getActiveRoleForUser goes to slot index and getRoles to index+1. Each has one
		// ParameterDescriptor, whose name and display name are userName and roleNames
		// respectively.
		String[] paramNames = methodParamMap.get(getActiveRoleForUserMethod);
		ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[paramNames.length];
		for (int j = 0; j < paramNames.length; j++) {
			paramDescriptors[j] = new ParameterDescriptor();
			paramDescriptors[j].setName(paramNames[j]);
			paramDescriptors[j].setDisplayName(paramNames[j]);
		}
		MethodDescriptor md = new MethodDescriptor(getActiveRoleForUserMethod, paramDescriptors);
		methodDescriptors[index++] = md;
		paramNames = methodParamMap.get(getRolesMethod);
		paramDescriptors = new ParameterDescriptor[paramNames.length];
		for (int j = 0; j < paramNames.length; j++) {
			paramDescriptors[j] = new ParameterDescriptor();
			paramDescriptors[j].setName(paramNames[j]);
			paramDescriptors[j].setDisplayName(paramNames[j]);
		}
		md = new MethodDescriptor(getRolesMethod, paramDescriptors);
		methodDescriptors[index++] = md;
		// index has advanced by two, so starting from 0 the parent begins at slot 2.
		super.initMethodDescriptors(methodDescriptors, index);
	}
	public MethodDescriptor[] getMethodDescriptors() {
		// Six slots: two from this class, the rest for the parent from slot 2.
		MethodDescriptor[] methodDescriptors = new MethodDescriptor[6];
		try {
			initMethodDescriptors(methodDescriptors, 0);
		} catch (IntrospectionException ie) {
			// An unchecked wrapper is needed, since this method declares no checked exception.
			throw new ControlException("Unable to create MethodDescriptor", ie);
		}
		return methodDescriptors;
	}
	protected void initPropertyDescriptors(PropertyDescriptor[] propDescriptors, int index) throws IntrospectionException {
		// Throws IntrospectionException if RolesBean lacks either named accessor.
		PropertyDescriptor pd = new PropertyDescriptor("controlImplementation", RolesBean.class, "getControlImplementation", "setControlImplementation");
		propDescriptors[index++] = pd;
		super.initPropertyDescriptors(propDescriptors, index);
	}
	public PropertyDescriptor[] getPropertyDescriptors() {
		// controlImplementation takes slot 0; the parent fills from slot 1.
		PropertyDescriptor[] propDescriptors = new PropertyDescriptor[31];
		try {
			initPropertyDescriptors(propDescriptors, 0);
		} catch (IntrospectionException ie) {
			throw new ControlException("Unable to create PropertyDescriptor", ie);
		}
		return propDescriptors;
	}
	protected void initEventSetDescriptors(EventSetDescriptor[] eventSetDescriptors, int index) throws IntrospectionException  {
		super.initEventSetDescriptors(eventSetDescriptors, index);
	}
	public EventSetDescriptor[] getEventSetDescriptors() {
		// No event sets are added here, so the parent gets an empty array starting at index 0.
		EventSetDescriptor[] eventSetDescriptors = new EventSetDescriptor[0];
		try {
			initEventSetDescriptors(eventSetDescriptors, 0);
		} catch (IntrospectionException ie) {
			throw new ControlException("Unable to create EventSetDescriptor", ie);
		}
		return eventSetDescriptors;
	}
}
