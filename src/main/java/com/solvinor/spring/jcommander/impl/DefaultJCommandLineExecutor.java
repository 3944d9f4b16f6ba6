/*
 * Runs a command line in two steps: the parser turns the arguments into a wrapper, then the
 * command executor runs that wrapper. Both collaborators arrive through autowired setters, so
 * execute works only after Spring has injected them.
 */
package com.solvinor.spring.jcommander.impl;

import com.solvinor.spring.jcommander.JCommandExecutor;
import com.solvinor.spring.jcommander.JCommandLineExecutor;
import com.solvinor.spring.jcommander.JCommandParser;
import com.solvinor.spring.jcommander.JCommandWrapper;

import lombok.NonNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnSingleCandidate;
import org.springframework.stereotype.Component;

@Component
@ConditionalOnSingleCandidate(JCommandLineExecutor.class)
public class DefaultJCommandLineExecutor implements JCommandLineExecutor {

    private @NonNull JCommandParser parser;
    private @NonNull JCommandExecutor commandExecutor;

    @Override
    public void execute(String[] args) {
        JCommandWrapper command = parser.parse(args);
        commandExecutor.execute(command);
    }

    @Autowired
    public void setParser(@NonNull JCommandParser parser) {
        this.parser = parser;
    }

    @Autowired
    public void setCommandExecutor(@NonNull JCommandExecutor commandExecutor) {
        this.commandExecutor = commandExecutor;
    }
}
