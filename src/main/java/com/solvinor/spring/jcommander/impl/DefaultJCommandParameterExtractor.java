package com.solvinor.spring.jcommander.impl;

import com.solvinor.spring.jcommander.JCommandParameterExtractor;

import java.lang.reflect.Field;

import org.springframework.boot.autoconfigure.condition.ConditionalOnSingleCandidate;
import org.springframework.stereotype.Component;
import org.springframework.util.ReflectionUtils;

@Component
@ConditionalOnSingleCandidate(JCommandParameterExtractor.class)
public class DefaultJCommandParameterExtractor implements JCommandParameterExtractor {

    /**
     * The name is the one a handler parameter's @CommandParameter gives.
     */
    @Override
    public Object extract(String name, Object parameterBean) {
        Field field = ReflectionUtils.findField(parameterBean.getClass(), name);
        ReflectionUtils.makeAccessible(field);
        return ReflectionUtils.getField(field, parameterBean);
    }
}
