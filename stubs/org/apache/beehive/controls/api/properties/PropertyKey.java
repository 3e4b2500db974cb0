// Stand-in for the Apache Beehive controls runtime (not served by any registry here).
package org.apache.beehive.controls.api.properties;

import java.io.Serializable;

/**
 * Names one control property: a member of a property-set annotation.
 */
public class PropertyKey implements Serializable {
	private static final long serialVersionUID = 1L;

	private final Class<?> _propertySet;
	private final String _propertyName;

	public PropertyKey(Class<?> propertySet, String propertyName) {
		_propertySet = propertySet;
		_propertyName = propertyName;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof PropertyKey && ((PropertyKey) o)._propertySet == _propertySet
				&& ((PropertyKey) o)._propertyName.equals(_propertyName);
	}

	@Override
	public int hashCode() {
		return _propertySet.hashCode() * 31 + _propertyName.hashCode();
	}
}
