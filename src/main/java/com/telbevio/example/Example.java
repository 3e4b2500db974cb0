/*
 * Acts as the host for the controls. It builds an in-memory H2 database from the classpath schema
 * and seeds it with one customer, one district node, three roles, one user and two states. It then
 * points the controls' data source at that database and exercises the role, user-role and address
 * controls. The rows must exist before the bean calls that read them.
 */
package com.telbevio.example;

import com.telbevio.bean.testAdmin.Address;
import com.telbevio.bean.testAdmin.Role;
import com.telbevio.bean.testAdmin.UserRole;
import com.telbevio.control.db.AddressesBean;
import com.telbevio.control.db.RolesBean;
import com.telbevio.control.db.UserRolesBean;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

/**
 * Plays the host: gives the controls an H2 database with the schema and a few rows, then calls
 * some of their operations.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the setup connection closes;
		// without it, the seeded data would vanish before the beans connect.
		String url = "jdbc:h2:mem:example;DB_CLOSE_DELAY=-1";
		try (Connection connection = DriverManager.getConnection(url); Statement st = connection.createStatement()) {
			// The schema is loaded first, because the inserts below need its tables.
			st.execute("RUNSCRIPT FROM 'classpath:schema.sql'");
			st.execute("INSERT INTO customer (customer_id, customer_name) VALUES (1, 'Lakeside District')");
			st.execute("INSERT INTO org_node_category (org_node_category_id, customer_id, category_name, category_level)"
					+ " VALUES (1, 1, 'District', 1)");
			st.execute("INSERT INTO org_node (org_node_id, customer_id, org_node_category_id, org_node_name)"
					+ " VALUES (10, 1, 1, 'Lakeside')");
			st.execute("INSERT INTO role (role_id, role_name) VALUES (1, 'ADMINISTRATOR'), (2, 'COORDINATOR'), (3, 'PROCTOR')");
			st.execute("INSERT INTO users (user_id, user_name) VALUES (1, 'jsmith')");
			st.execute("INSERT INTO state (statepr, state_desc) VALUES ('CA', 'California'), ('NY', 'New York')");
		}
		// The controls' data source, jndiName "testAdminDataSource", is bound to this database.
		System.setProperty("testAdminDataSource", url);

		RolesBean roles = new RolesBean();
		// Both names are passed in one comma-separated string.
		for (Role role : roles.getRoles("ADMINISTRATOR,PROCTOR")) {
			System.out.println("role " + role.getRoleId() + " " + role.getRoleName());
		}

		UserRolesBean userRoles = new UserRolesBean();
		// Ties user 1 (jsmith) to node 10 (Lakeside), the ids seeded above; the [0] needs at least
		// one role to match COORDINATOR.
		userRoles.createUserRole(1L, roles.getRoles("COORDINATOR")[0], 10L);
		for (UserRole ur : userRoles.getUserRoles("jsmith")) {
			System.out.println("jsmith is " + ur.getRoleName() + " at " + ur.getOrgNodeName());
		}
		System.out.println("active role of jsmith: " + roles.getActiveRoleForUser("jsmith").getRoleName());

		AddressesBean addresses = new AddressesBean();
		Address address = new Address();
		// The id comes from the sequence before the insert, so the same id reads the row back
		// below.
		address.setAddressId(addresses.getNextPK());
		address.setStreetLine1("1 Main Street");
		address.setCity("Sacramento");
		// "CA" matches a seeded state row, which getState later looks up to print its description.
		address.setStatePr("CA");
		addresses.createAddress(address);
		Address stored = addresses.getAddress(address.getAddressId());
		System.out.println("address " + stored.getAddressId() + ": " + stored.getStreetLine1() + ", "
				+ stored.getCity() + ", " + addresses.getState(stored.getStatePr()).getStateDesc());
	}
}
