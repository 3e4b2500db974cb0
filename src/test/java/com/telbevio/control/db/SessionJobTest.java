/*
 * Drives the test-session beans over core-data.sql, products-data.sql and session-data.sql.
 * TestAdminBean handles the session itself, TestAdminItemSetBean its scheduled subtests,
 * TestAdminUserRoleBean its proctors, and StudentItemSetStatusBean each roster's subtest statuses,
 * manifests, counts and recommended levels. Most tests write through one bean and read back
 * through the same bean or another, so the order of calls within a test matters. The helpers
 * reduce results to ids or a status text that can be compared whole.
 */
package com.telbevio.control.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telbevio.bean.testAdmin.ActiveSession;
import com.telbevio.bean.testAdmin.ProctorAssignment;
import com.telbevio.bean.testAdmin.ScheduleElement;
import com.telbevio.bean.testAdmin.StudentManifest;
import com.telbevio.bean.testAdmin.StudentSessionStatus;
import com.telbevio.bean.testAdmin.SubtestStatusCount;
import com.telbevio.bean.testAdmin.TABERecommendedLevel;
import com.telbevio.bean.testAdmin.TestSession;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The test-session jobs as a host runs them, over session-data.sql. */
public class SessionJobTest {
	private TestDatabase db;

	@Before
	public void setUp() throws Exception {
		db = new TestDatabase("core-data.sql", "products-data.sql", "session-data.sql");
	}

	@After
	public void tearDown() throws Exception {
		db.close();
	}

	/**
	 * Package-visible rather than private, so other classes in this package can call it.
	 */
	static Integer[] ids(TestSession[] sessions) {
		Integer[] ids = new Integer[sessions.length];
		for (int i = 0; i < ids.length; i++) ids[i] = sessions[i].getTestAdminId();
		return ids;
	}

	/**
	 * Builds space-separated status=count pairs in result order; a null status prints as "null",
	 * which one assertion expects.
	 */
	static String counts(SubtestStatusCount[] counts) {
		StringBuilder s = new StringBuilder();
		for (SubtestStatusCount c : counts) s.append(c.getCompletionStatus()).append('=').append(c.getStatusCount()).append(' ');
		return s.toString().trim();
	}

	private static Integer[] scheduled(ScheduleElement[] schedule) {
		Integer[] ids = new Integer[schedule.length];
		for (int i = 0; i < ids.length; i++) ids[i] = schedule[i].getItemSetId();
		return ids;
	}

	/**
	 * Sets only the session, subtest, order and access code; callers pass 0 or null where the call
	 * under test does not read that field.
	 */
	private static ScheduleElement element(int testAdminId, int itemSetId, int order, String accessCode) {
		ScheduleElement se = new ScheduleElement();
		se.setTestAdminId(testAdminId);
		se.setItemSetId(itemSetId);
		se.setItemSetOrder(order);
		se.setAccessCode(accessCode);
		return se;
	}

	@Test
	public void createUpdateAndDeleteASession() throws Exception {
		TestAdminBean admins = new TestAdminBean();
		TestSession session = new TestSession();
		// The key comes from getNextPK before the insert, so the session's id is known in advance
		// and reused through the test.
		session.setTestAdminId(admins.getNextPK());
		session.setCustomerId(1);
		session.setProductId(101);
		session.setItemSetId(1100);
		session.setProgramId(1);
		session.setCreatorOrgNodeId(12);
		session.setTestAdminName("South spring");
		session.setAccessCode("SPR1");
		session.setLoginStartDate(new Date());
		// The end date is two days ahead: 2 × 86,400,000 ms.
		session.setLoginEndDate(new Date(System.currentTimeMillis() + 2 * 86400000L));
		session.setCreatedBy(3);
		admins.createNewTestAdmin(session);

		TestSession read = admins.getTestAdminDetails(session.getTestAdminId());
		assertEquals("South spring", read.getTestAdminName());
		assertEquals(Integer.valueOf(12), read.getCreatorOrgNodeId());
		// Comparing getTime checks that the end date survives the round trip to the millisecond.
		assertEquals(session.getLoginEndDate().getTime(), read.getLoginEndDate().getTime());
		// No breaks flag was set, and it reads back as F.
		assertEquals("F", read.getEnforceBreak());
		read.setTestAdminName("South retake");
		read.setEnforceBreak("T");
		admins.updateTestAdmin(read);
		assertEquals("South retake", admins.getTestAdminDetails(session.getTestAdminId()).getTestAdminName());
		// getTestBrakesFlag returns the enforce-break flag written by updateTestAdmin.
		assertEquals("T", admins.getTestBrakesFlag(session.getTestAdminId()));
		// The session as created, with no breaks flag: the flag is kept.
		session.setTestAdminName("South final");
		admins.updateTestAdmin(session);
		assertEquals("South final", admins.getTestAdminDetails(session.getTestAdminId()).getTestAdminName());
		assertEquals("T", admins.getTestBrakesFlag(session.getTestAdminId()));

		// Roster 5 belongs to session 501, so the lookup finds it. Roster 1 does not, which gives
		// null.
		assertEquals(Integer.valueOf(501), admins.getTestAdminDetailsForRoster(5, 501).getTestAdminId());
		assertNull(admins.getTestAdminDetailsForRoster(1, 501));

		admins.deleteTestAdmin(session.getTestAdminId());
		assertEquals("F", admins.isTestAdminExists(session.getTestAdminId()));
		assertNull(admins.getTestAdminDetails(session.getTestAdminId()));
	}

	@Test
	public void findSessions() throws Exception {
		TestAdminBean admins = new TestAdminBean();
		// north's sessions come back as 504, 503, 500.
		assertArrayEquals(new Integer[] { 504, 503, 500 }, ids(admins.getTestAdminsForUser("north")));
		assertArrayEquals(new Integer[] { 503, 500 }, ids(admins.getProctorAssignmentsForUser("south")));
		// Node 13 holds sessions 504 and 503.
		assertArrayEquals(new Integer[] { 504, 503 }, ids(admins.getTestAdminsForOrgNode(13)));
		// 503 uses VOC as its own code, 500 for a subtest.
		assertArrayEquals(new Integer[] { 503, 500 }, ids(admins.getTestAdminsByAccessCode("VOC")));
		// The second argument leaves one session out of the results; null leaves none out.
		assertArrayEquals(new Integer[] { 500 }, ids(admins.getTestAdminsByAccessCodeIgnoreAdmin("VOC", 503)));
		assertArrayEquals(new Integer[] { 503, 500 }, ids(admins.getTestAdminsByAccessCodeIgnoreAdmin("VOC", null)));
		ActiveSession[] active = admins.getActiveSessionsForTest(1000);
		assertEquals(1, active.length);
		assertEquals("North reading", active[0].getTestAdminName());
		// For customer 1 and product 101 on today's date, the lookup gives program 1 alone.
		assertArrayEquals(new Integer[] { 1 }, admins.getProgramIdForCustomerAndProduct(1, 101, new Date()));
	}

	@Test
	public void checkSessionsAndReadTheirSettings() throws Exception {
		TestAdminBean admins = new TestAdminBean();
		assertEquals("T", admins.checkVisibility("north", 500));
		assertEquals("T", admins.checkCopyable("north", 500));
		assertEquals("T", admins.isTestAdminExists(500));
		// Test 1000 is restricted and 1100 is not.
		assertEquals("T", admins.isTestRestricted(1000));
		assertEquals("F", admins.isTestRestricted(1100));
		assertEquals("T", admins.getTestBrakesFlag(500));
		assertEquals("F", admins.getTestBrakesFlag(501));
		// The expected override is a timestamp produced by the database itself, so its type
		// matches what the bean returns.
		assertEquals(db.value("SELECT TIMESTAMP '2030-01-15 08:00:00'"), admins.getTestCatalogLoginStartDateOverride(1000, 11));
		assertEquals("B", admins.getTestCatalogFormAssignmentOverride(1000, 11));
	}

	@Test
	public void scheduleASessionsSubtests() throws Exception {
		TestAdminItemSetBean schedule = new TestAdminItemSetBean();
		// Order values 1 and 2 put 1002 ahead of 1001.
		schedule.createNewTestAdminItemSet(element(504, 1002, 1, "C1"));
		schedule.createNewTestAdminItemSet(element(504, 1001, 2, "V1"));
		assertArrayEquals(new Integer[] { 1002, 1001 }, scheduled(schedule.getTestAdminItemSets(504)));
		// Moving 1002 to order 3 puts it after 1001. Only the order is changed, so the null access
		// code is not written.
		schedule.updateTestAdminItemSetOrder(element(504, 1002, 3, null));
		assertArrayEquals(new Integer[] { 1001, 1002 }, scheduled(schedule.getTestAdminItemSetsForAdmin(504)));
		// 1001 moves to order 5 and takes code V2, so 1002, at order 3, comes first again and
		// keeps C1.
		schedule.updateTestAdminItemSet(element(504, 1001, 5, "V2"));
		ScheduleElement[] elements = schedule.getTestAdminItemSets(504);
		assertArrayEquals(new Integer[] { 1002, 1001 }, scheduled(elements));
		assertEquals("C1", elements[0].getAccessCode());
		assertEquals("V2", elements[1].getAccessCode());
		// Deletion uses only the session and subtest; the order and code given do not matter.
		schedule.deleteTestAdminItemSet(element(504, 1002, 0, null));
		assertArrayEquals(new Integer[] { 1001 }, scheduled(schedule.getTestAdminItemSets(504)));
		schedule.deleteTestAdminItemSetsForAdmin(504);
		assertEquals(0, schedule.getTestAdminItemSets(504).length);
		// Session 500's two scheduled subtests are not touched by removing 504's.
		assertEquals(2, schedule.getTestAdminItemSets(500).length);
	}

	@Test
	public void assignAndRemoveProctors() throws Exception {
		TestAdminUserRoleBean proctors = new TestAdminUserRoleBean();
		TestAdminBean admins = new TestAdminBean();
		ProctorAssignment assignment = new ProctorAssignment();
		assignment.setTestAdminId(501);
		assignment.setUserId(2);
		assignment.setRoleId(3);
		// Per the next line, user 2 is north, and this assignment makes 501 north's only proctored
		// session.
		proctors.createNewTestAdminUserRole(assignment);
		assertArrayEquals(new Integer[] { 501 }, ids(admins.getProctorAssignmentsForUser("north")));
		// Removing every proctor of 500 leaves south with 503 only.
		proctors.deleteTestAdminUserRolesForAdmin(500);
		assertArrayEquals(new Integer[] { 503 }, ids(admins.getProctorAssignmentsForUser("south")));
	}

	@Test
	public void keepSubtestStatuses() throws Exception {
		StudentItemSetStatusBean statuses = new StudentItemSetStatusBean();
		StudentSessionStatus sss = new StudentSessionStatus();
		sss.setItemSetId(1003);
		sss.setItemSetOrder(3);
		sss.setCompletionStatus("SC");
		statuses.createNewStudentItemSetStatusForRoster(1, sss, 4);
		// The row as created, with no validation, flag or time-expired status: they are kept.
		sss.setTestRosterId(4);
		sss.setCompletionStatus("IP");
		statuses.updateStudentItemSetStatus(sss);
		StudentSessionStatus[] rows = statuses.getStudentItemSetStatuses(4);
		assertEquals(1, rows.length);
		// Validation and flag statuses were never given, yet they read back as VA and F.
		assertEquals("VA", rows[0].getValidationStatus());
		assertEquals("F", rows[0].getCustomerFlagStatus());
		assertEquals("IP", rows[0].getCompletionStatus());
		rows[0].setCompletionStatus("CO");
		rows[0].setTimeExpired("T");
		statuses.updateStudentItemSetStatus(rows[0]);
		// Toggling flips the subtest's validation status between VA and IN, so two toggles restore
		// VA.
		statuses.toggleSubtestValidationStatus(4, 1003);
		rows = statuses.getStudentItemSetStatuses(4);
		assertEquals("CO", rows[0].getCompletionStatus());
		assertEquals("T", rows[0].getTimeExpired());
		assertEquals("IN", rows[0].getValidationStatus());
		statuses.toggleSubtestValidationStatus(4, 1003);
		assertEquals("VA", statuses.getStudentItemSetStatuses(4)[0].getValidationStatus());

		// Student 5 is on 501 and 504; only 504 is listed.
		statuses.createNewStudentItemSetStatus(1, "500,504", "2,5", 1003, 3, "F", "VA", "SC");
		// Sessions and students are passed as comma lists. Rosters 2 and 6 each end with three
		// rows, while roster 5, on session 501, gets none.
		assertEquals(3, statuses.getStudentItemSetStatuses(2).length);
		assertEquals(3, statuses.getStudentItemSetStatuses(6).length);
		assertEquals(0, statuses.getStudentItemSetStatuses(5).length);

		statuses.deleteStudentItemSetStatusesForRoster(4);
		assertEquals(0, statuses.getStudentItemSetStatuses(4).length);
		// Deleting by session removes roster 6's rows but leaves roster 2's.
		statuses.deleteStudentItemSetStatusesForAdmin(504);
		assertEquals(0, statuses.getStudentItemSetStatuses(6).length);
		assertEquals(3, statuses.getStudentItemSetStatuses(2).length);
	}

	@Test
	public void readSubtestStatusesAndManifests() throws Exception {
		StudentItemSetStatusBean statuses = new StudentItemSetStatusBean();
		StudentSessionStatus[] rows = statuses.getStudentItemSetStatuses(3);
		// Roster 3's first row is subtest 1002, whose customer flag is T.
		assertEquals(Integer.valueOf(1002), rows[0].getItemSetId());
		assertEquals("T", rows[0].getCustomerFlagStatus());
		assertEquals(Integer.valueOf(1001), statuses.getStudentItemSetStatusesForRoster(3, 500)[1].getItemSetId());
		// The roster-level validation and flag are derived from the subtest rows: roster 1 reads
		// IN and F, and roster 3 reads VA and T.
		assertEquals("IN", statuses.getRosterValidationStatusFromSubtests(1));
		assertEquals("VA", statuses.getRosterValidationStatusFromSubtests(3));
		assertEquals("T", statuses.getRosterCustomerFlagStatusFromSubtests(3));
		assertEquals("F", statuses.getRosterCustomerFlagStatusFromSubtests(1));
		assertEquals("CO", statuses.geCompletionStatusForRoster(1, 500));

		StudentManifest[] manifest = statuses.getManfestForRoster(3);
		assertEquals(2, manifest.length);
		assertEquals("Comprehension", manifest[0].getItemSetName());
		assertEquals("IP", manifest[0].getCompletionStatus());
		assertEquals(Integer.valueOf(2), manifest[1].getItemSetOrder());
		assertEquals("Vocabulary", statuses.getStudentManifestsForRoster(3, 500)[1].getItemSetName());
		StudentManifest[] total = statuses.getTotalStudentManifest(500);
		// Session 500's manifest has six rows over all its rosters, with students 1 and 2 at
		// indexes 1 and 2.
		assertEquals(6, total.length);
		assertEquals(Integer.valueOf(1), total[1].getStudentId());
		assertEquals(Integer.valueOf(2), total[2].getStudentId());
	}

	@Test
	public void countStatusesAndReservedSubtests() throws Exception {
		StudentItemSetStatusBean statuses = new StudentItemSetStatusBean();
		// Test counts include a group with no status, printed as null, which the subtest counts
		// lack.
		assertEquals("null=1 CO=1 IP=2 SC=1", counts(statuses.getTestStatusCount(1, 11, 1000)));
		assertEquals("CO=4 IP=2 SC=2", counts(statuses.getSubtestStatusCount(1, 11, 1000)));
		// north created 500, where one form-A subtest (1001) is not completed.
		assertEquals(Integer.valueOf(1), statuses.getReservedLicForUser(1, 101, 2, 1000, "A"));
		// Of test 1000's children, only 1002 is of form B.
		assertArrayEquals(new Integer[] { 1002 }, statuses.getItemSetIdsForFormForParent(1000, "B"));
	}

	@Test
	public void readRecommendedLevels() throws Exception {
		StudentItemSetStatusBean statuses = new StudentItemSetStatusBean();
		// Student 1's recommended levels under test 1000 come one per subtest, 1002 first.
		TABERecommendedLevel[] levels = statuses.getTABERecommendedLevelForStudent(1, 1000);
		assertEquals(2, levels.length);
		assertEquals(Integer.valueOf(1002), levels[0].getItemSetId());
		assertEquals("M", levels[0].getRecommendedLevel());
		assertEquals("Vocabulary", levels[1].getItemSetName());
		assertEquals("E", levels[1].getRecommendedLevel());
	}
}
