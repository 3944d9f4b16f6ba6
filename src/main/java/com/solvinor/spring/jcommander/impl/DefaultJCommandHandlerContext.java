/*
 * Finds command handlers by scanning every bean marked @CommandController and collecting its
 * public methods marked @CommandHandler into a map keyed by command name. The map is rebuilt from
 * the application context on every call. As a result, each getHandler lookup scans all controllers
 * again, and controllers registered after startup are seen.
 */
package com.solvinor.spring.jcommander.impl;

import com.solvinor.spring.jcommander.JCommandHandler;
import com.solvinor.spring.jcommander.JCommandHandlerContext;
import com.solvinor.spring.jcommander.annotation.CommandController;
import com.solvinor.spring.jcommander.annotation.CommandHandler;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import lombok.NonNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnSingleCandidate;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
@ConditionalOnSingleCandidate(JCommandHandlerContext.class)
public class DefaultJCommandHandlerContext implements JCommandHandlerContext {

    private @NonNull ApplicationContext applicationContext;

    @Override
    public JCommandHandler getHandler(String command) {
        // Returns null when no handler is registered for the command.
        return getHandlers().get(command);
    }

    /**
     * Under the annotation's command, or the method's name where it is empty.
     */
    @Override
    public Map<String, JCommandHandler> getHandlers() {
        Map<String, JCommandHandler> handlers = new HashMap<>();
        for (Object controller : applicationContext.getBeansWithAnnotation(CommandController.class).values()) {
            // getMethods covers public methods only, inherited ones included, taken from the
            // bean's runtime class.
            for (Method method : controller.getClass().getMethods()) {
                CommandHandler annotation = method.getAnnotation(CommandHandler.class);
                if (annotation != null) {
                    // For example, sayHello with command "greet" is stored as "greet", and ping
                    // with no command is stored as "ping".
                    String command = annotation.command().isEmpty() ? method.getName() : annotation.command();
                    // If two methods share a command name, the later put replaces the earlier one,
                    // and which comes later depends on iteration order.
                    handlers.put(command, new DefaultJCommandHandler(controller, method, command));
                }
            }
        }
        return handlers;
    }

    @Autowired
    public void setApplicationContext(@NonNull ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }
}
