package com.solvinor.spring.jcommander;

public interface JCommandParameterExtractor {

    /**
     * Pulls a value out of a parameter bean for the named command.
     */
    Object extract(String commandName, Object parameterBean);
}
