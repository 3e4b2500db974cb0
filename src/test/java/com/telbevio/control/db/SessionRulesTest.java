/*
 * Checks how TestAdminBean and StudentItemSetStatusBean answer visibility, copyability,
 * date-window, count and roster-creation queries against a TestDatabase seeded from three SQL
 * scripts. Every test gets a newly built database in setUp and closes it in tearDown, so rows
 * inserted by one test are not in another test's starting data. The beans are built with
 * no-argument constructors and take no connection, so each test relies on the database that setUp
 * opened. The expected ids and counts all follow from the seeded rows, and the array helpers ids
 * and counts are borrowed from SessionJobTest.
 */
package com.telbevio.control.db;

import static com.telbevio.control.db.SessionJobTest.counts;
import static com.telbevio.control.db.SessionJobTest.ids;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telbevio.bean.testAdmin.ActiveSession;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules the test-session jobs rest on, over session-data.sql. */
public class SessionRulesTest {
	/**
	 * Milliseconds in one day (24 × 60 × 60 × 1000 = 86,400,000), used to move the current instant
	 * one day forward or forty days back.
	 */
	private static final long DAY = 86400000L;

	/**
	 * Rebuilt before every test; the last test also reads it directly with raw SQL counts.
	 */
	private TestDatabase db;

	@Before
	public void setUp() throws Exception {
		// The three scripts are loaded in the order given, and each test starts from exactly these
		// rows.
		db = new TestDatabase("core-data.sql", "products-data.sql", "session-data.sql");
	}

	@After
	public void tearDown() throws Exception {
		// Runs after every test, including one whose assertion failed, so the database is always
		// released.
		db.close();
	}

	@Test
	public void sessionsAreSeenThroughTheNodeTheyWereCreatedAt() throws Exception {
		TestAdminBean admins = new TestAdminBean();
		// The array assertion fixes the order as well as the membership, so any change to how the
		// bean sorts its result fails here; admin sees four of the sessions, and 502 is missing
		// from its list.
		assertArrayEquals(new Integer[] { 504, 503, 500, 501 }, ids(admins.getTestAdminsForUser("admin")));
		assertArrayEquals(new Integer[] { 501 }, ids(admins.getTestAdminsForUser("south")));
		assertArrayEquals(new Integer[] { 502 }, ids(admins.getTestAdminsForUser("hill")));
		// 503 was created below north's node; south's role at 11 is inactive.
		assertEquals("T", admins.checkVisibility("north", 503));
		assertEquals("F", admins.checkVisibility("south", 500));
		assertEquals("F", admins.checkVisibility("north", 501));
		// An unknown user gets "F" rather than null or an exception.
		assertEquals("F", admins.checkVisibility("nobody", 500));
		// 503's product 102 is not among customer 1's users' products.
		assertEquals("F", admins.checkCopyable("north", 503));
		assertEquals("F", admins.checkCopyable("south", 500));
		// admin cannot copy 502, which is not in admin's list above, while hill, whose only
		// visible session it is, can.
		assertEquals("F", admins.checkCopyable("admin", 502));
		assertEquals("T", admins.checkCopyable("hill", 502));
	}

	@Test
	public void loginWindowsAndProgramsAreComparedByCalendarDay() throws Exception {
		TestAdminBean admins = new TestAdminBean();
		// 500 closes at midnight today, 504 closed yesterday; 502 is open, 503 opens tomorrow.
		assertEquals(0, admins.getActiveSessionsForTest(1100).length);
		// Of test 1200's sessions, only 502's login window covers today, so exactly one entry
		// comes back.
		ActiveSession[] active = admins.getActiveSessionsForTest(1200);
		assertEquals(1, active.length);
		assertEquals(Integer.valueOf(502), active[0].getTestAdminId());
		// Program 1 ends today, program 5 starts tomorrow, program 2 is inactive.
		Date now = new Date();
		assertArrayEquals(new Integer[] { 5 }, admins.getProgramIdForCustomerAndProduct(1, 101, new Date(now.getTime() + DAY)));
		// Forty days back, no program for customer 1 and product 101 covers the date, so the array
		// is empty rather than null.
		assertEquals(0, admins.getProgramIdForCustomerAndProduct(1, 101, new Date(now.getTime() - 40 * DAY)).length);
		assertEquals(0, admins.getProgramIdForCustomerAndProduct(1, 102, now).length);
		assertArrayEquals(new Integer[] { 4 }, admins.getProgramIdForCustomerAndProduct(2, 102, now));
	}

	@Test
	public void checksAnswerFAndLookupsNullWhenNothingMatches() throws Exception {
		TestAdminBean admins = new TestAdminBean();
		// Each check answers "F" for an id with no row, rather than null or an error.
		assertEquals("F", admins.isTestAdminExists(999));
		assertEquals("F", admins.getTestBrakesFlag(999));
		assertEquals("F", admins.isTestRestricted(9999));
		assertEquals("F", admins.checkVisibility("admin", 999));
		// A lookup with no match gives a zero-length array, not null.
		assertEquals(0, admins.getTestAdminsByAccessCodeIgnoreAdmin("READ1", 500).length);
		// Overrides are per node: 13 lies below 11 but has none; 10 overrides only the form.
		assertNull(admins.getTestCatalogLoginStartDateOverride(1000, 13));
		assertNull(admins.getTestCatalogFormAssignmentOverride(1000, 13));
		assertNull(admins.getTestCatalogLoginStartDateOverride(1000, 10));
		assertEquals("A", admins.getTestCatalogFormAssignmentOverride(1000, 10));

		StudentItemSetStatusBean statuses = new StudentItemSetStatusBean();
		// Single-value lookups differ from the array lookups: a miss here returns null.
		assertNull(statuses.getRosterValidationStatusFromSubtests(4));
		assertNull(statuses.getRosterCustomerFlagStatusFromSubtests(4));
		assertNull(statuses.geCompletionStatusForRoster(1, 501));
		assertEquals(0, statuses.getTABERecommendedLevelForStudent(3, 1000).length);
		// A level recorded under another parent is not under the test.
		assertEquals("D", statuses.getTABERecommendedLevelForStudent(1, 1001)[0].getRecommendedLevel());
	}

	@Test
	public void countsAreOfTheProgramsSessionsAtOrBelowTheNode() throws Exception {
		StudentItemSetStatusBean statuses = new StudentItemSetStatusBean();
		// 504 was created at class 13, 500 at school 11; roster 3 of 500 sits at 12 but counts with 500.
		assertEquals("IP=1", counts(statuses.getTestStatusCount(1, 13, 1000)));
		assertEquals("CO=1 IP=1", counts(statuses.getSubtestStatusCount(1, 13, 1000)));
		// Node 12 holds roster 3 but no session was created at or below it, so nothing is counted
		// there.
		assertEquals(0, statuses.getTestStatusCount(1, 12, 1000).length);
		// Program 5 has no sessions, so even the district node 10 yields an empty array.
		assertEquals(0, statuses.getSubtestStatusCount(5, 10, 1000).length);
		assertEquals("CO=1", counts(statuses.getTestStatusCount(1, 10, 1100)));
		// Reserved: not completed, in sessions the user created, for the form's subtests only.
		assertEquals(Integer.valueOf(2), statuses.getReservedLicForUser(1, 101, 2, 1000, "B"));
		// Between this call and the next only the last argument changes, from "A" to "B", and the
		// count falls from 1 to 0; using 100 instead of 101 in the second place still gives 2,
		// while 2 instead of 1 in the first place gives 0.
		assertEquals(Integer.valueOf(1), statuses.getReservedLicForUser(1, 101, 1, 1000, "A"));
		assertEquals(Integer.valueOf(0), statuses.getReservedLicForUser(1, 101, 1, 1000, "B"));
		assertEquals(Integer.valueOf(2), statuses.getReservedLicForUser(1, 100, 2, 1000, "B"));
		assertEquals(Integer.valueOf(0), statuses.getReservedLicForUser(2, 101, 2, 1000, "B"));
	}

	@Test
	public void adminAndStudentListsMatchWholeIds() throws Exception {
		StudentItemSetStatusBean statuses = new StudentItemSetStatusBean();
		// Because the count is still 0 after the three calls below, the seed holds no rows for
		// item set 1003 either.
		String newRows = "SELECT COUNT(*) FROM student_item_set_status WHERE item_set_id = 1003";
		// "5000,50" contains 500 only as part of longer numbers, so matching by whole ids finds no
		// session here.
		statuses.createNewStudentItemSetStatus(1, "5000,50", "1,2", 1003, 3, "F", "VA", "SC");
		statuses.createNewStudentItemSetStatus(1, "504", "55,15", 1003, 3, "F", "VA", "SC");
		// The right session id under the first argument 2 instead of 1 creates nothing.
		statuses.createNewStudentItemSetStatus(2, "500", "1", 1003, 3, "F", "VA", "SC");
		assertEquals(0L, ((Number) db.value(newRows)).longValue());
		// Only this call names 500 as a whole id: it adds two rows, and exactly one of them has
		// roster 3.
		statuses.createNewStudentItemSetStatus(1, "500", "3,1", 1003, 3, "F", "VA", "SC");
		assertEquals(2L, ((Number) db.value(newRows)).longValue());
		assertEquals(1L, ((Number) db.value(newRows + " AND test_roster_id = 3")).longValue());
	}
}
