// Stand-in for the Apache Beehive controls runtime (not served by any registry here).
package org.apache.beehive.controls.runtime.bean;

import java.lang.reflect.AnnotatedElement;

import org.apache.beehive.controls.api.context.ControlBeanContext;
import org.apache.beehive.controls.api.properties.PropertyMap;

/**
 * Base of the classes that fill a control implementation's control fields with beans.
 */
public class ClientInitializer {
	/** The control properties a field's annotations declare, for the bean created for it. */
	protected static PropertyMap getAnnotationMap(ControlBeanContext context, AnnotatedElement field) {
		return new PropertyMap(field);
	}
}
