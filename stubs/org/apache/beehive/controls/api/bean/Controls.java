// Stand-in for the Apache Beehive controls runtime (not served by any registry here).
package org.apache.beehive.controls.api.bean;

import java.lang.reflect.InvocationTargetException;

import org.apache.beehive.controls.api.ControlException;
import org.apache.beehive.controls.api.context.ControlBeanContext;
import org.apache.beehive.controls.api.properties.PropertyMap;
import org.apache.beehive.controls.runtime.bean.ControlBean;

/**
 * Creates control beans the way a client's declared control fields get them.
 */
public final class Controls {
	private Controls() {
	}

	/**
	 * Creates a bean of beanClass through its (ControlBeanContext, String, PropertyMap)
	 * constructor.
	 */
	public static ControlBean instantiate(Class<?> beanClass, PropertyMap props,
			ControlBeanContext context, String id) {
		try {
			return (ControlBean) beanClass
					.getConstructor(ControlBeanContext.class, String.class, PropertyMap.class)
					.newInstance(context, id, props);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			throw new ControlException("Unable to create control bean " + beanClass.getName(), e.getCause());
		} catch (ReflectiveOperationException | ClassCastException e) {
			throw new ControlException("Unable to create control bean " + beanClass.getName(), e);
		}
	}
}
