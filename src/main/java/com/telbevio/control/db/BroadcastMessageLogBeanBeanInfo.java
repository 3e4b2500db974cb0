/*
 * Describes BroadcastMessageLogBean to java.beans introspection. It supplies a bean descriptor
 * carrying a persistence delegate, method descriptors with named parameters for the three
 * BroadcastMessageLog methods, and property descriptors for controlImplementation and a read-only
 * broadcastMessages. Each get method allocates a fixed-size array and passes it, with a start
 * index of 0, to the matching init method. That init method fills its own entries and then hands
 * the next free index to JdbcControlBeanBeanInfo. The reflected methods and the parameter-name
 * table mirror those in BroadcastMessageLogBean and are resolved once at class load.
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

public class BroadcastMessageLogBeanBeanInfo extends JdbcControlBeanBeanInfo {

	static final Method _getFrameworkProductForUserMethod;
	static final Method _getBroadcastMessagesMethod;

	static final Method _getProductSpecificBroadcastMsgMethod;
	/**
	 * Same name table as the bean's; initMethodDescriptors reads it to label each
	 * ParameterDescriptor.
	 */
	static HashMap<Method, String[]> _methodParamMap = new HashMap<Method, String[]>();
	static {
		try {
			_getFrameworkProductForUserMethod = BroadcastMessageLog.class
					.getMethod("getFrameworkProductForUser",
							new Class[] { String.class });
			_methodParamMap.put(_getFrameworkProductForUserMethod,
					new String[] { "userName" });

			_getBroadcastMessagesMethod = BroadcastMessageLog.class.getMethod(
					"getBroadcastMessages", new Class[] {});
			_methodParamMap.put(_getBroadcastMessagesMethod, new String[] {});

			_getProductSpecificBroadcastMsgMethod = BroadcastMessageLog.class
					.getMethod("getProductSpecificBroadcastMsg",
							new Class[] { Integer[].class });
			_methodParamMap.put(_getProductSpecificBroadcastMsgMethod,
					new String[] { "productId" });
		} catch (NoSuchMethodException nsme) {
			// A missing or changed interface method stops the class from loading instead of
			// producing incomplete descriptors.
			throw new ExceptionInInitializerError(nsme);
		}
	}

	public BroadcastMessageLogBeanBeanInfo() {
		this(BroadcastMessageLogBean.class);
	}

	/**
	 * Lets a subclass describe its own bean class; the public constructor always passes
	 * BroadcastMessageLogBean.
	 */
	protected BroadcastMessageLogBeanBeanInfo(Class beanClass) {
		super(beanClass);
	}

	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor bd = new BeanDescriptor(BroadcastMessageLogBean.class);
		bd.setName("BroadcastMessageLogBean");
		bd.setDisplayName("BroadcastMessageLogBean");
		// java.beans encoders such as XMLEncoder look up the persistenceDelegate attribute to
		// decide how the bean is written out.
		bd.setValue("persistenceDelegate", new BeanPersistenceDelegate());
		return bd;
	}

	protected void initMethodDescriptors(MethodDescriptor[] methodDescriptors,
			int index) throws IntrospectionException {
		// getFrameworkProductForUser
		String[] paramNames = _methodParamMap
				.get(_getFrameworkProductForUserMethod);
		ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[paramNames.length];
		for (int j = 0; j < paramNames.length; j++) {
			paramDescriptors[j] = new ParameterDescriptor();
			paramDescriptors[j].setName(paramNames[j]);
			// The name and the display name are both set to the raw parameter name.
			paramDescriptors[j].setDisplayName(paramNames[j]);
		}
		MethodDescriptor md = new MethodDescriptor(_getFrameworkProductForUserMethod,
				paramDescriptors);
		// index++ stores into the current slot and then advances, so the three stores move index
		// from its starting value n to n+3. When getMethodDescriptors starts at 0, the superclass
		// therefore continues at slot 3.
		methodDescriptors[index++] = md;

		// getBroadcastMessages
		paramNames = _methodParamMap.get(_getBroadcastMessagesMethod);
		// getBroadcastMessages has an empty name list, so it gets a zero-length descriptor array
		// and the loop body never runs.
		paramDescriptors = new ParameterDescriptor[paramNames.length];
		for (int j = 0; j < paramNames.length; j++) {
			paramDescriptors[j] = new ParameterDescriptor();
			paramDescriptors[j].setName(paramNames[j]);
			paramDescriptors[j].setDisplayName(paramNames[j]);
		}
		md = new MethodDescriptor(_getBroadcastMessagesMethod, paramDescriptors);
		methodDescriptors[index++] = md;

		//getProductSpecificBroadcastMsg
                paramNames = _methodParamMap.get(_getProductSpecificBroadcastMsgMethod);
                paramDescriptors = new ParameterDescriptor[paramNames.length];
                for (int j = 0; j < paramNames.length; j++) {
			paramDescriptors[j] = new ParameterDescriptor();
			paramDescriptors[j].setName(paramNames[j]);
			paramDescriptors[j].setDisplayName(paramNames[j]);
		}
		md = new MethodDescriptor(_getProductSpecificBroadcastMsgMethod, paramDescriptors);
		methodDescriptors[index++] = md;

		super.initMethodDescriptors(methodDescriptors, index);
	}

	/**
	 * Seven slots are allocated: three are filled here and the rest are left to the superclass
	 * chain. Only IntrospectionException is converted into a ControlException.
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		// 3 methods on our interface + 4 more 
		MethodDescriptor[] methodDescriptors = new MethodDescriptor[7];
		try {
			initMethodDescriptors(methodDescriptors, 0);
		} catch (IntrospectionException ie) {
			throw new ControlException("Unable to create MethodDescriptor", ie);
		}
		return methodDescriptors;
	}

	protected void initPropertyDescriptors(
			PropertyDescriptor[] propDescriptors, int index)
			throws IntrospectionException {
		PropertyDescriptor pd = new PropertyDescriptor("controlImplementation",
				BroadcastMessageLogBean.class, "getControlImplementation",
				"setControlImplementation");
		propDescriptors[index++] = pd;

		// getBroadcastMessages is the read method and null is the write method, which makes
		// broadcastMessages a read-only property.
		pd = new PropertyDescriptor("broadcastMessages", BroadcastMessageLogBean.class,
				"getBroadcastMessages", null);
		propDescriptors[index++] = pd;

		// Two slots are used here, so the superclass continues at index 2 when the chain starts
		// from 0.
		super.initPropertyDescriptors(propDescriptors, index);
	}

	public PropertyDescriptor[] getPropertyDescriptors() {
		// Any slot that no init method fills stays null in the returned array.
		PropertyDescriptor[] propDescriptors = new PropertyDescriptor[32];
		try {
			initPropertyDescriptors(propDescriptors, 0);
		} catch (IntrospectionException ie) {
			throw new ControlException("Unable to create PropertyDescriptor", ie);
		}
		return propDescriptors;
	}
	protected void initEventSetDescriptors(EventSetDescriptor[] eventSetDescriptors, int index) throws java.beans.IntrospectionException {
	    super.initEventSetDescriptors(eventSetDescriptors, index);
	}

	public EventSetDescriptor[] getEventSetDescriptors() {
		// A zero-length array starting at index 0 has no room for entries, so the same empty array
		// comes back.
		EventSetDescriptor[] eventSetDescriptors = new EventSetDescriptor[0];
	    try {
	        initEventSetDescriptors(eventSetDescriptors, 0);
	    }
	    catch (IntrospectionException ie) {
			throw new ControlException("Unable to create EventSetDescriptor", ie);
	    }
	    return eventSetDescriptors;
	}
}
