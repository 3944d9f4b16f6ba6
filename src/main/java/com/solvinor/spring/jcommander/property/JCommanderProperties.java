/*
 * Property key names under the jcommander prefix, read by conditional beans.
 */
package com.solvinor.spring.jcommander.property;

public interface JCommanderProperties {

    String PREFIX = "jcommander";
    String ENABLED = "enabled";
    String COMMANDLINE_RUNNER_ENABLED = "runner.enabled";
}
