/*
 * Checks StudentAccommodationBean's reads, inserts, updates, deletes and per-user grouping against
 * a TestDatabase rebuilt from two SQL scripts before every test. The bean is built directly, after
 * the database, and reaches the seeded rows without being handed a connection. Flags are compared
 * as the strings "T" and "F". The helper students turns results into student ids in their returned
 * order, so assertArrayEquals checks the order too.
 */
package com.telbevio.control.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.telbevio.bean.testAdmin.StudentAccommodations;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules of StudentAccommodationBean, over core-data.sql and student-data.sql. */
public class StudentAccommodationTest {
	private TestDatabase db;
	/**
	 * A fresh instance per test, built with its plain constructor after the database exists.
	 */
	private StudentAccommodationBean accommodations;

	@Before
	public void setUp() throws Exception {
		db = new TestDatabase("core-data.sql", "student-data.sql");
		accommodations = new StudentAccommodationBean();
	}

	@After
	public void tearDown() throws Exception {
		db.close();
	}

	@Test
	public void accommodationsAreReadBackOrNull() throws Exception {
		StudentAccommodations adams = accommodations.getStudentAccommodations(100);
		assertEquals(Integer.valueOf(100), adams.getStudentId());
		assertEquals("T", adams.getScreenReader());
		assertEquals("F", adams.getCalculator());
		assertEquals("F", adams.getUntimedTest());
		// Student 103 has no accommodation row, so the read returns null, not an object with
		// default flags.
		assertNull(accommodations.getStudentAccommodations(103));
	}

	@Test
	public void createdAndUpdatedAccommodationsStoreUnsetFlagsAsF() throws Exception {
		// Only untimedTest and createdBy are set; the assertions below expect every flag left
		// unset to be stored as "F".
		StudentAccommodations diaz = new StudentAccommodations();
		diaz.setStudentId(103);
		diaz.setUntimedTest("T");
		diaz.setCreatedBy(1);
		accommodations.createStudentAccommodations(diaz);

		StudentAccommodations stored = accommodations.getStudentAccommodations(103);
		assertEquals("T", stored.getUntimedTest());
		assertEquals("F", stored.getTestPause());
		assertEquals(Integer.valueOf(1), stored.getCreatedBy());
		assertNotNull(stored.getCreatedDateTime());

		// Setting a flag back to null on update also stores "F", not null.
		stored.setUntimedTest(null);
		stored.setCalculator("T");
		stored.setUpdatedBy(2);
		accommodations.updateStudentAccommodations(stored);
		StudentAccommodations updated = accommodations.getStudentAccommodations(103);
		assertEquals("F", updated.getUntimedTest());
		assertEquals("T", updated.getCalculator());
		assertEquals(Integer.valueOf(2), updated.getUpdatedBy());
		assertNotNull(updated.getUpdatedDateTime());
		// The update touched only student 103's row.
		assertEquals("T", accommodations.getStudentAccommodations(100).getScreenReader()); // others untouched
	}

	@Test
	public void deletionRemovesThatStudentsOnly() throws Exception {
		// Deletion is by student id: student 101's row survives.
		accommodations.deleteStudentAccommodations(100);
		assertNull(accommodations.getStudentAccommodations(100));
		assertNotNull(accommodations.getStudentAccommodations(101));
	}

	@Test
	public void uniqueSettingsAreThoseOfTheStudentsTheUserSees() throws Exception {
		// admin sees Adams, Brown (same settings) and Cruz: two distinct settings.
		StudentAccommodations[] admin = accommodations.getUniqueStudentAccommodationsForUser("admin");
		assertEquals(2, admin.length);
		// The entries come back in a fixed order: the calculator setting first, the screen-reader
		// setting second.
		assertEquals("T", admin[0].getCalculator());
		assertEquals("F", admin[0].getTestPause());
		assertEquals("T", admin[1].getScreenReader());
		// A grouped entry stands for a setting, not a student, so it carries no student id.
		assertNull(admin[1].getStudentId());
		// south sees Brown and Cruz; north sees Adams and Cruz: the same two settings.
		assertEquals(2, accommodations.getUniqueStudentAccommodationsForUser("south").length);
		assertEquals(2, accommodations.getUniqueStudentAccommodationsForUser("north").length);
		// Deactivating Cruz's placement removes Cruz from north's view, leaving only Adams's
		// screen-reader setting.
		db.exec("UPDATE org_node_student SET activation_status = 'IN' WHERE student_id = 102");
		StudentAccommodations[] north = accommodations.getUniqueStudentAccommodationsForUser("north");
		assertEquals(1, north.length);
		assertEquals("T", north[0].getScreenReader());
		StudentAccommodations[] hill = accommodations.getUniqueStudentAccommodationsForUser("hill");
		assertEquals(1, hill.length);
		assertEquals("T", hill[0].getTestPause());
		// An unknown user gets an empty array rather than null.
		assertEquals(0, accommodations.getUniqueStudentAccommodationsForUser("nobody").length);
	}

	@Test
	public void byAncestorNodeTakesStudentsWithAnActiveRowAtOrBelowIt() throws Exception {
		// All three seeded students have an active row at or below district 10, and come back in
		// ascending id order.
		assertArrayEquals(new Integer[] {100, 101, 102}, students(accommodations.getStudentAccommodationsByAncestorNode(10)));
		// Brown's row at 11 is inactive.
		assertArrayEquals(new Integer[] {100, 102}, students(accommodations.getStudentAccommodationsByAncestorNode(11)));
		assertArrayEquals(new Integer[] {100}, students(accommodations.getStudentAccommodationsByAncestorNode(13)));
		assertArrayEquals(new Integer[] {200}, students(accommodations.getStudentAccommodationsByAncestorNode(20)));
		assertEquals("T", accommodations.getStudentAccommodationsByAncestorNode(13)[0].getScreenReader());
	}

	/**
	 * Maps each entry to its student id, keeping the returned order.
	 */
	private static Integer[] students(StudentAccommodations[] list) {
		Integer[] ids = new Integer[list.length];
		for (int i = 0; i < list.length; i++) ids[i] = list[i].getStudentId();
		return ids;
	}
}
