/*
 * Holds a command name and its parameter bean, both set once by the all-arguments constructor and
 * read back through getters.
 */
package com.solvinor.spring.jcommander.impl;

import com.solvinor.spring.jcommander.JCommandWrapper;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.boot.autoconfigure.condition.ConditionalOnSingleCandidate;

@ConditionalOnSingleCandidate(JCommandWrapper.class)
@AllArgsConstructor
public class DefaultJCommandWrapper implements JCommandWrapper {

    @Getter
    private String name;

    @Getter
    private Object parameterBean;
}
