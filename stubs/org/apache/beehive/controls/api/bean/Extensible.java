// Stand-in for the Apache Beehive controls runtime (not served by any registry here).
package org.apache.beehive.controls.api.bean;

import java.lang.reflect.Method;

/**
 * A control implementation that carries out the methods of the control extensions built on it.
 */
public interface Extensible {
	Object invoke(Method method, Object[] args) throws Throwable;
}
