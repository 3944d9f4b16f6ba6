/*
 * Carries a parsed command: its name and its parameter bean object.
 */
package com.solvinor.spring.jcommander;

public interface JCommandWrapper {

    String getName();

    Object getParameterBean();
}
