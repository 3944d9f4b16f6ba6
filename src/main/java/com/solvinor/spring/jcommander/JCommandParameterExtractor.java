package com.solvinor.spring.jcommander;

public interface JCommandParameterExtractor {

    /**
     * Pulls the named parameter's value out of a parameter bean.
     */
    Object extract(String parameterName, Object parameterBean);
}
