package com.telbevio.control.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * A fresh H2 database per test, holding the project's schema and the given data scripts, bound as
 * the controls' data source the way a host binds it.
 */
public final class TestDatabase implements AutoCloseable {
	private static int count;

	private final Connection connection;

	/** scripts: classpath resources run after the schema, such as "core-data.sql". */
	public TestDatabase(String... scripts) throws SQLException {
		String url = "jdbc:h2:mem:test" + (++count) + ";DB_CLOSE_DELAY=-1";
		connection = DriverManager.getConnection(url);
		exec("RUNSCRIPT FROM 'classpath:schema.sql'");
		for (String script : scripts) exec("RUNSCRIPT FROM 'classpath:" + script + "'");
		System.setProperty("testAdminDataSource", url);
	}

	public void exec(String... statements) throws SQLException {
		try (Statement st = connection.createStatement()) {
			for (String sql : statements) st.execute(sql);
		}
	}

	/** The first column of the first row of query, or null. */
	public Object value(String query) throws SQLException {
		try (Statement st = connection.createStatement(); ResultSet rs = st.executeQuery(query)) {
			return rs.next() ? rs.getObject(1) : null;
		}
	}

	@Override
	public void close() throws SQLException {
		exec("DROP ALL OBJECTS");
		connection.close();
	}
}
