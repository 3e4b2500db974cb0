// Stand-in for the Apache Beehive controls runtime (not served by any registry here).
package org.apache.beehive.controls.runtime.bean;

import java.beans.DefaultPersistenceDelegate;

/**
 * Lets XMLEncoder write a control bean: a new bean from its no-argument constructor, then each
 * property the BeanInfo describes whose value differs from a new bean's.
 */
public class BeanPersistenceDelegate extends DefaultPersistenceDelegate {
}
