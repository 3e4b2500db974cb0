/*
 * Uses java.beans introspection to check that each class in DESCRIBED has a BeanInfo naming every
 * method of its control interface, plus the controlImplementation and jndiName properties. It also
 * checks that parameter descriptors carry the registered names, and that XMLEncoder and XMLDecoder
 * can write a ProductBean and read it back. No database is used here.
 */
package com.telbevio.control.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class BeanDescriptionTest {
	/**
	 * Each class listed here must declare its control interface first among its interfaces,
	 * because the first test reads only index 0.
	 */
	private static final Class<?>[] DESCRIBED = { AddressesBean.class, BroadcastMessageLogBean.class,
			CustomerResourceBean.class, OrgNodeCategoryBean.class, ProductBean.class, RolesBean.class,
			SDSAssignmentBean.class, TestAdminUserRoleBean.class, UserRolesBean.class };

	@Test
	public void everyDescribedBeanShowsItsControlMethodsAndProperties() throws Exception {
		for (Class<?> bean : DESCRIBED) {
			BeanInfo info = Introspector.getBeanInfo(bean);
			assertEquals(bean.getSimpleName(), info.getBeanDescriptor().getName());
			// getInterfaces keeps declaration order, so if another interface were declared first,
			// the checks below would run against the wrong type.
			Class<?> control = bean.getInterfaces()[0];
			Set<String> described = new HashSet<String>();
			for (MethodDescriptor md : info.getMethodDescriptors()) {
				described.add(md.getName());
				// Parameter counts are compared only for methods declared on the control
				// interface. Other described methods may carry no parameter descriptors, and
				// params would then be null.
				if (md.getMethod().getDeclaringClass() == control) {
					ParameterDescriptor[] params = md.getParameterDescriptors();
					assertEquals(md.getName(), md.getMethod().getParameterCount(), params.length);
				}
			}
			// Only method names are matched, so a described method of the same name satisfies
			// every overload of that name.
			for (java.lang.reflect.Method m : control.getMethods()) {
				assertTrue(bean.getSimpleName() + " describes " + m.getName(), described.contains(m.getName()));
			}
			Set<String> properties = new HashSet<String>();
			for (PropertyDescriptor pd : info.getPropertyDescriptors()) properties.add(pd.getName());
			assertTrue(properties.contains("controlImplementation"));
			assertTrue(properties.contains("jndiName"));
		}
	}

	@Test
	public void parameterDescriptorsCarryTheRegisteredNames() throws Exception {
		for (MethodDescriptor md : Introspector.getBeanInfo(UserRolesBean.class).getMethodDescriptors()) {
			if (md.getName().equals("createUserRole")) {
				ParameterDescriptor[] params = md.getParameterDescriptors();
				assertArrayEquals(new String[] { "userId", "role", "orgNodeId" },
						new String[] { params[0].getName(), params[1].getName(), params[2].getName() });
				// Returning at the first createUserRole found means only that one overload is
				// checked.
				return;
			}
		}
		throw new AssertionError("createUserRole is not described");
	}

	@Test
	public void xmlEncoderWritesTheBeanAndXmlDecoderReadsItBack() throws Exception {
		ProductBean bean = new ProductBean();
		bean.setControlImplementation("com.example.ProductImpl");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (XMLEncoder encoder = new XMLEncoder(out)) {
			// XMLEncoder reports write problems to its exception listener instead of throwing.
			// Turning them into AssertionError makes an unencodable property fail the test.
			encoder.setExceptionListener(e -> { throw new AssertionError(e); });
			encoder.writeObject(bean);
		}
		// XMLDecoder rebuilds the bean through its public no-argument constructor and the
		// controlImplementation setter, so both must exist for the read-back to match.
		try (XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(out.toByteArray()))) {
			ProductBean read = (ProductBean) decoder.readObject();
			assertNotNull(read);
			assertEquals("com.example.ProductImpl", read.getControlImplementation());
		}
	}
}
