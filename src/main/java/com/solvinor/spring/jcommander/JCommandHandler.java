/*
 * Binds a command string to a controller object and a reflected method.
 */
package com.solvinor.spring.jcommander;

import java.lang.reflect.Method;

public interface JCommandHandler {

    Object getController();

    Method getMethod();

    String getCommand();
}
