// Stand-in for the Apache Beehive controls runtime (not served by any registry here).
package org.apache.beehive.controls.system.jdbc;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.rowset.serial.SerialBlob;

import org.apache.beehive.controls.api.ControlException;
import org.apache.beehive.controls.api.bean.Extensible;

/**
 * Carries out the methods of a JDBC control extension: runs the method's @JdbcControl.SQL
 * statement on a connection of its own and maps the result to the method's return type.
 */
public class JdbcControlImpl implements Extensible {
	/** {name} or {name.property} in a statement. */
	private static final Pattern PARAMETER = Pattern.compile("\\{(\\w+)(?:\\.(\\w+))?\\}");

	private final JdbcControlBean _bean;

	public JdbcControlImpl(JdbcControlBean bean) {
		_bean = bean;
	}

	/**
	 * A void method runs an update. Otherwise a scalar type gets the first column of the first row
	 * (null, or false, when there is none), an array of scalars the first column of every row, a
	 * value class the first row (null when there is none) and an array of a value class every
	 * row, each column set into the property of the same name, ignoring case.
	 */
	public Object invoke(Method method, Object[] args) throws Throwable {
		JdbcControl.SQL sql = method.getAnnotation(JdbcControl.SQL.class);
		if (sql == null) throw new ControlException(method + " has no @JdbcControl.SQL statement");
		String[] names = _bean.parameterNames(method);
		List<Object> values = new ArrayList<Object>();
		Matcher m = PARAMETER.matcher(sql.statement());
		StringBuffer statement = new StringBuffer();
		while (m.find()) {
			values.add(bindValue(method, names, args, m.group(1), m.group(2)));
			m.appendReplacement(statement, "?");
		}
		m.appendTail(statement);
		try (Connection connection = getConnection();
				PreparedStatement ps = connection.prepareStatement(statement.toString())) {
			for (int i = 0; i < values.size(); i++) ps.setObject(i + 1, values.get(i));
			Class<?> type = method.getReturnType();
			if (type == void.class) {
				ps.execute();
				return null;
			}
			try (ResultSet rs = ps.executeQuery()) {
				boolean many = type.isArray() && !isScalar(type);
				Class<?> element = many ? type.getComponentType() : type;
				PropertyDescriptor[] setters = isScalar(element) ? null : setters(rs.getMetaData(), element);
				if (many) {
					List<Object> rows = new ArrayList<Object>();
					while (rs.next()) rows.add(row(rs, element, setters));
					Object array = Array.newInstance(element, rows.size());
					for (int i = 0; i < rows.size(); i++) Array.set(array, i, rows.get(i));
					return array;
				}
				if (!rs.next()) return type == boolean.class ? Boolean.FALSE : null;
				Object value = row(rs, type, setters);
				return value == null && type == boolean.class ? Boolean.FALSE : value;
			}
		}
	}

	private Connection getConnection() throws SQLException {
		String jndiName = _bean.getJndiName();
		if (jndiName == null) throw new ControlException("No @JdbcControl.ConnectionDataSource is given");
		String url = System.getProperty(jndiName);
		if (url == null) {
			throw new ControlException("No data source is bound to " + jndiName
					+ ": set the system property " + jndiName + " to its JDBC URL");
		}
		return DriverManager.getConnection(url);
	}

	/** The argument called name, or its property; a java.util.Date as a timestamp. */
	private static Object bindValue(Method method, String[] names, Object[] args, String name,
			String property) {
		int index = names.length - 1;
		while (index >= 0 && !names[index].equals(name)) index--;
		if (index < 0) throw new ControlException(method + " has no parameter named " + name);
		Object value = args[index];
		if (property != null && value != null) {
			PropertyDescriptor pd = findProperty(value.getClass(), property);
			if (pd == null || pd.getReadMethod() == null) {
				throw new ControlException(value.getClass().getName() + " has no property " + property);
			}
			try {
				value = pd.getReadMethod().invoke(value);
			} catch (ReflectiveOperationException e) {
				throw new ControlException("Unable to read " + name + "." + property, e);
			}
		}
		if (value instanceof java.util.Date && !(value instanceof Timestamp)
				&& !(value instanceof java.sql.Date) && !(value instanceof java.sql.Time)) {
			value = new Timestamp(((java.util.Date) value).getTime());
		}
		return value;
	}

	/** The property of type that each column of the result is set into, by its label. */
	private static PropertyDescriptor[] setters(ResultSetMetaData md, Class<?> type) throws SQLException {
		PropertyDescriptor[] setters = new PropertyDescriptor[md.getColumnCount()];
		for (int i = 0; i < setters.length; i++) {
			String label = md.getColumnLabel(i + 1);
			setters[i] = findProperty(type, label);
			if (setters[i] == null || setters[i].getWriteMethod() == null) {
				throw new ControlException(type.getName() + " has no property for column " + label);
			}
		}
		return setters;
	}

	/** The current row: its first column for a scalar type, else a bean filled through setters. */
	private static Object row(ResultSet rs, Class<?> type, PropertyDescriptor[] setters) throws SQLException {
		if (setters == null) return column(rs, 1, type);
		Object bean;
		try {
			bean = type.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new ControlException("Unable to create " + type.getName(), e);
		}
		for (int i = 0; i < setters.length; i++) {
			PropertyDescriptor pd = setters[i];
			Object value = column(rs, i + 1, pd.getPropertyType());
			if (value == null && pd.getPropertyType().isPrimitive()) continue;
			try {
				pd.getWriteMethod().invoke(bean, value);
			} catch (ReflectiveOperationException e) {
				throw new ControlException("Unable to set " + type.getName() + "." + pd.getName(), e);
			}
		}
		return bean;
	}

	private static Object column(ResultSet rs, int index, Class<?> type) throws SQLException {
		if (Blob.class.isAssignableFrom(type)) {
			Blob blob = rs.getBlob(index);
			return blob == null ? null : new SerialBlob(blob);
		}
		if (type == java.util.Date.class || type == Timestamp.class) return rs.getTimestamp(index);
		return rs.getObject(index, wrapper(type));
	}

	private static boolean isScalar(Class<?> type) {
		return type.isPrimitive() || type == String.class || type == Boolean.class || type == byte[].class
				|| Number.class.isAssignableFrom(type) || java.util.Date.class.isAssignableFrom(type)
				|| Blob.class.isAssignableFrom(type);
	}

	private static Class<?> wrapper(Class<?> type) {
		if (!type.isPrimitive()) return type;
		if (type == int.class) return Integer.class;
		if (type == long.class) return Long.class;
		if (type == boolean.class) return Boolean.class;
		if (type == double.class) return Double.class;
		if (type == float.class) return Float.class;
		if (type == short.class) return Short.class;
		if (type == byte.class) return Byte.class;
		return Character.class;
	}

	/** type's property of that name, ignoring case, or null. */
	private static PropertyDescriptor findProperty(Class<?> type, String name) {
		try {
			for (PropertyDescriptor pd : Introspector.getBeanInfo(type).getPropertyDescriptors()) {
				if (pd.getName().equalsIgnoreCase(name)) return pd;
			}
			return null;
		} catch (IntrospectionException e) {
			throw new ControlException("Unable to describe " + type.getName(), e);
		}
	}
}
