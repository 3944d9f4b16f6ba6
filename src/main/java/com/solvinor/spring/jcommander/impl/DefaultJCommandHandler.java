/*
 * Holds a controller object, one of its reflected methods and a command string; all three are
 * fixed by the all-arguments constructor and exposed only through getters.
 */
package com.solvinor.spring.jcommander.impl;

import com.solvinor.spring.jcommander.JCommandHandler;

import java.lang.reflect.Method;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.boot.autoconfigure.condition.ConditionalOnSingleCandidate;

@ConditionalOnSingleCandidate(JCommandHandler.class)
@AllArgsConstructor
public class DefaultJCommandHandler implements JCommandHandler {

    @Getter
    private Object controller;

    @Getter
    private Method method;

    @Getter
    private String command;
}
