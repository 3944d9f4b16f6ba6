/*
 * Turns raw command-line arguments into a command name and its filled parameter bean. Each
 * parameter bean is added to a fresh JCommander as a subcommand under its bean name. Parsing then
 * writes option values straight into the fields of the bean for the command given.
 */
package com.solvinor.spring.jcommander.impl;

import com.beust.jcommander.JCommander;

import com.solvinor.spring.jcommander.JCommandParameterBeanFactory;
import com.solvinor.spring.jcommander.JCommandParser;
import com.solvinor.spring.jcommander.JCommandWrapper;

import java.util.Map;

import lombok.NonNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnSingleCandidate;
import org.springframework.stereotype.Component;

@Component
@ConditionalOnSingleCandidate(JCommandParser.class)
public class DefaultJCommandParser implements JCommandParser {

    private @NonNull JCommandParameterBeanFactory parameterBeanFactory;

    @Override
    public JCommandWrapper parse(String[] args) {
        Map<String, Object> parameterBeans = parameterBeanFactory.createForAll();
        JCommander commander = new JCommander();
        parameterBeans.forEach(commander::addCommand);
        // Unknown options throw ParameterException; for example, greet --nmae Bob fails here.
        commander.parse(args);
        // Null when the arguments name no command, which also makes the bean lookup return null.
        String name = commander.getParsedCommand();
        return new DefaultJCommandWrapper(name, parameterBeans.get(name));
    }

    @Autowired
    public void setParameterBeanFactory(@NonNull JCommandParameterBeanFactory parameterBeanFactory) {
        this.parameterBeanFactory = parameterBeanFactory;
    }
}
