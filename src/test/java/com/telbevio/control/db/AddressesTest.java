/*
 * Checks AddressesBean against a database loaded from core-data.sql. One test writes an address,
 * reads it back and updates it, and the others cover an unknown id and the state lookups. setUp
 * builds a new TestDatabase before each test and tearDown closes it, so each test starts from the
 * script's rows.
 */
package com.telbevio.control.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telbevio.bean.testAdmin.Address;
import com.telbevio.bean.testAdmin.USState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AddressesTest {
	private TestDatabase db;

	@Before
	public void setUp() throws Exception {
		db = new TestDatabase("core-data.sql");
	}

	@After
	public void tearDown() throws Exception {
		db.close();
	}

	@Test
	public void createdAddressIsReadBackAndUpdated() throws Exception {
		AddressesBean addresses = new AddressesBean();
		Integer id = addresses.getNextPK();
		// Two calls must give increasing keys. The second key is thrown away, which leaves the
		// first free for the insert below.
		assertTrue(addresses.getNextPK() > id);

		Address address = new Address();
		address.setAddressId(id);
		address.setStreetLine1("1 Main Street");
		address.setCity("Albany");
		address.setStatePr("NY");
		address.setCreatedBy(1);
		addresses.createAddress(address);

		Address stored = addresses.getAddress(id);
		assertEquals("1 Main Street", stored.getStreetLine1());
		assertEquals("NY", stored.getStatePr());
		assertNull(stored.getStreetLine2());

		stored.setCity("Buffalo");
		stored.setUpdatedBy(2);
		addresses.updateAddress(stored);
		assertEquals("Buffalo", addresses.getAddress(id).getCity());
		assertEquals(Integer.valueOf(2), addresses.getAddress(id).getUpdatedBy());
	}

	@Test
	public void unknownAddressIsNull() throws Exception {
		assertNull(new AddressesBean().getAddress(999));
	}

	@Test
	public void statesAreListedByNameAndFoundByCode() throws Exception {
		USState[] states = new AddressesBean().getStates();
		// The fixture is expected to hold exactly two states.
		assertEquals(2, states.length);
		assertEquals("California", states[0].getStateDesc());
		assertEquals("New York", new AddressesBean().getState("NY").getStateDesc());
		// An unknown code gives null rather than an exception.
		assertNull(new AddressesBean().getState("ZZ"));
	}
}
