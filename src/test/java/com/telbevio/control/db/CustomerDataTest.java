/*
 * Checks the customer-level reads of CustomerReportBridgeBean, CustomerResourceBean and
 * BroadcastMessageLogBean, and the setup writes of SDSAssignmentBean, over core-data.sql and
 * products-data.sql. The three private helpers reduce result arrays to ids or names in result
 * order, so assertArrayEquals checks both the members and their order. The SDS and ADS test reads
 * its written rows straight from the tables through db.value.
 */
package com.telbevio.control.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.telbevio.bean.testAdmin.BroadcastMessage;
import com.telbevio.bean.testAdmin.CustomerReport;
import com.telbevio.bean.testAdmin.CustomerResourceData;
import com.telbevio.bean.testAdmin.Program;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CustomerDataTest {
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
	 * An empty result gives an empty id array, so the length-0 checks and the array comparisons
	 * use the same path.
	 */
	private static Integer[] programIds(Program[] programs) {
		Integer[] ids = new Integer[programs.length];
		for (int i = 0; i < ids.length; i++) ids[i] = programs[i].getProgramId();
		return ids;
	}

	private static String[] reportNames(CustomerReport[] reports) {
		String[] names = new String[reports.length];
		for (int i = 0; i < names.length; i++) names[i] = reports[i].getReportName();
		return names;
	}

	private static Integer[] messageIds(BroadcastMessage[] messages) {
		Integer[] ids = new Integer[messages.length];
		for (int i = 0; i < ids.length; i++) ids[i] = messages[i].getMessageId();
		return ids;
	}

	@Test
	public void programsOfTheUsersCustomerAndThoseRunningToday() throws Exception {
		CustomerReportBridgeBean bridge = new CustomerReportBridgeBean();
		Program[] programs = bridge.getProgramsForUser("south");
		// All four programs belong to south's customer. Inactive, ended and not-yet-started
		// programs are still listed here, unlike in getActiveProgramsForUser below.
		assertArrayEquals(new Integer[] { 1, 2, 3, 5 }, programIds(programs));
		assertEquals("Spring", programs[0].getProgramName());
		assertEquals(Integer.valueOf(101), programs[0].getProductId());
		// 2 is inactive, 3 has ended, 5 starts tomorrow; 1 ends at midnight today.
		assertArrayEquals(new Integer[] { 1 }, programIds(bridge.getActiveProgramsForUser("admin")));
		// hill's customer gets program 4 as its one active program, so each user sees only their
		// own customer's programs.
		assertArrayEquals(new Integer[] { 4 }, programIds(bridge.getActiveProgramsForUser("hill")));
		// An unknown user gets an empty array, not null.
		assertEquals(0, bridge.getProgramsForUser("nobody").length);
	}

	@Test
	public void reportsAssignedAtTheNodeOrAboveForTheProgram() throws Exception {
		CustomerReportBridgeBean bridge = new CustomerReportBridgeBean();
		// Class 13 inherits the district's and school 11's reports, not school 12's.
		assertArrayEquals(new String[] { "Group Summary", "Individual Profile" },
				reportNames(bridge.getReportAssignmentsForProgram(1, 13)));
		CustomerReport[] atDistrict = bridge.getReportAssignmentsForProgram(1, 10);
		// At district 10 nothing lies above the node, so only the district's own assignment
		// applies.
		assertArrayEquals(new String[] { "Individual Profile" }, reportNames(atDistrict));
		assertEquals("/reports/ip", atDistrict[0].getReportUrl());
		assertArrayEquals(new String[] { "School Summary" }, reportNames(bridge.getReportAssignmentsForProgram(3, 12)));
		// getCustomerReports returns a count, not reports: four for customer 1. For customer 3 it
		// returns 0 rather than null, since the cast to int would fail on null.
		assertEquals(4, (int) bridge.getCustomerReports(1));
		assertEquals(0, (int) bridge.getCustomerReports(3));
	}

	@Test
	public void userGetsReportsOnlyAtNodesTheUserSees() throws Exception {
		CustomerReportBridgeBean bridge = new CustomerReportBridgeBean();
		// north sees class 13 and gets both reports there. south gets none at node 13 even though
		// the reports exist there, because the user's view of nodes limits the result.
		assertEquals(2, bridge.getReportAssignmentsForUser("north", 1, 13).length);
		assertEquals(0, bridge.getReportAssignmentsForUser("south", 1, 13).length);
		// For south at school 12, the district's report and school 12's own report come back, in
		// name order.
		assertArrayEquals(new String[] { "Individual Profile", "School Summary" },
				reportNames(bridge.getReportAssignmentsForUser("south", 1, 12)));
	}

	@Test
	public void customerResourcesAreThatCustomers() throws Exception {
		CustomerResourceData[] resources = new CustomerResourceBean().getCustomerResource(1);
		// Customer 1 has exactly two resources; the first is HELP with its URI, the second LOGO.
		assertEquals(2, resources.length);
		assertEquals("HELP", resources[0].getResourceType());
		assertEquals("/res/1/help.html", resources[0].getResourceUri());
		assertEquals("LOGO", resources[1].getResourceType());
	}

	@Test
	public void broadcastMessagesCurrentTodayGeneralOrForTheProducts() throws Exception {
		BroadcastMessageLogBean log = new BroadcastMessageLogBean();
		BroadcastMessage[] general = log.getBroadcastMessages();
		// Only messages 6 and 1 are current and general, and 6 comes first.
		assertArrayEquals(new Integer[] { 6, 1 }, messageIds(general));
		assertEquals("Maintenance", general[0].getMessage());
		// One product id matches only that product's messages. Adding 200 brings in message 5,
		// ahead of 4.
		assertArrayEquals(new Integer[] { 4 }, messageIds(log.getProductSpecificBroadcastMsg(new Integer[] { 100 })));
		assertArrayEquals(new Integer[] { 5, 4 }, messageIds(log.getProductSpecificBroadcastMsg(new Integer[] { 100, 200 })));
		// Product 101 has no current message, so the result is an empty array.
		assertEquals(0, log.getProductSpecificBroadcastMsg(new Integer[] { 101 }).length);
	}

	@Test
	public void frameworkProductsAreTheParentsOfTheUsersProducts() throws Exception {
		BroadcastMessageLogBean log = new BroadcastMessageLogBean();
		assertArrayEquals(new Integer[] { 100, 200 }, log.getFrameworkProductForUser("admin"));
		// The result is product ids, not products: 100 and 200 for admin, 100 alone for hill.
		assertArrayEquals(new Integer[] { 100 }, log.getFrameworkProductForUser("hill"));
	}

	@Test
	public void sdsAndAdsSetUpLeaveTheirRows() throws Exception {
		SDSAssignmentBean sds = new SDSAssignmentBean();
		sds.configureSDSForCustomer(2);
		sds.addCustomerToADS(2, "Hill County");
		// The count is compared with the Long 1L, so db.value must return it as a Long. The
		// created_date_time condition shows the insert stamped a creation time.
		assertEquals(1L, db.value("SELECT COUNT(*) FROM customer_sds_config WHERE customer_id = 2"
				+ " AND created_date_time IS NOT NULL"));
		assertEquals("Hill County", db.value("SELECT customer_name FROM ads_customer WHERE customer_id = 2"));
	}
}
