package com.telbevio.control.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.telbevio.bean.testAdmin.Node;
import com.telbevio.bean.testAdmin.Student;
import com.telbevio.control.db.OrgNodeBean;
import com.telbevio.control.db.TestDatabase;
import com.telbevio.exception.validation.ValidationException;

import org.apache.beehive.controls.api.ControlException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Validation as a host runs it: a ValidatorBean whose ValidatorImpl gets its controls from
 * ValidatorImplClientInitializer. Over core-data.sql, student-data.sql and products-data.sql.
 */
public class ValidatorTest {
	private TestDatabase db;
	private ValidatorBean validator;

	@Before
	public void setUp() throws Exception {
		db = new TestDatabase("core-data.sql", "student-data.sql", "products-data.sql");
		validator = new ValidatorBean();
	}

	@After
	public void tearDown() throws Exception {
		db.close();
	}

	/** Asserts that check is refused with a message naming the action, the kind and the id. */
	private static void assertRefused(String kindAndId, Check check) {
		try {
			check.run();
			fail(kindAndId + " was not refused");
		} catch (ValidationException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("act: "));
			assertTrue(e.getMessage(), e.getMessage().contains(kindAndId));
		}
	}

	private interface Check {
		void run() throws ValidationException;
	}

	@Test
	public void aSeenStudentPassesAndAnUnseenOneIsRefused() throws Exception {
		validator.validateStudent("north", 100, "act");
		assertRefused("student 100", () -> validator.validateStudent("south", 100, "act"));
	}

	@Test
	public void eachKindIsCheckedByItsOwnRule() throws Exception {
		// north holds an active role at school 11 of customer 1 only.
		validator.validateCustomer("north", 1, "act");
		assertRefused("customer 2", () -> validator.validateCustomer("north", 2, "act"));
		// A user is seen when one of its active role nodes is at or below the operator's.
		validator.validateUser("admin", 2, "act");
		assertRefused("user 1", () -> validator.validateUser("north", 1, "act"));
		assertRefused("user 3", () -> validator.validateUser("north", 3, "act"));
		// Rosters by the node they were scheduled from: 900 at class 13, 901 at school 12.
		validator.validateRoster("north", 900, "act");
		assertRefused("roster 901", () -> validator.validateRoster("north", 901, "act"));
		validator.validateNode("north", 13, "act");
		assertRefused("org node 10", () -> validator.validateNode("north", 10, "act"));
		validator.validateProduct("north", 101, "act");
		assertRefused("product 102", () -> validator.validateProduct("north", 102, "act"));
		validator.validateItemSet("south", 1011, "act"); // two levels below test 1000 of product 101
		assertRefused("item set 1001", () -> validator.validateItemSet("hill", 1001, "act"));
		// Session 500 was created at school 11.
		validator.validateAdmin("north", 500, "act");
		assertRefused("test session 500", () -> validator.validateAdmin("south", 500, "act"));
	}

	@Test
	public void everyIdOfAnArrayIsCheckedAndValuesByTheirKind() throws Exception {
		validator.validateNode("north", new Integer[] { 11, 13 }, "act");
		assertRefused("org node 12", () -> validator.validateNode("north", new Integer[] { 13, 12 }, "act"));

		Student student = new Student();
		student.setStudentId(102);
		validator.validate("north", student, "act");
		Node node = new Node();
		node.setOrgNodeId(12);
		assertRefused("org node 12", () -> validator.validate("north", node, "act"));
		assertRefused("13", () -> validator.validate("north", "13", "act"));
	}

	@Test
	public void aControlTheHostsContextHoldsIsTheOneUsed() throws Exception {
		OrgNodeBean hostNode = new OrgNodeBean();
		hostNode.setJndiName("unboundDataSource");
		ValidatorBean inContext = new ValidatorBean(id -> "node".equals(id) ? hostNode : null, "validator", null);
		inContext.validateStudent("north", 100, "act");
		try {
			inContext.validateNode("north", 13, "act");
			fail("the context's node control was not used");
		} catch (ControlException e) {
			assertEquals("No data source is bound to unboundDataSource: set the system property"
					+ " unboundDataSource to its JDBC URL", e.getMessage());
		}
	}
}
