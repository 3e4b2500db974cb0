/*
 * Checks UploadDataFileBean against a fresh in-memory H2 database per test, which TestDatabase
 * fills with the schema and three data scripts and binds as the data source through a system
 * property. The first five tests each walk one job end to end: upload and audit, template and
 * export, placing rows in the org tree, matching students, and reading a customer's setup. The
 * remaining tests pin the filtering rules the jobs depend on: active status, customer scope and
 * ordering, plus what absent rows return. Most assertions compare ordered lists of one property
 * pulled from the returned arrays, so row order is part of each expectation.
 */
package com.telbevio.control.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telbevio.bean.testAdmin.CustomerConfig;
import com.telbevio.bean.testAdmin.CustomerDemographicValue;
import com.telbevio.bean.testAdmin.DataFileAudit;
import com.telbevio.bean.testAdmin.DataFileTemp;
import com.telbevio.bean.testAdmin.Node;
import com.telbevio.bean.testAdmin.Role;
import com.telbevio.bean.testAdmin.Student;
import com.telbevio.bean.testAdmin.StudentDemoGraphics;
import com.telbevio.bean.testAdmin.StudentDemoGraphicsData;
import com.telbevio.bean.testAdmin.StudentFileRow;
import com.telbevio.bean.testAdmin.UserFileRow;
import com.telbevio.bean.testAdmin.UserNode;

import java.sql.Blob;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import javax.sql.rowset.serial.SerialBlob;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * UploadDataFileBean over core-data.sql, student-data.sql and upload-data.sql (see their
 * comments): one test per job as a host runs it, then the rules the jobs rest on.
 */
public class UploadDataFileTest {
	/**
	 * Replaced before every test and dropped after it, so writes such as the new audit or the
	 * deleted contacts never reach another test.
	 */
	private TestDatabase db;
	private UploadDataFileBean upload;

	@Before
	public void setUp() throws Exception {
		// Built before the bean so the system property naming this database's URL is already set
		// when the bean runs its first statement.
		db = new TestDatabase("core-data.sql", "student-data.sql", "upload-data.sql");
		upload = new UploadDataFileBean();
	}

	@After
	public void tearDown() throws Exception {
		// Needed because the URL sets DB_CLOSE_DELAY=-1, which keeps an in-memory database alive
		// after its connection closes; close drops all objects first.
		db.close();
	}

	/**
	 * Maps each row through property in array order, so Arrays.asList(11, 13) matches only when
	 * the ids come back in exactly that order; an empty array gives an empty list.
	 */
	private static <T> List<Object> list(T[] rows, Function<T, Object> property) {
		List<Object> values = new ArrayList<Object>();
		for (T row : rows) values.add(property.apply(row));
		return values;
	}

	/**
	 * Blob positions start at 1; the int cast is fine for the small blobs these tests store.
	 */
	private static byte[] bytes(Blob blob) throws Exception {
		return blob.getBytes(1, (int) blob.length());
	}

	@Test
	public void uploadAFileAndRecordItsOutcome() throws Exception {
		// Holds every byte value once, with 128 to 255 wrapping to -128 to -1, so any round trip
		// that altered a byte would fail the comparison below.
		byte[] file = new byte[256];
		for (int i = 0; i < file.length; i++) file[i] = (byte) i;
		DataFileAudit audit = new DataFileAudit();
		// The key is taken before the audit row is created and then reused for the temp row, the
		// error file and the history lookup.
		audit.setDataFileAuditId(upload.getNextPK());
		audit.setUserId(2);
		audit.setUploadFileName("roster.csv");
		audit.setStatus("UPLOADING");
		upload.createDataFileAudit(audit);
		DataFileTemp temp = new DataFileTemp();
		temp.setDataFileAuditId(audit.getDataFileAuditId());
		temp.setDataFile(new SerialBlob(file));
		upload.createDataFileTemp(temp);
		assertArrayEquals(file, bytes(upload.getDataFileTemp(audit.getDataFileAuditId())));

		audit.setStatus("DONE");
		// Status is stored by its own call; upDateAuditTable then writes the counts and the error
		// file, and the stored row is checked only after both calls.
		upload.updateAuditFileStatus(audit);
		audit.setUploadRecordCount(3);
		audit.setFailedRecordCount(1);
		audit.setErrorFile(new SerialBlob("row 2: no last name".getBytes("UTF-8")));
		upload.upDateAuditTable(audit);
		DataFileAudit stored = upload.getUploadFile(audit.getDataFileAuditId());
		assertEquals("roster.csv", stored.getUploadFileName());
		assertEquals("DONE", stored.getStatus());
		assertEquals(Integer.valueOf(3), stored.getUploadRecordCount());
		assertEquals(Integer.valueOf(1), stored.getFailedRecordCount());
		assertEquals(Integer.valueOf(2), stored.getUserId());
		assertEquals("row 2: no last name", new String(bytes(upload.getErrorDataFile(audit.getDataFileAuditId())), "UTF-8"));
		upload.deleteErrorDataFile(audit.getDataFileAuditId());
		// Once deleted, the error file reads back as null, the same as for an audit that never had
		// one.
		assertNull(upload.getErrorDataFile(audit.getDataFileAuditId()));
		// The new audit comes before the seeded audit 3, which fits the newest-first order checked
		// in uploadHistoryIsNewestFirst.
		assertEquals(Arrays.asList(audit.getDataFileAuditId(), 3), list(upload.getUploadHistory("north"), DataFileAudit::getDataFileAuditId));
	}

	@Test
	public void fillATemplateAndExportUsersAndStudents() throws Exception {
		assertEquals(Arrays.asList(11, 13), list(upload.getUserDataTemplate("north"), Node::getOrgNodeId));
		UserFileRow[] users = upload.getUserData("north");
		assertEquals(Arrays.asList("COORDINATOR", "PROCTOR"), list(users, UserFileRow::getRoleName));
		assertEquals("north", users[1].getUserName());
		assertEquals("Class 1A", users[1].getOrgNodeName());
		StudentFileRow[] students = upload.getStudentData("north");
		// The same login gets 100, 102 and 104 from getStudentData but only 100 and 102 from
		// getExistStudentData below.
		assertEquals(Arrays.asList(100, 102, 104), list(students, StudentFileRow::getStudentId));
		assertEquals("P102", students[1].getExtPin1());
		assertEquals("North School", students[1].getOrgNodeName());
		assertEquals(Arrays.asList(100, 102), list(upload.getExistStudentData("north"), StudentFileRow::getStudentId));

		StudentDemoGraphics[] demographics = upload.getStudentDemoGraphics(1);
		assertEquals(Arrays.asList("Programs", "Ethnicity"), list(demographics, StudentDemoGraphics::getLabelName));
		// "M" on Programs; student 100 carries two Programs values, Gifted and Title I, alongside
		// one Ethnicity value.
		assertEquals("M", demographics[0].getValueCardinality());
		// Values are fetched by the id of the second demographic, Ethnicity.
		CustomerDemographicValue[] values = upload.getCustomerDemographicValue(demographics[1].getCustomerDemographicId());
		assertEquals(Arrays.asList("Asian", "Hispanic"), list(values, CustomerDemographicValue::getValueName));
		assertEquals(Arrays.asList("Gifted", "Title I", "Asian"), list(upload.getStudentDemoGraphicsData(100), StudentDemoGraphicsData::getValueName));
	}

	@Test
	public void placeUploadedRowsInTheOrgTree() throws Exception {
		Node top = upload.getTopOrgNodeForCustomer(1);
		assertEquals(Integer.valueOf(10), top.getOrgNodeId());
		assertEquals(Arrays.asList(11), list(upload.getTopUserNodesForUser("north", 1), UserNode::getOrgNodeId));
		assertEquals(Arrays.asList(10, 11, 12, 13), list(upload.getOrgPathFromCustomerToLoginUser(1), Node::getOrgNodeId));
		// Starting from the customer's top node 10 gives the same path as the customer call;
		// starting from node 11 instead gives 11 and 13 only, as
		// topNodesAndPathsFollowActiveRolesWithinTheCustomer shows.
		assertEquals(Arrays.asList(10, 11, 12, 13), list(upload.getOrgPathsFromCustomerToLoginUser(top.getOrgNodeId()), Node::getOrgNodeId));
		assertEquals(Arrays.asList(11), list(upload.getNodeIdFromUserRole(2, 2, 1), Node::getOrgNodeId));
		// Fully qualified because OrgNodeCategory is not imported.
		com.telbevio.bean.testAdmin.OrgNodeCategory school = upload.getOrgNodeCategoryId(1, "School");
		assertEquals(Integer.valueOf(2), school.getOrgNodeCategoryId());
		// Both existence checks return the matching nodes rather than a boolean; a wrong category,
		// customer or code gives an empty array.
		assertEquals(Arrays.asList(11), list(upload.isOrgNameExists("North School", "School", 1), Node::getOrgNodeId));
		assertEquals(Arrays.asList(11), list(upload.isOrgNameWithCodeExists("North School", "NS", 1), Node::getOrgNodeId));
	}

	@Test
	public void matchUploadedStudentsAndReplaceTheirContacts() throws Exception {
		assertEquals(Arrays.asList(100, 104), list(upload.getStudentsForLeafOrgNode(13), Student::getStudentId));
		assertEquals("Adams", upload.getStudentID(13, 100).getLastName());
		assertEquals(Arrays.asList(100), list(upload.getStudentFromExtPin1(13, "P100"), Student::getStudentId));
		upload.deleteStudentContact(100);
		// COUNT(*) comes back from H2 as a Long, hence 1L; one other contact row survives the
		// delete.
		assertEquals(1L, db.value("SELECT COUNT(*) FROM student_contact"));
		// Each call draws from student_contact_id_seq, and the query below takes a value itself,
		// so 1002 reflects the sequence after two draws by the bean.
		upload.getNextContact();
		upload.getNextContact();
		assertEquals(1002L, ((Number) db.value("SELECT NEXT VALUE FOR student_contact_id_seq")).longValue());
	}

	@Test
	public void readTheCustomersSetUp() throws Exception {
		assertEquals(Arrays.asList(1, 2, 3), list(upload.getCustomerConfig(1), CustomerConfig::getCustomerConfigurationId));
		// Configuration 2 is in getCustomerConfig but not in the entries, which hold only active
		// rows; Allow_Highlighter is refused below as inactive.
		assertEquals(Arrays.asList(1, 3), list(upload.getCustomerConfigurationEntries(1), CustomerConfig::getCustomerConfigurationId));
		CustomerConfig[] accommodations = upload.getCustomerConfigurationForAccommodation(1);
		assertEquals(Arrays.asList("Allow_Calculator"), list(accommodations, CustomerConfig::getCustomerConfigurationName));
		assertEquals("T", accommodations[0].getDefaultValue());
		assertTrue(upload.checkCustomerConfigurationEntries(1, "Allow_Calculator"));
		assertEquals(Arrays.asList("ADMINISTRATOR", "COORDINATOR", "PROCTOR"), list(upload.getRole(), Role::getRoleName));
	}

	@Test
	public void templatesAndExportsHoldWhatTheUserSees() throws Exception {
		// Class 2B (14) is inactive; south's role at 11 is inactive.
		assertEquals(Arrays.asList(10, 11, 12, 13), list(upload.getUserDataTemplate("admin"), Node::getOrgNodeId));
		// Only 12, since south's role at 11 is inactive; hill's role lies under customer 2, at
		// node 20.
		assertEquals(Arrays.asList(12), list(upload.getUserDataTemplate("south"), Node::getOrgNodeId));
		assertEquals(Arrays.asList(20), list(upload.getUserDataTemplate("hill"), Node::getOrgNodeId));
		assertEquals(Arrays.asList("admin", "north", "north", "south"), list(upload.getUserData("admin"), UserFileRow::getUserName));
		assertEquals(Arrays.asList("south"), list(upload.getUserData("south"), UserFileRow::getUserName));
		// Brown's row at 11 is inactive; Diaz is inactive; Cruz has a row at 11 and at 12.
		assertEquals(Arrays.asList(100, 101, 102, 102, 104), list(upload.getStudentData("admin"), StudentFileRow::getStudentId));
		assertEquals(Arrays.asList(101, 102), list(upload.getStudentData("south"), StudentFileRow::getStudentId));
		// hill belongs to customer 2, so its students are kept apart from customer 1's.
		assertEquals(Arrays.asList(200), list(upload.getExistStudentData("hill"), StudentFileRow::getStudentId));
		// An unknown login yields empty arrays, never null.
		assertEquals(0, upload.getUserDataTemplate("nobody").length);
		assertEquals(0, upload.getUserData("nobody").length);
		assertEquals(0, upload.getStudentData("nobody").length);
	}

	@Test
	public void topNodesAndPathsFollowActiveRolesWithinTheCustomer() throws Exception {
		assertEquals(Arrays.asList(12), list(upload.getTopUserNodesForUser("south", 1), UserNode::getOrgNodeId));
		// hill's role is under customer 2, so asking within customer 1 gives nothing.
		assertEquals(0, upload.getTopUserNodesForUser("hill", 1).length);
		assertEquals(Arrays.asList(20), list(upload.getTopUserNodesForUser("hill", 2), UserNode::getOrgNodeId));
		assertEquals(Arrays.asList(11, 13), list(upload.getOrgPathsFromCustomerToLoginUser(11), Node::getOrgNodeId));
		// With north's role at 13 inactive, no user sits at or below 13.
		db.exec("UPDATE user_role SET activation_status = 'IN' WHERE org_node_id = 13");
		// With no active role at 13, the path stops at 12.
		assertEquals(Arrays.asList(10, 11, 12), list(upload.getOrgPathFromCustomerToLoginUser(1), Node::getOrgNodeId));
		assertEquals(Arrays.asList(20), list(upload.getOrgPathFromCustomerToLoginUser(2), Node::getOrgNodeId));
		// getNodeIdFromUserRole keeps inactive roles.
		assertEquals(Arrays.asList(13), list(upload.getNodeIdFromUserRole(3, 2, 1), Node::getOrgNodeId));
		assertEquals(0, upload.getNodeIdFromUserRole(1, 1, 2).length);
		assertEquals(0, upload.isOrgNameExists("North School", "Class", 1).length);
		assertEquals(0, upload.isOrgNameExists("North School", "School", 2).length);
		assertEquals(0, upload.isOrgNameWithCodeExists("North School", "SS", 1).length);
	}

	@Test
	public void absentRowsGiveNullAndEmptyLists() throws Exception {
		// Single-row lookups return null when nothing matches; array lookups below return empty
		// arrays instead.
		assertNull(upload.getTopOrgNodeForCustomer(99));
		assertNull(upload.getOrgNodeCategoryId(2, "School"));
		assertNull(upload.getStudentID(11, 101)); // inactive row
		assertNull(upload.getStudentID(13, 102));
		assertNull(upload.getUploadFile(999));
		assertNull(upload.getDataFileTemp(1));
		assertNull(upload.getErrorDataFile(1));
		assertEquals(0, upload.getStudentFromExtPin1(13, "P103").length); // inactive student
		assertEquals(0, upload.getStudentFromExtPin1(12, "P100").length);
		assertEquals(0, upload.getStudentDemoGraphics(99).length);
		assertEquals(0, upload.getStudentDemoGraphicsData(101).length);
		assertEquals(0, upload.getUploadHistory("south").length);
	}

	@Test
	public void uploadHistoryIsNewestFirst() throws Exception {
		// Audit 1 is listed before audit 2 for admin, which is the newest-first order the test
		// name states.
		assertEquals(Arrays.asList(1, 2), list(upload.getUploadHistory("admin"), DataFileAudit::getDataFileAuditId));
	}

	@Test
	public void configurationEntriesAreTheActiveRowsOfTheCustomer() throws Exception {
		assertFalse(upload.checkCustomerConfigurationEntries(1, "Allow_Highlighter")); // inactive
		assertFalse(upload.checkCustomerConfigurationEntries(2, "Allow_Calculator"));
		assertFalse(upload.checkCustomerConfigurationEntries(1, "None"));
		assertEquals(Arrays.asList(4), list(upload.getCustomerConfigurationForAccommodation(2), CustomerConfig::getCustomerConfigurationId));
		assertEquals(0, upload.getCustomerConfig(99).length);
		assertEquals(Arrays.asList(3), list(upload.getStudentDemoGraphics(2), StudentDemoGraphics::getCustomerDemographicId));
	}
}
