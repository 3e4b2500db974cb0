// Stand-in for the Apache Beehive controls runtime (not served by any registry here).
package org.apache.beehive.controls.api.properties;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.apache.beehive.controls.api.ControlException;

/**
 * Control property values by PropertyKey.
 */
public class PropertyMap implements Serializable {
	private static final long serialVersionUID = 1L;

	private final Map<PropertyKey, Object> _properties = new HashMap<PropertyKey, Object>();

	public PropertyMap() {
	}

	/**
	 * The properties an annotated element declares: every member of every annotation on it, keyed
	 * by the annotation type and the member's name.
	 */
	public PropertyMap(AnnotatedElement element) {
		for (Annotation annotation : element.getAnnotations()) {
			for (Method member : annotation.annotationType().getDeclaredMethods()) {
				try {
					setProperty(new PropertyKey(annotation.annotationType(), member.getName()),
							member.invoke(annotation));
				} catch (ReflectiveOperationException e) {
					throw new ControlException("Unable to read " + member, e);
				}
			}
		}
	}

	public void setProperty(PropertyKey key, Object value) {
		_properties.put(key, value);
	}

	public Object getProperty(PropertyKey key) {
		return _properties.get(key);
	}

	/** Copies every property of other into this map. */
	public void putAll(PropertyMap other) {
		_properties.putAll(other._properties);
	}
}
