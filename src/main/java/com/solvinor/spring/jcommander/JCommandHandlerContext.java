/*
 * Gives one handler for a command string, or the full handler map.
 */
package com.solvinor.spring.jcommander;

import java.util.Map;

public interface JCommandHandlerContext {

    JCommandHandler getHandler(String command);

    Map<String, JCommandHandler> getHandlers();
}
