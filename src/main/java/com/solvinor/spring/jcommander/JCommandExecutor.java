/*
 * Receives the wrapper the parser produced and runs that command.
 */
package com.solvinor.spring.jcommander;

public interface JCommandExecutor {

    void execute(JCommandWrapper commandWrapper);
}
