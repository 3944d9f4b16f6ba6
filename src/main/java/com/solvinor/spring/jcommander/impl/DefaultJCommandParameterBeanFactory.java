/*
 * Supplies the parameter bean for every command: all context beans marked with JCommander's
 * @Parameters, keyed by bean name. These are the context's own instances, so for singleton beans
 * each parse writes into the same object the context hands out.
 */
package com.solvinor.spring.jcommander.impl;

import com.beust.jcommander.Parameters;

import com.solvinor.spring.jcommander.JCommandParameterBeanFactory;

import java.util.Map;

import lombok.NonNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnSingleCandidate;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
@ConditionalOnSingleCandidate(JCommandParameterBeanFactory.class)
public class DefaultJCommandParameterBeanFactory implements JCommandParameterBeanFactory {

    private @NonNull ApplicationContext applicationContext;

    /**
     * Bean names are command names.
     */
    @Override
    public Map<String, Object> createForAll() {
        // These keys become the parser's command names; GreetParameters is registered as bean
        // "greet", so its command is greet.
        return applicationContext.getBeansWithAnnotation(Parameters.class);
    }

    @Autowired
    public void setApplicationContext(@NonNull ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }
}
