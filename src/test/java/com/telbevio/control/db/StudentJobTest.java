/*
 * Runs one scenario across StudentsBean, OrgNodeStudentBean, StudentAccommodationBean and
 * OrgNodeCategoryBean, each obtained through Controls.instantiate over a database rebuilt from two
 * scripts. A new student is created, placed at the lowest-level node and given accommodations;
 * then visibility, editability, listing and scheduling are checked, and the student is deactivated
 * from the node, deactivated, and deleted. Each step depends on what the earlier ones left in the
 * database: the visibility and scheduling checks need the placement, and the closing checks need
 * the deactivations and deletion that precede them.
 */
package com.telbevio.control.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telbevio.bean.testAdmin.OrgNodeStudent;
import com.telbevio.bean.testAdmin.SessionStudent;
import com.telbevio.bean.testAdmin.Student;
import com.telbevio.bean.testAdmin.StudentAccommodations;

import org.apache.beehive.controls.api.bean.Controls;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The students job as a host runs it: beans created through Controls.instantiate over H2, a
 * coordinator enrols a student in a class, gives it accommodations, finds it among the students
 * to schedule for a test, then moves it out.
 */
public class StudentJobTest {
	private TestDatabase db;

	@Before
	public void setUp() throws Exception {
		db = new TestDatabase("core-data.sql", "student-data.sql");
	}

	@After
	public void tearDown() throws Exception {
		db.close();
	}

	@Test
	public void enrolScheduleAndWithdrawAStudent() throws Exception {
		// Controls.instantiate is called with no bean context and no property map, and each bean
		// gets its own id.
		StudentsBean students = (StudentsBean) Controls.instantiate(StudentsBean.class, null, null, "students");
		OrgNodeStudentBean orgNodeStudents = (OrgNodeStudentBean) Controls.instantiate(OrgNodeStudentBean.class, null, null, "ons");
		StudentAccommodationBean accommodations = (StudentAccommodationBean) Controls.instantiate(
				StudentAccommodationBean.class, null, null, "accommodations");
		OrgNodeCategoryBean categories = (OrgNodeCategoryBean) Controls.instantiate(OrgNodeCategoryBean.class, null, null, "categories");

		// north (coordinator at North School) enrols Zoe in Class 1A, the lowest level.
		com.telbevio.bean.testAdmin.OrgNodeCategory[] levels = categories.getOrgNodeCategories(1);
		// The last category returned is taken as the lowest level, and the first node in it is
		// used; the listing check below expects Adams (100) at that node.
		Integer classNode = categories.getOrgNodeForCategory(levels[levels.length - 1].getOrgNodeCategoryId())[0].getOrgNodeId();
		Student zoe = new Student();
		// The id is fetched with getNextPK before the insert, and the same value is then used for
		// the placement and the accommodation rows.
		zoe.setStudentId(students.getNextPK());
		zoe.setCustomerId(1);
		zoe.setFirstName("Zoe");
		zoe.setLastName("Zimmer");
		zoe.setGrade("5");
		zoe.setCreatedBy(2);
		students.createNewStudent(zoe);
		OrgNodeStudent place = new OrgNodeStudent();
		place.setStudentId(zoe.getStudentId());
		place.setOrgNodeId(classNode);
		place.setCreatedBy(2);
		orgNodeStudents.createOrgNodeStudent(place);
		StudentAccommodations accom = new StudentAccommodations();
		accom.setStudentId(zoe.getStudentId());
		accom.setCalculator("T");
		// Only the calculator flag is set, and no createdBy is given.
		accommodations.createStudentAccommodations(accom);

		assertEquals("T", students.checkVisibility("north", zoe.getStudentId()));
		assertEquals("F", students.checkVisibility("south", zoe.getStudentId()));
		assertEquals(Integer.valueOf(1), students.isStudentEditableByUser("north", zoe.getStudentId()));
		assertArrayEquals(new Integer[] {100, zoe.getStudentId()}, StudentsTest.ids(students.getStudentsForOrgNode(classNode)));
		// The assertion expects Zoe's entry third under node 11, after the two students already
		// there.
		assertEquals("T", accommodations.getStudentAccommodationsByAncestorNode(11)[2].getCalculator());

		// Scheduling test 500 anew at the class: Adams took it already, Zoe may take it.
		SessionStudent[] toSchedule = students.getSchedulingStudentsForOrgNode(classNode, "north", 500, null);
		assertEquals(2, toSchedule.length);
		// Adams comes first and is not selectable, because he already has a roster for test 500.
		assertEquals("F", toSchedule[0].getSelectable());
		assertEquals("Zimmer", toSchedule[1].getLastName());
		assertEquals("T", toSchedule[1].getSelectable());
		assertEquals(Integer.valueOf(0), students.isTestRestrictedForStudent("north", zoe.getStudentId(), 500));

		// Zoe leaves the class, then the district.
		orgNodeStudents.deactivateOrgNodeStudentForStudentAndOrgNode(zoe.getStudentId(), classNode);
		assertNull(orgNodeStudents.getValidStudentOrgNode(zoe.getStudentId(), classNode));
		assertEquals("F", students.checkVisibility("north", zoe.getStudentId()));
		// After deactivation only Adams is still listed at the class node.
		students.deactivateStudent(zoe.getStudentId());
		assertEquals(1, students.getStudentsForOrgNode(classNode).length);
		// Deletion succeeds because Zoe is on no roster, and it also removes her placements and
		// accommodations.
		students.deleteStudent(zoe.getStudentId());
		assertEquals(0, orgNodeStudents.getOrgNodeStudentForStudent(zoe.getStudentId()).length);
		assertNull(accommodations.getStudentAccommodations(zoe.getStudentId()));
	}
}
