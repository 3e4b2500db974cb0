/*
 * Pins down StudentsBean's rules against a TestDatabase rebuilt from two scripts before every
 * test. These rules cover which users see or may edit a student, when a test counts as restricted
 * for a student, how session and scheduling lists are built and marked, and what creating,
 * deactivating and deleting a student leave behind. Several tests cross-check one call against
 * another, such as the restriction checks that the scheduling lists use to mark who is selectable.
 * The helper ids is package-visible so that StudentJobTest can use it too.
 */
package com.telbevio.control.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.telbevio.bean.testAdmin.SessionStudent;
import com.telbevio.bean.testAdmin.Student;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules of StudentsBean, over core-data.sql and student-data.sql (see its comments). */
public class StudentsTest {
	private TestDatabase db;
	private StudentsBean students;

	@Before
	public void setUp() throws Exception {
		db = new TestDatabase("core-data.sql", "student-data.sql");
		students = new StudentsBean();
	}

	@After
	public void tearDown() throws Exception {
		db.close();
	}

	@Test
	public void userSeesStudentsWithAnActiveRowAtOrBelowAnActiveRole() throws Exception {
		assertEquals("T", students.checkVisibility("admin", 100)); // class 13 lies below district 10
		assertEquals("T", students.checkVisibility("north", 100));
		assertEquals("F", students.checkVisibility("south", 100));
		// Brown's row at 11 is inactive: north does not see him; south's role at 11 is inactive.
		assertEquals("F", students.checkVisibility("north", 101));
		assertEquals("T", students.checkVisibility("south", 101));
		assertEquals("T", students.checkVisibility("south", 102));
		// Diaz (103) is an inactive student, so even admin does not see him.
		assertEquals("F", students.checkVisibility("admin", 103));
		assertEquals("F", students.checkVisibility("hill", 100));
		// hill sees student 200 only; none of the district-10 students are visible to hill.
		assertEquals("T", students.checkVisibility("hill", 200));
		assertEquals("F", students.checkVisibility("nobody", 100));
		// An unknown student id answers "F", not an error.
		assertEquals("F", students.checkVisibility("admin", 999));
	}

	@Test
	public void editabilityCountsTheActiveRowsTheUserSees() throws Exception {
		// The result is a count, not a flag: Cruz has active rows at 11 and 12, both visible to
		// admin, so admin gets 2, while north and south each see one.
		assertEquals(Integer.valueOf(2), students.isStudentEditableByUser("admin", 102));
		assertEquals(Integer.valueOf(1), students.isStudentEditableByUser("north", 102));
		assertEquals(Integer.valueOf(1), students.isStudentEditableByUser("south", 102));
		assertEquals(Integer.valueOf(0), students.isStudentEditableByUser("north", 101));
		// admin gets 1 for Brown because his row at 11 is inactive and only the row at 12 counts.
		assertEquals(Integer.valueOf(1), students.isStudentEditableByUser("admin", 101));

		// Restricting to node 12 leaves admin one row, but north cannot see 12 at all.
		assertEquals(Integer.valueOf(1), students.isStudentEditableByUserForOrg("admin", 102, 12));
		assertEquals(Integer.valueOf(0), students.isStudentEditableByUserForOrg("north", 102, 12));
		assertEquals(Integer.valueOf(0), students.isStudentEditableByUserForOrg("admin", 101, 11)); // inactive row
		assertEquals(Integer.valueOf(0), students.isStudentEditableByUserForOrg("admin", 100, 11)); // no row there
	}

	@Test
	public void editabilityForSessionCountsTheRostersAtNodesTheUserSees() throws Exception {
		// The count is of session 700's rosters for the student at nodes the user sees: Brown's
		// roster sits at 12, which admin and south see and north does not.
		assertEquals(Integer.valueOf(1), students.isStudentEditableByUserForAdmin("admin", 101, 700));
		assertEquals(Integer.valueOf(1), students.isStudentEditableByUserForAdmin("south", 101, 700));
		assertEquals(Integer.valueOf(0), students.isStudentEditableByUserForAdmin("north", 101, 700)); // roster at 12
		assertEquals(Integer.valueOf(1), students.isStudentEditableByUserForAdmin("north", 100, 700));
		assertEquals(Integer.valueOf(0), students.isStudentEditableByUserForAdmin("north", 100, 701)); // not on 701

		// Adams's roster for 700 is at 13: naming node 13 counts it, naming 11 does not, and south
		// does not see 13.
		assertEquals(Integer.valueOf(1), students.isStudentEditableByUserForAdminAndOrg("admin", 100, 700, 13));
		assertEquals(Integer.valueOf(0), students.isStudentEditableByUserForAdminAndOrg("admin", 100, 700, 11));
		assertEquals(Integer.valueOf(0), students.isStudentEditableByUserForAdminAndOrg("south", 100, 700, 13));
	}

	@Test
	public void restrictedTestIsRestrictedByRostersForTheSameItemSet() throws Exception {
		// Adams has a roster for test 500 in session 700, so the check answers 1.
		assertEquals(Integer.valueOf(1), students.isTestRestrictedForStudent("admin", 100, 500));
		// Test 501 is not restricted: Adams's roster for it in 702 does not count.
		assertEquals(Integer.valueOf(0), students.isTestRestrictedForStudent("admin", 100, 501));
		// A null session argument gives the same answer as the plain check.
		assertEquals(Integer.valueOf(0), students.isTestRestrictedForStudentAndAdmin("admin", 100, 501, null));
		assertEquals(Integer.valueOf(1), students.isTestRestrictedForStudent("admin", 102, 500));
		assertEquals(Integer.valueOf(0), students.isTestRestrictedForStudent("admin", 102, 501));

		// Leaving out the session being edited: Adams's only roster for 500 is in 700.
		assertEquals(Integer.valueOf(0), students.isTestRestrictedForStudentAndAdmin("admin", 100, 500, 700));
		// Leaving out 700 still answers 1 for Cruz, while leaving out 701 answers 0, so all of
		// Cruz's rosters for 500 are in session 701.
		assertEquals(Integer.valueOf(1), students.isTestRestrictedForStudentAndAdmin("admin", 102, 500, 700));
		assertEquals(Integer.valueOf(0), students.isTestRestrictedForStudentAndAdmin("admin", 102, 500, 701));
		// A session not yet saved leaves nothing out.
		assertEquals(Integer.valueOf(1), students.isTestRestrictedForStudentAndAdmin("admin", 100, 500, null));
	}

	@Test
	public void sessionStudentsForAdminAreItsRosterStudentsAtTheirRosterNodes() throws Exception {
		// Students come back in ascending id order, each at the node of its roster rather than a
		// placement node: Adams at 13, Brown at 12.
		SessionStudent[] list = students.getSessionStudentsForAdmin(700);
		assertArrayEquals(new Integer[] {100, 101}, ids(list));
		assertEquals(Integer.valueOf(13), list[0].getOrgNodeId());
		assertEquals("Class 1A", list[0].getOrgNodeName());
		assertEquals("Adams", list[0].getLastName());
		assertEquals("P100", list[0].getExtPin1());
		assertEquals("T", list[0].getInSession());
		assertEquals(Integer.valueOf(12), list[1].getOrgNodeId());
		// An unknown session gives an empty array.
		assertEquals(0, students.getSessionStudentsForAdmin(999).length);
	}

	@Test
	public void sessionStudentsForOrgNodeAreMarkedWhenOnTheSession() throws Exception {
		// At node 12 for session 700, Brown is on the session and Cruz is not; this list leaves
		// selectable null, and only the scheduling list sets it.
		SessionStudent[] list = students.getSessionStudentsForOrgNode(12, 700);
		assertArrayEquals(new Integer[] {101, 102}, ids(list));
		assertEquals("T", list[0].getInSession());
		assertEquals("F", list[1].getInSession());
		assertEquals("South School", list[1].getOrgNodeName());
		assertNull(list[1].getSelectable());

		// Only active rows of active students: Brown's row at 11 is inactive, Diaz is inactive.
		assertArrayEquals(new Integer[] {102}, ids(students.getSessionStudentsForOrgNode(11, 701)));
		assertEquals("T", students.getSessionStudentsForOrgNode(11, 701)[0].getInSession());
		// With no session given, every student is marked "F" for inSession.
		assertArrayEquals(new Integer[] {100}, ids(students.getSessionStudentsForOrgNode(13, null)));
		assertEquals("F", students.getSessionStudentsForOrgNode(13, null)[0].getInSession());
	}

	@Test
	public void schedulingMarksWhoTheUserSeesAndTheTestDoesNotRestrict() throws Exception {
		// Editing session 701 of test 500 at school 12: Brown already took 500 in 700; Cruz's
		// roster for 500 is this session's own.
		SessionStudent[] list = students.getSchedulingStudentsForOrgNode(12, "south", 500, 701);
		assertArrayEquals(new Integer[] {101, 102}, ids(list));
		// Brown is neither selectable nor on session 701.
		assertEquals("F", list[0].getSelectable());
		assertEquals("F", list[0].getInSession());
		// Cruz's only roster for 500 belongs to the session being edited, so Cruz stays selectable
		// and is marked as on the session.
		assertEquals("T", list[1].getSelectable());
		assertEquals("T", list[1].getInSession());

		// A new session of test 500: both have taken it.
		list = students.getSchedulingStudentsForOrgNode(12, "south", 500, null);
		assertEquals("F", list[0].getSelectable());
		assertEquals("F", list[1].getSelectable());

		// A new session of test 501 by north, who does not see Brown.
		list = students.getSchedulingStudentsForOrgNode(12, "north", 501, null);
		assertEquals("F", list[0].getSelectable());
		assertEquals("T", list[1].getSelectable());

		// A new session of test 501, which is not restricted: Adams, on 702's roster, stays selectable.
		assertEquals("T", students.getSchedulingStudentsForOrgNode(13, "north", 501, null)[0].getSelectable());
	}

	@Test
	public void createdStudentIsReadBackAtItsNode() throws Exception {
		// Successive calls return increasing ids; the second value is discarded.
		Integer id = students.getNextPK();
		assertTrue(students.getNextPK() > id);
		Student student = new Student();
		student.setStudentId(id);
		student.setCustomerId(1);
		student.setFirstName("Flo");
		student.setMiddleName("G");
		student.setLastName("Aaron");
		student.setGender("F");
		// A midnight timestamp, compared below by getTime, so the stored birthdate must round-trip
		// to the millisecond.
		Date birthdate = Timestamp.valueOf("2014-03-15 00:00:00");
		student.setBirthdate(birthdate);
		student.setGrade("5");
		student.setExtPin1("P-NEW");
		student.setCreatedBy(1);
		students.createNewStudent(student);
		// The placement is inserted with raw SQL that names no activation_status, yet the student
		// is listed at 13 below.
		db.exec("INSERT INTO org_node_student (org_node_id, student_id, customer_id) VALUES (13, " + id + ", 1)");

		Student[] atClass = students.getStudentsForOrgNode(13);
		assertArrayEquals(new Integer[] {id, 100}, ids(atClass)); // by last name: Aaron, Adams
		Student stored = atClass[0];
		assertEquals("Flo", stored.getFirstName());
		assertEquals("G", stored.getMiddleName());
		assertEquals("F", stored.getGender());
		assertEquals(birthdate.getTime(), stored.getBirthdate().getTime());
		assertEquals("P-NEW", stored.getExtPin1());
		// No activation status was set on the bean, yet the stored student reads back as "AC".
		assertEquals("AC", stored.getActivationStatus());
		assertEquals(Integer.valueOf(1), stored.getCreatedBy());
		assertNotNull(stored.getCreatedDateTime());
		// An unknown node gives an empty array.
		assertEquals(0, students.getStudentsForOrgNode(999).length);
	}

	@Test
	public void deactivationTakesTheStudentAndAllItsRowsOut() throws Exception {
		// Deactivation marks the student "IN", deactivates every one of its placement rows and
		// stamps updated_date_time, while leaving other students unchanged.
		students.deactivateStudent(102);
		assertEquals("IN", db.value("SELECT activation_status FROM student WHERE student_id = 102"));
		// COUNT(*) comes back as a Long, hence the 0L.
		assertEquals(0L, db.value("SELECT COUNT(*) FROM org_node_student WHERE student_id = 102 AND activation_status = 'AC'"));
		assertNotNull(db.value("SELECT updated_date_time FROM student WHERE student_id = 102"));
		assertEquals("F", students.checkVisibility("admin", 102));
		// Cruz was the only active student at 11, so the node now lists nobody.
		assertEquals(0, students.getStudentsForOrgNode(11).length);
		assertArrayEquals(new Integer[] {101}, ids(students.getStudentsForOrgNode(12)));
		assertEquals("AC", db.value("SELECT activation_status FROM student WHERE student_id = 101"));
	}

	@Test
	public void deletionTakesRowsAndAccommodationsButNotAStudentOnARoster() throws Exception {
		// Brown's rosters are removed first, because deleteStudent fails for a student who is on a
		// roster.
		db.exec("DELETE FROM test_roster WHERE student_id = 101");
		students.deleteStudent(101);
		assertNull(db.value("SELECT student_id FROM student WHERE student_id = 101"));
		assertEquals(0L, db.value("SELECT COUNT(*) FROM org_node_student WHERE student_id = 101"));
		assertEquals(0L, db.value("SELECT COUNT(*) FROM student_accommodation WHERE student_id = 101"));

		// The expected SQLException leaves Adams's row in place and still active.
		try {
			students.deleteStudent(100);
			fail("a student on a roster was deleted");
		} catch (SQLException expected) {
			assertEquals("AC", db.value("SELECT activation_status FROM student WHERE student_id = 100"));
		}
	}

	/**
	 * Accepts arrays of Student or SessionStudent, keeps the order, and casts any other row type
	 * to SessionStudent, which throws ClassCastException.
	 */
	static Integer[] ids(Object[] rows) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Object row : rows) {
			ids.add(row instanceof Student ? ((Student) row).getStudentId() : ((SessionStudent) row).getStudentId());
		}
		return ids.toArray(new Integer[0]);
	}
}
