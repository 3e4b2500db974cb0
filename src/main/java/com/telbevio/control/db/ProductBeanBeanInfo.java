/*
 * Describes ProductBean to java.beans introspection: a bean descriptor with a persistence
 * delegate, method descriptors with named parameters for the four Product queries, and a
 * controlImplementation property. Each set of entries goes at the front of a fixed-size array, and
 * the remaining slots are passed to JdbcControlBeanBeanInfo to fill. Method handles and parameter
 * names come from its own static block over the Product interface and hold the same values as
 * ProductBean's table. Each get method allocates its array, calls the matching init method from
 * index 0 and turns an IntrospectionException into a ControlException.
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

public class ProductBeanBeanInfo extends JdbcControlBeanBeanInfo {
	public ProductBeanBeanInfo() {
		// Defaults the described class to ProductBean; the protected constructor lets a subclass
		// name another bean class.
		this(com.telbevio.control.db.ProductBean.class);
	}
	@SuppressWarnings("unchecked")
	protected ProductBeanBeanInfo(Class beanClass) {
		super(beanClass);
	}
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor bd = new BeanDescriptor(com.telbevio.control.db.ProductBean.class);
		bd.setName("ProductBean");
		bd.setDisplayName("ProductBean");
		// persistenceDelegate is the attribute java.beans encoders read from a BeanDescriptor to
		// choose how an instance is written out.
		bd.setValue("persistenceDelegate", new BeanPersistenceDelegate());
		return bd;
	}
	static final Method checkVisibilityMethod;
	static final Method getProductMethod;
	static final Method getProductForTestAdminMethod;
	static final Method getProductsForUserMethod;
	/**
	 * initMethodDescriptors turns each entry into ParameterDescriptors, in argument order.
	 */
	static HashMap<Method,String[]> methodParamMap = new HashMap<Method,String[]>();
	static {
		try {
			checkVisibilityMethod = com.telbevio.control.db.Product.class.getMethod("checkVisibility", String.class, Integer.class);
			methodParamMap.put(checkVisibilityMethod, new String[]{"userName", "productId"});
			getProductMethod = com.telbevio.control.db.Product.class.getMethod("getProduct", Integer.class);
			methodParamMap.put(getProductMethod, new String[]{"testProductId"});
			getProductForTestAdminMethod = com.telbevio.control.db.Product.class.getMethod("getProductForTestAdmin", Integer.class);
			methodParamMap.put(getProductForTestAdminMethod, new String[]{"testAdminId"});
			getProductsForUserMethod = com.telbevio.control.db.Product.class.getMethod("getProductsForUser", String.class);
			methodParamMap.put(getProductsForUserMethod, new String[]{"userName"});
		} catch (NoSuchMethodException nsme) {
		  // A missing Product method stops this class from initializing, so it cannot be used
		  // afterwards.
		  throw new ExceptionInInitializerError(nsme);
		}
	}
	protected void initMethodDescriptors(MethodDescriptor[] methodDescriptors, int index) throws IntrospectionException {
		// Fills slots index to index+3 in a fixed order. For checkVisibility, the names userName
		// and productId become two ParameterDescriptors, each with the same name and display name.
		String[] paramNames = methodParamMap.get(checkVisibilityMethod);
		ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[paramNames.length];
		for (int j = 0; j < paramNames.length; j++) {
			paramDescriptors[j] = new ParameterDescriptor();
			paramDescriptors[j].setName(paramNames[j]);
			paramDescriptors[j].setDisplayName(paramNames[j]);
		}
		MethodDescriptor md = new MethodDescriptor(checkVisibilityMethod, paramDescriptors);
		methodDescriptors[index++] = md;
		paramNames = methodParamMap.get(getProductMethod);
		paramDescriptors = new ParameterDescriptor[paramNames.length];
		for (int j = 0; j < paramNames.length; j++) {
			paramDescriptors[j] = new ParameterDescriptor();
			paramDescriptors[j].setName(paramNames[j]);
			paramDescriptors[j].setDisplayName(paramNames[j]);
		}
		md = new MethodDescriptor(getProductMethod, paramDescriptors);
		methodDescriptors[index++] = md;
		paramNames = methodParamMap.get(getProductForTestAdminMethod);
		paramDescriptors = new ParameterDescriptor[paramNames.length];
		for (int j = 0; j < paramNames.length; j++) {
			paramDescriptors[j] = new ParameterDescriptor();
			paramDescriptors[j].setName(paramNames[j]);
			paramDescriptors[j].setDisplayName(paramNames[j]);
		}
		md = new MethodDescriptor(getProductForTestAdminMethod, paramDescriptors);
		methodDescriptors[index++] = md;
		paramNames = methodParamMap.get(getProductsForUserMethod);
		paramDescriptors = new ParameterDescriptor[paramNames.length];
		for (int j = 0; j < paramNames.length; j++) {
			paramDescriptors[j] = new ParameterDescriptor();
			paramDescriptors[j].setName(paramNames[j]);
			paramDescriptors[j].setDisplayName(paramNames[j]);
		}
		md = new MethodDescriptor(getProductsForUserMethod, paramDescriptors);
		methodDescriptors[index++] = md;
		// index is now four past where it started, so the parent fills from the next free slot;
		// starting from 0, that is slot 4.
		super.initMethodDescriptors(methodDescriptors, index);
	}
	public MethodDescriptor[] getMethodDescriptors() {
		// Eight slots: four filled here and the rest by the parent from slot 4 onward. An array
		// too small for all entries would throw ArrayIndexOutOfBoundsException while filling.
		MethodDescriptor[] methodDescriptors = new MethodDescriptor[8];
		try {
			initMethodDescriptors(methodDescriptors, 0);
		} catch (IntrospectionException ie) {
			// ControlException is unchecked, which this method needs because it declares no
			// checked exception.
			throw new ControlException("Unable to create MethodDescriptor", ie);
		}
		return methodDescriptors;
	}
	protected void initPropertyDescriptors(PropertyDescriptor[] propDescriptors, int index) throws IntrospectionException {
		// PropertyDescriptor looks up the named getter and setter on ProductBean and throws
		// IntrospectionException if either is absent.
		PropertyDescriptor pd = new PropertyDescriptor("controlImplementation", ProductBean.class, "getControlImplementation", "setControlImplementation");
		propDescriptors[index++] = pd;
		super.initPropertyDescriptors(propDescriptors, index);
	}
	public PropertyDescriptor[] getPropertyDescriptors() {
		// Slot 0 holds controlImplementation; the parent fills from slot 1 of the 31.
		PropertyDescriptor[] propDescriptors = new PropertyDescriptor[31];
		try {
			initPropertyDescriptors(propDescriptors, 0);
		} catch (IntrospectionException ie) {
			throw new ControlException("Unable to create PropertyDescriptor", ie);
		}
		return propDescriptors;
	}
	protected void initEventSetDescriptors(EventSetDescriptor[] eventSetDescriptors, int index) throws IntrospectionException  {
		// Adds no event sets of its own before delegating.
		super.initEventSetDescriptors(eventSetDescriptors, index);
	}
	public EventSetDescriptor[] getEventSetDescriptors() {
		// Zero length: no event sets are added here, and the parent receives the empty array at
		// index 0.
		EventSetDescriptor[] eventSetDescriptors = new EventSetDescriptor[0];
		try {
			initEventSetDescriptors(eventSetDescriptors, 0);
		} catch (IntrospectionException ie) {
			throw new ControlException("Unable to create EventSetDescriptor", ie);
		}
		return eventSetDescriptors;
	}
}
