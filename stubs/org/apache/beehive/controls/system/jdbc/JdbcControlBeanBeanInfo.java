// Stand-in for the Apache Beehive controls runtime (not served by any registry here).
package org.apache.beehive.controls.system.jdbc;

import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.FeatureDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Base of the BeanInfo classes of JDBC control beans. A subclass fills the slots of its own
 * control's methods and properties and hands the rest of each array here, where they are filled
 * with the descriptors of JdbcControlBean's own public methods and properties. The generated
 * subclasses leave as many slots as the full runtime has descriptors; where the stand-in has
 * fewer, they are repeated, and Introspector keeps one descriptor per method and property.
 */
public class JdbcControlBeanBeanInfo extends SimpleBeanInfo {
	private final Class<?> _beanClass;

	protected JdbcControlBeanBeanInfo(Class<?> beanClass) {
		_beanClass = beanClass;
	}

	protected void initMethodDescriptors(MethodDescriptor[] methodDescriptors, int index)
			throws IntrospectionException {
		fill(methodDescriptors, index, ownDescriptors().getMethodDescriptors());
	}

	protected void initPropertyDescriptors(PropertyDescriptor[] propDescriptors, int index)
			throws IntrospectionException {
		fill(propDescriptors, index, ownDescriptors().getPropertyDescriptors());
	}

	protected void initEventSetDescriptors(EventSetDescriptor[] eventSetDescriptors, int index)
			throws IntrospectionException {
		fill(eventSetDescriptors, index, ownDescriptors().getEventSetDescriptors());
	}

	/** JdbcControlBean's public methods and properties, its own and ControlBean's. */
	private BeanInfo ownDescriptors() throws IntrospectionException {
		return Introspector.getBeanInfo(JdbcControlBean.class, Object.class, Introspector.IGNORE_ALL_BEANINFO);
	}

	private <T extends FeatureDescriptor> void fill(T[] slots, int index, T[] own) throws IntrospectionException {
		if (index >= slots.length) return;
		if (own.length == 0) {
			throw new IntrospectionException(_beanClass.getName() + ": nothing to fill " + (slots.length - index)
					+ " descriptor slots with");
		}
		Arrays.sort(own, Comparator.comparing(FeatureDescriptor::getName));
		for (int i = 0; index < slots.length; i++) slots[index++] = own[i % own.length];
	}
}
