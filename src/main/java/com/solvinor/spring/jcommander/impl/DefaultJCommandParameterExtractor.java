/*
 * Reads the value of a named field from a parameter bean by reflection, searching the bean's class
 * and its superclasses and opening private fields for reading.
 */
package com.solvinor.spring.jcommander.impl;

import com.solvinor.spring.jcommander.JCommandParameterExtractor;

import java.lang.reflect.Field;

import org.springframework.boot.autoconfigure.condition.ConditionalOnSingleCandidate;
import org.springframework.stereotype.Component;
import org.springframework.util.ReflectionUtils;

@Component
@ConditionalOnSingleCandidate(JCommandParameterExtractor.class)
public class DefaultJCommandParameterExtractor implements JCommandParameterExtractor {

    @Override
    public Object extract(String parameterName, Object parameterBean) {
        // The name must match a field declared in the class hierarchy, because the result is used
        // unchecked.
        Field field = ReflectionUtils.findField(parameterBean.getClass(), parameterName);
        ReflectionUtils.makeAccessible(field);
        // Primitive fields come back boxed; int times 2 returns Integer 2, which is unboxed again
        // when the handler is invoked.
        return ReflectionUtils.getField(field, parameterBean);
    }
}
