/*
 * Fills the eight control fields of a ValidatorImpl client by reflection. The static block looks
 * up each field once and makes it writable. initialize then handles each field in turn: it reuses
 * a bean registered in the context under the same id as the field name, or instantiates a new one
 * configured from that field, and stores it into the client. Fields are set one at a time, so a
 * failure partway leaves the earlier fields already filled.
 */
package com.telbevio.control.validation;

import com.telbevio.control.db.CustomerBean;
import com.telbevio.control.db.ItemSetBean;
import com.telbevio.control.db.OrgNodeBean;
import com.telbevio.control.db.ProductBean;
import com.telbevio.control.db.StudentsBean;
import com.telbevio.control.db.TestAdminBean;
import com.telbevio.control.db.TestRosterBean;
import com.telbevio.control.db.UsersBean;

import java.lang.reflect.Field;

import org.apache.beehive.controls.api.ControlException;
import org.apache.beehive.controls.api.bean.Controls;
import org.apache.beehive.controls.api.context.ControlBeanContext;
import org.apache.beehive.controls.runtime.bean.ClientInitializer;

/**
 * Java Control Bean Client Initializer that injects the control fields of
 * {@link ValidatorImpl}.
 */
public class ValidatorImplClientInitializer extends ClientInitializer {

	/**
	 * Resolved once per class load and shared by all calls. Each name must match a field declared
	 * on ValidatorImpl.
	 */
	final static Field customersField;

	final static Field studentsField;
	final static Field userField;
	final static Field rosterField;
	final static Field productField;
	final static Field itemSetField;
	final static Field adminField;
	final static Field nodeField;
	
	static {
		try {
			customersField = ValidatorImpl.class
					.getDeclaredField("customers");
			// setAccessible lets Field.set write the field whatever its declared access.
			customersField.setAccessible(true);

			studentsField = ValidatorImpl.class
					.getDeclaredField("students");
			studentsField.setAccessible(true);
			
			userField = ValidatorImpl.class
					.getDeclaredField("user");
			userField.setAccessible(true);

			rosterField = ValidatorImpl.class
					.getDeclaredField("roster");
			rosterField.setAccessible(true);

			productField = ValidatorImpl.class
					.getDeclaredField("product");
			productField.setAccessible(true);

			itemSetField = ValidatorImpl.class
					.getDeclaredField("itemSet");
			itemSetField.setAccessible(true);			
			
			adminField = ValidatorImpl.class
					.getDeclaredField("admin");
			adminField.setAccessible(true);

			nodeField = ValidatorImpl.class
					.getDeclaredField("node");
			nodeField.setAccessible(true);

		} catch (NoSuchFieldException e) {
			// A renamed or removed field in ValidatorImpl stops this class from loading.
			throw new ExceptionInInitializerError(e);
		}
	}

	private static void initializeFields(ControlBeanContext context,
			ValidatorImpl client) {

		try {

			// The id is both the lookup key in the context and the id given to a newly
			// instantiated bean, so both paths name the control the same way.
			String id = "customers";
			// With a null context this is null, so a new bean is always instantiated. With a
			// context, a bean already registered under this id is reused.
			CustomerBean customers = (context == null) ? null : (CustomerBean) context
					.getBean(id);
			if (customers == null) {
				// getAnnotationMap builds the property map from the field, so settings declared on
				// the field in ValidatorImpl configure the new bean.
				customers = (CustomerBean) Controls.instantiate(
						CustomerBean.class,
						getAnnotationMap(context, customersField), context, id);
			}

			// Field.set can throw IllegalAccessException, which the checked-exception handler
			// below wraps.
			customersField.set(client, customers);

			id = "students";
			StudentsBean students = (context == null) ? null : (StudentsBean) context
					.getBean(id);
			if (students == null) {
				students = (StudentsBean) Controls.instantiate(
						StudentsBean.class,
						getAnnotationMap(context, studentsField), context, id);
			}

			studentsField.set(client, students);

			id = "user";
			UsersBean user = (context == null) ? null : (UsersBean) context
					.getBean(id);
			if (user == null) {
				user = (UsersBean) Controls.instantiate(
						UsersBean.class, getAnnotationMap(
								context, userField), context, id);
			}

			userField.set(client, user);

			// The cast assumes any bean registered under this id is a TestRosterBean. Otherwise a
			// ClassCastException leaves as a RuntimeException.
			id = "roster";
			TestRosterBean roster =  (context == null) ? null : (TestRosterBean) context
					.getBean(id);
			if (roster == null) {
				roster = (TestRosterBean)Controls.instantiate(
						TestRosterBean.class,
						getAnnotationMap(context, rosterField), context, id );
			}
			
			rosterField.set(client, roster);      
			
			id = "product";
			ProductBean product =  (context == null) ? null : (ProductBean) context
					.getBean(id);
			if (product == null) {
				product = (ProductBean)Controls.instantiate(
						ProductBean.class,
						getAnnotationMap(context, productField), context, id );
			}
			
			productField.set(client, product);   
			
			id = "itemSet";
			ItemSetBean itemSet =  (context == null) ? null : (ItemSetBean) context
					.getBean(id);
			if (itemSet == null) {
				itemSet = (ItemSetBean)Controls.instantiate(
						ItemSetBean.class,
						getAnnotationMap(context, itemSetField), context, id );
			}
			
			itemSetField.set(client, itemSet);       
			
			id = "admin";
			TestAdminBean admin =  (context == null) ? null : (TestAdminBean) context
					.getBean(id);
			if (admin == null) {
				admin = (TestAdminBean)Controls.instantiate(
						TestAdminBean.class,
						getAnnotationMap(context, adminField), context, id );
			}
			
			adminField.set(client, admin);
			
			id = "node";
			OrgNodeBean node =  (context == null) ? null : (OrgNodeBean) context
					.getBean(id);
			if (node == null) {
				node = (OrgNodeBean)Controls.instantiate(
						OrgNodeBean.class,
						getAnnotationMap(context, nodeField), context, id );
			}
			
			// Last of the eight fields. Each earlier step has already stored its bean into the
			// client by this point.
			nodeField.set(client, node);	
			
		} catch (RuntimeException re) {
			// Runtime failures, including ClassCastException from the casts, propagate unchanged.
			throw re;
		} catch (Exception e) {
			// Checked failures, such as IllegalAccessException from Field.set, are printed and
			// then wrapped in ControlException.
			e.printStackTrace();
			throw new ControlException("Initializer failure", e);
		}
	}

	/**
	 * Public entry point. It passes the context, which may be null, and the client straight to
	 * initializeFields.
	 */
	public static void initialize(ControlBeanContext context,
			ValidatorImpl client) {
		initializeFields(context, client);
	}
}
