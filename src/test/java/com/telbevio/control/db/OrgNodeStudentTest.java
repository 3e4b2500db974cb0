/*
 * Checks the rows that link a student to org nodes, each with an activation status. The reads
 * cover all of a student's rows, the one active row at a given node, and rows at or below a list
 * of node ids passed as text. The writes cover create, update, activation, deactivation and
 * deletion, each checked by reading back. The nodes and activeNodes helpers reduce results to node
 * ids in result order.
 */
package com.telbevio.control.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.telbevio.bean.testAdmin.OrgNodeStudent;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules of OrgNodeStudentBean, over core-data.sql and student-data.sql. */
public class OrgNodeStudentTest {
	private TestDatabase db;
	private OrgNodeStudentBean rows;

	@Before
	public void setUp() throws Exception {
		db = new TestDatabase("core-data.sql", "student-data.sql");
		rows = new OrgNodeStudentBean();
	}

	@After
	public void tearDown() throws Exception {
		db.close();
	}

	@Test
	public void studentRowsAreListedActiveOrNot() throws Exception {
		OrgNodeStudent[] brown = rows.getOrgNodeStudentForStudent(101);
		// Both of Brown's rows are returned whatever their status: IN at 11, AC at 12.
		assertArrayEquals(new Integer[] {11, 12}, nodes(brown));
		assertEquals("IN", brown[0].getActivationStatus());
		assertEquals("AC", brown[1].getActivationStatus());
		assertEquals(Integer.valueOf(101), brown[1].getStudentId());
		assertEquals(Integer.valueOf(1), brown[1].getCustomerId());
		// A student with no rows gives an empty array.
		assertEquals(0, rows.getOrgNodeStudentForStudent(999).length);
	}

	@Test
	public void validRowIsTheActiveRowAtThatNode() throws Exception {
		// Only an AC row at exactly the given node counts; anything else gives null.
		assertEquals(Integer.valueOf(12), rows.getValidStudentOrgNode(101, 12).getOrgNodeId());
		assertNull(rows.getValidStudentOrgNode(101, 11)); // inactive
		assertNull(rows.getValidStudentOrgNode(101, 13)); // none
	}

	@Test
	public void rowsAtAndBelowMatchWholeIdsOfTheList() throws Exception {
		// The string is a comma list of node ids. Student 100's row at class 13 is found from its
		// ancestor 11, from 10 in "12, 10" despite the space, and from 13 itself.
		assertArrayEquals(new Integer[] {13}, nodes(rows.getOrgNodeStudentForStudentAtAndBelowOrgNodes(100, "11")));
		assertArrayEquals(new Integer[] {13}, nodes(rows.getOrgNodeStudentForStudentAtAndBelowOrgNodes(100, "12, 10")));
		assertArrayEquals(new Integer[] {13}, nodes(rows.getOrgNodeStudentForStudentAtAndBelowOrgNodes(100, "13")));
		// Ids are matched whole: "1" matches neither 10, 11 nor 13, and below "131" does not match
		// 13.
		assertEquals(0, rows.getOrgNodeStudentForStudentAtAndBelowOrgNodes(100, "1").length);
		// School 12 is not above class 13, so asking from 12 finds nothing.
		assertEquals(0, rows.getOrgNodeStudentForStudentAtAndBelowOrgNodes(100, "12").length);
		assertEquals(0, rows.getOrgNodeStudentForStudentAtAndBelowOrgNodes(100, "20,131").length);
		// Status is not filtered here, so Brown's inactive row at 11 is included.
		assertArrayEquals(new Integer[] {11, 12}, nodes(rows.getOrgNodeStudentForStudentAtAndBelowOrgNodes(101, "10")));
		// From "11,13" only the row at 11 matches, because Brown's row at 12 is outside both.
		assertArrayEquals(new Integer[] {11}, nodes(rows.getOrgNodeStudentForStudentAtAndBelowOrgNodes(101, "11,13")));
	}

	@Test
	public void createdRowTakesTheNodesCustomerAndIsActive() throws Exception {
		OrgNodeStudent row = new OrgNodeStudent();
		row.setStudentId(100);
		row.setOrgNodeId(12);
		row.setCreatedBy(1);
		// Only student, node and creator are set. The reads below show the customer taken from
		// node 12 and the status set to AC.
		rows.createOrgNodeStudent(row);

		OrgNodeStudent stored = rows.getValidStudentOrgNode(100, 12);
		assertEquals(Integer.valueOf(1), stored.getCustomerId());
		assertEquals("AC", stored.getActivationStatus());
		assertEquals(Integer.valueOf(1), stored.getCreatedBy());
		assertNotNull(stored.getCreatedDateTime());
		// A newly created row has no updater.
		assertNull(stored.getUpdatedBy());
	}

	@Test
	public void updateSetsStatusAndWhoAndWhen() throws Exception {
		// A fixed time lets the stored update time be compared exactly, which shows the given time
		// is written rather than the current one.
		Timestamp when = Timestamp.valueOf("2026-02-01 09:00:00");
		OrgNodeStudent row = rows.getValidStudentOrgNode(102, 11);
		row.setActivationStatus("IN");
		row.setUpdatedBy(2);
		row.setUpdatedDateTime(when);
		rows.updateOrgNodeStudent(row);

		// Index 0 is the row at 11, as the next line checks, and the row at 12 keeps AC.
		OrgNodeStudent stored = rows.getOrgNodeStudentForStudent(102)[0];
		assertEquals(Integer.valueOf(11), stored.getOrgNodeId());
		assertEquals("IN", stored.getActivationStatus());
		assertEquals(Integer.valueOf(2), stored.getUpdatedBy());
		assertEquals(when, stored.getUpdatedDateTime());
		assertEquals("AC", rows.getOrgNodeStudentForStudent(102)[1].getActivationStatus());
	}

	@Test
	public void activationAndDeactivationReachOneRowOrAll() throws Exception {
		// Brown's row at 11 was IN, so activating it leaves both rows active.
		rows.activateOrgNodeStudentForStudentAndOrgNode(101, 11);
		assertEquals(2, activeNodes(101).length);
		rows.deactivateOrgNodeStudentForStudentAndOrgNode(101, 12);
		assertArrayEquals(new Integer[] {11}, activeNodes(101));
		// The per-student forms reach every row of that student only; student 102 is checked
		// untouched at the end.
		rows.deactivateOrgNodeStudentForStudent(101);
		assertEquals(0, activeNodes(101).length);
		rows.activateOrgNodeStudentForStudent(101);
		assertArrayEquals(new Integer[] {11, 12}, activeNodes(101));
		assertArrayEquals(new Integer[] {11, 12}, activeNodes(102)); // others untouched
	}

	@Test
	public void deletionReachesOneRowOrAll() throws Exception {
		// Removing Cruz's row at 11 leaves the row at 12. Removing all of Brown's rows leaves
		// Adams's single row alone.
		rows.deleteOrgNodeStudentForStudentAndOrgNode(102, 11);
		assertArrayEquals(new Integer[] {12}, nodes(rows.getOrgNodeStudentForStudent(102)));
		rows.deleteOrgNodeStudentForStudent(101);
		assertEquals(0, rows.getOrgNodeStudentForStudent(101).length);
		assertEquals(1, rows.getOrgNodeStudentForStudent(100).length);
	}

	/**
	 * Filters on the status read back, because getOrgNodeStudentForStudent also lists inactive
	 * rows.
	 */
	private Integer[] activeNodes(int studentId) throws Exception {
		List<Integer> ids = new ArrayList<Integer>();
		for (OrgNodeStudent row : rows.getOrgNodeStudentForStudent(studentId)) {
			if ("AC".equals(row.getActivationStatus())) ids.add(row.getOrgNodeId());
		}
		return ids.toArray(new Integer[0]);
	}

	private static Integer[] nodes(OrgNodeStudent[] rows) {
		Integer[] ids = new Integer[rows.length];
		for (int i = 0; i < rows.length; i++) ids[i] = rows[i].getOrgNodeId();
		return ids;
	}
}
