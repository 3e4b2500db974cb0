// Stand-in for the Apache Beehive controls runtime (not served by any registry here).
package org.apache.beehive.controls.api.properties;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The property set every control has: controlImplementation names the class that carries out the
 * control's methods.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BaseProperties {
	String controlImplementation() default "";
}
