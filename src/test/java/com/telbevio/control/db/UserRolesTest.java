/*
 * Checks RolesBean and UserRolesBean over core-data.sql alone: which role counts as a user's
 * active one, whole-name role matching, and granting, inactivating and deleting user roles. setUp
 * gives each test its own database, so the grant and the inactivation made in one test are never
 * seen by another.
 */
package com.telbevio.control.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telbevio.bean.testAdmin.Role;
import com.telbevio.bean.testAdmin.User;
import com.telbevio.bean.testAdmin.UserRole;

import java.sql.Timestamp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class UserRolesTest {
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
	public void activeRoleSkipsInactiveRoles() throws Exception {
		RolesBean roles = new RolesBean();
		assertEquals("ADMINISTRATOR", roles.getActiveRoleForUser("admin").getRoleName());
		// south holds COORDINATOR (role 2) only inactively, PROCTOR (role 3) actively.
		assertEquals(Integer.valueOf(3), roles.getActiveRoleForUser("south").getRoleId());
		// An unknown login gives null rather than an exception.
		assertNull(roles.getActiveRoleForUser("nobody"));
	}

	@Test
	public void rolesMatchWholeNamesOfTheList() throws Exception {
		// The comma-separated names come back as ADMINISTRATOR then PROCTOR whatever their order
		// in the list, and partial names such as ADMIN match nothing.
		Role[] roles = new RolesBean().getRoles("PROCTOR,ADMINISTRATOR");
		assertEquals(2, roles.length);
		assertEquals("ADMINISTRATOR", roles[0].getRoleName());
		assertEquals("PROCTOR", roles[1].getRoleName());
		assertEquals(0, new RolesBean().getRoles("ADMIN,PROCTORS").length);
	}

	@Test
	public void grantedRoleIsListedWithItsNode() throws Exception {
		UserRolesBean userRoles = new UserRolesBean();
		Role proctor = new RolesBean().getRoles("PROCTOR")[0];
		// Grants PROCTOR to user 2 at node 13; the new role is listed after north's existing
		// COORDINATOR role, with status AC.
		userRoles.createUserRole(2L, proctor, 13L);

		UserRole[] granted = userRoles.getUserRoles("north");
		assertEquals(2, granted.length);
		assertEquals("North School", granted[0].getOrgNodeName());
		assertEquals("COORDINATOR", granted[0].getRoleName());
		assertEquals(Integer.valueOf(13), granted[1].getOrgNodeId());
		assertEquals("PROCTOR", granted[1].getRoleName());
		assertEquals("AC", granted[1].getActivationStatus());
	}

	@Test
	public void inactivationRecordsWhoAndWhenForThatUserOnly() throws Exception {
		Timestamp when = Timestamp.valueOf("2026-03-01 10:30:00");
		// Inactivates user 1's roles on behalf of user 4 at the given time; the updated_by value
		// and the exact timestamp are read back from the table.
		new UserRolesBean().inactivateUserRoles(1, 4, new java.util.Date(when.getTime()));

		assertEquals("IN", new UserRolesBean().getUserRoles("admin")[0].getActivationStatus());
		assertEquals(4, db.value("SELECT updated_by FROM user_role WHERE user_id = 1"));
		assertEquals(when, db.value("SELECT updated_date_time FROM user_role WHERE user_id = 1"));
		assertEquals("AC", new UserRolesBean().getUserRoles("north")[0].getActivationStatus());
		// With its only role inactive, admin no longer has an active role.
		assertNull(new RolesBean().getActiveRoleForUser("admin"));
	}

	@Test
	public void deleteRemovesOnlyThatUsersRoles() throws Exception {
		User south = new User();
		south.setUserId(3);
		// Only the user id is set, and that is enough for the delete.
		new UserRolesBean().deleteUserRolesForUser(south);

		assertEquals(0, new UserRolesBean().getUserRoles("south").length);
		assertEquals(1, new UserRolesBean().getUserRoles("north").length);
	}
}
