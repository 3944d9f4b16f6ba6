/*
 * Turns raw argument strings into a wrapper holding a command name and parameter bean.
 */
package com.solvinor.spring.jcommander;

public interface JCommandParser {

    JCommandWrapper parse(String[] args);
}
