/*
 * Marks a method as a command handler, retained at runtime so reflection can read its command
 * string.
 */
package com.solvinor.spring.jcommander.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface CommandHandler {

    String command() default "";
}
