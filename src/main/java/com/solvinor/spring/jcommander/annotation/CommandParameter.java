/*
 * Tags a method parameter with a required name, retained at runtime for reflective lookup.
 */
package com.solvinor.spring.jcommander.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface CommandParameter {

    String name();
}
