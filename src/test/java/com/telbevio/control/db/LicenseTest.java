/*
 * Checks LicenseBean over core-data.sql and products-data.sql. It covers adding a customer's
 * licence for a product, the two update forms that keep or replace the available quantity, listing
 * licences, and counting reserved and consumed quantities below an org node, both by roster and by
 * subtest status. The license helper builds each row from five numbers. The first test depends on
 * the order of its calls, since each update is checked against what the previous write left.
 */
package com.telbevio.control.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telbevio.bean.testAdmin.CustomerLicense;
import com.telbevio.bean.testAdmin.TestProduct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LicenseTest {
	private TestDatabase db;

	@Before
	public void setUp() throws Exception {
		db = new TestDatabase("core-data.sql", "products-data.sql");
	}

	@After
	public void tearDown() throws Exception {
		db.close();
	}

	/**
	 * Sets only customer, product and the three quantities; every other field keeps its default.
	 */
	private static CustomerLicense license(int customerId, int productId, int available, int reserved, int consumed) {
		CustomerLicense license = new CustomerLicense();
		license.setCustomerId(customerId);
		license.setProductId(productId);
		license.setAvailable(available);
		license.setReserved(reserved);
		license.setConsumed(consumed);
		return license;
	}

	@Test
	public void addedLicenseExistsAndUpdatesKeepOrSetTheAvailableQuantity() throws Exception {
		LicenseBean licenses = new LicenseBean();
		// Customer 2 starts with no licence for product 200, so the add below is what makes it
		// exist.
		assertFalse(licenses.isCustomerLicenseExist(2, 200));
		licenses.addCustomerLicense(license(2, 200, 10, 0, 0));
		assertTrue(licenses.isCustomerLicenseExist(2, 200));
		// Customer 1 holds licences for 100 and 200 but not 101, so existence depends on the
		// customer and product together.
		assertFalse(licenses.isCustomerLicenseExist(1, 101));

		// The 99 passed as available is ignored: available stays at 10 from the add, while
		// reserved and consumed become 4 and 3.
		licenses.updateCustomerLicensewithoutAvailableChange(license(2, 200, 99, 4, 3));
		CustomerLicense[] details = licenses.getProductLicenseDetails(2, 200);
		assertEquals(1, details.length);
		assertEquals("Framework B", details[0].getProductName());
		assertEquals(Integer.valueOf(10), details[0].getAvailable());
		assertEquals(Integer.valueOf(4), details[0].getReserved());
		assertEquals(Integer.valueOf(3), details[0].getConsumed());

		// This form also writes available, so 99 is stored along with reserved 5.
		licenses.updateCustomerLicensewithAvailableChange(license(2, 200, 99, 5, 4));
		details = licenses.getProductLicenseDetails(2, 200);
		assertEquals(Integer.valueOf(99), details[0].getAvailable());
		assertEquals(Integer.valueOf(5), details[0].getReserved());
		// Customer 2's other licence is untouched.
		assertEquals(Integer.valueOf(5), licenses.getProductLicenseDetails(2, 100)[0].getAvailable());
	}

	@Test
	public void customersLicencesAreListedByProduct() throws Exception {
		LicenseBean licenses = new LicenseBean();
		CustomerLicense[] details = licenses.getCustomerLicenseDetails(1);
		assertEquals(2, details.length);
		assertEquals(Integer.valueOf(100), details[0].getProductId());
		assertEquals(Integer.valueOf(50), details[0].getAvailable());
		assertEquals(Integer.valueOf(200), details[1].getProductId());
		// Parent products come back as TestProduct rows, not ids; customer 2 has a single one,
		// Framework A.
		TestProduct[] products = licenses.getParentProductId(2);
		assertEquals(1, products.length);
		assertEquals("Framework A", products[0].getProductName());
	}

	@Test
	public void rosterCountsAreAtOrBelowTheNode() throws Exception {
		LicenseBean licenses = new LicenseBean();
		// School 11 and its class 13: one roster scheduled, one not started, one completed.
		assertEquals(Integer.valueOf(2), licenses.getReservedQuantityForOrgByRoster(11, 101));
		assertEquals(Integer.valueOf(1), licenses.getConsumedQuantityForOrgByRoster(11, 101));
		assertEquals(Integer.valueOf(1), licenses.getReservedQuantityForOrgByRoster(12, 101));
		// District 10 adds school 12's one reserved roster to school 11's two, giving 3. Its
		// consumed count of 2 means one completed roster lies under 10 outside school 11.
		assertEquals(Integer.valueOf(3), licenses.getReservedQuantityForOrgByRoster(10, 101));
		assertEquals(Integer.valueOf(2), licenses.getConsumedQuantityForOrgByRoster(10, 101));
		// A framework product counts the sessions of its products.
		assertEquals(Integer.valueOf(2), licenses.getConsumedQuantityForOrgByRoster(10, 100));
		// No roster under node 10 is for product 102, and the count is 0, not null.
		assertEquals(Integer.valueOf(0), licenses.getReservedQuantityForOrgByRoster(10, 102));
	}

	@Test
	public void subtestCountsAreOverStatusRowsAtOrBelowTheNode() throws Exception {
		LicenseBean licenses = new LicenseBean();
		// These counts are over subtest status rows, so they need not match the roster counts:
		// consumed at 11 is 2 here but 1 by roster.
		assertEquals(Integer.valueOf(2), licenses.getReservedQuantityForOrgBySubTest(11, 101));
		assertEquals(Integer.valueOf(2), licenses.getConsumedQuantityforOrgBySubTest(11, 101));
		assertEquals(Integer.valueOf(1), licenses.getConsumedQuantityforOrgBySubTest(12, 101));
		assertEquals(Integer.valueOf(3), licenses.getReservedQuantityForOrgBySubTest(10, 100));
		assertEquals(Integer.valueOf(3), licenses.getConsumedQuantityforOrgBySubTest(10, 101));
		// Node 20 has nothing for product 101, which gives 0.
		assertEquals(Integer.valueOf(0), licenses.getConsumedQuantityforOrgBySubTest(20, 101));
	}
}
