/*
 * Creates parameter beans and returns them in a map keyed by string.
 */
package com.solvinor.spring.jcommander;

import java.util.Map;

public interface JCommandParameterBeanFactory {

    Map<String, Object> createForAll();
}
