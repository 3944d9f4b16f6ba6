/*
 * Turns the library on and component-scans the package of JCommandWrapper and its subpackages,
 * which registers the components declared there.
 */
package com.solvinor.spring.jcommander.config;

import com.solvinor.spring.jcommander.JCommandWrapper;

import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

import static com.solvinor.spring.jcommander.property.JCommanderProperties.ENABLED;
import static com.solvinor.spring.jcommander.property.JCommanderProperties.PREFIX;

@Configuration
@AutoConfigureAfter
@ConditionalOnProperty(prefix = PREFIX, name = ENABLED, matchIfMissing = true)
@ComponentScan(basePackageClasses = JCommandWrapper.class)
public class JCommanderAutoConfiguration {

}
