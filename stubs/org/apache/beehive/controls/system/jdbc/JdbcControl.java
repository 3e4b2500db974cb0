// Stand-in for the Apache Beehive controls runtime (not served by any registry here).
package org.apache.beehive.controls.system.jdbc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The JDBC control type. An extension of it declares its methods, each with the statement it
 * runs, and the data source it connects through.
 */
public interface JdbcControl {
	/**
	 * The statement a method runs. Each {name} or {name.property} in it is bound as a parameter:
	 * the method's argument of that name, or that property of it.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	@interface SQL {
		String statement();
	}

	/**
	 * The data source by its JNDI name. The stand-in plays the container's binding: the Java
	 * system property of that name holds the JDBC URL.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Target({ ElementType.TYPE, ElementType.FIELD })
	@interface ConnectionDataSource {
		String jndiName();
	}
}
