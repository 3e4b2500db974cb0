// Stand-in for the Apache Beehive controls runtime (not served by any registry here).
package org.apache.beehive.controls.api.context;

import org.apache.beehive.controls.runtime.bean.ControlBean;

/**
 * The context a control bean lives in: it holds the beans already created in it, by id.
 */
public interface ControlBeanContext {
	/** The bean held under id, or null. */
	ControlBean getBean(String id);
}
