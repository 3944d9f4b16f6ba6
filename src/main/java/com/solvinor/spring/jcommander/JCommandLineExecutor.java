/*
 * Takes raw command-line arguments and runs the command they describe.
 */
package com.solvinor.spring.jcommander;

public interface JCommandLineExecutor {

    void execute(String[] args);
}
