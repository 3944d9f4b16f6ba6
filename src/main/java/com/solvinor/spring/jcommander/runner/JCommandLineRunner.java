/*
 * Hands the application's startup arguments to the command-line executor when Spring Boot runs its
 * CommandLineRunner beans. The runner is registered unless jcommander.runner.enabled is set to
 * false, and Lombok generates an autowired constructor that injects the executor.
 */
package com.solvinor.spring.jcommander.runner;

import com.solvinor.spring.jcommander.JCommandLineExecutor;

import lombok.AllArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;

import static com.solvinor.spring.jcommander.property.JCommanderProperties.COMMANDLINE_RUNNER_ENABLED;
import static com.solvinor.spring.jcommander.property.JCommanderProperties.PREFIX;

@Component
@AllArgsConstructor(onConstructor = @__(@Autowired))
@ConditionalOnProperty(prefix = PREFIX, name = COMMANDLINE_RUNNER_ENABLED, matchIfMissing = true)
public class JCommandLineRunner implements CommandLineRunner {

    private final JCommandLineExecutor commandLineExecutor;

    @Override
    public void run(String... args) {
        commandLineExecutor.execute(args);
    }
}
