/*
 * Runs a parsed command by finding the handler registered under the command's name. It then builds
 * the handler method's arguments by reading each one out of the command's parameter bean, using
 * the name in that parameter's @CommandParameter. Finally it calls the method on the controller by
 * reflection. Both collaborators are set through the setters and must be set before execute is
 * called.
 */
package com.solvinor.spring.jcommander.impl;

import com.solvinor.spring.jcommander.JCommandExecutor;
import com.solvinor.spring.jcommander.JCommandHandler;
import com.solvinor.spring.jcommander.JCommandHandlerContext;
import com.solvinor.spring.jcommander.JCommandParameterExtractor;
import com.solvinor.spring.jcommander.JCommandWrapper;
import com.solvinor.spring.jcommander.annotation.CommandParameter;

import java.util.Arrays;

import lombok.NonNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnSingleCandidate;
import org.springframework.stereotype.Component;
import org.springframework.util.ReflectionUtils;

@Component
@ConditionalOnSingleCandidate(JCommandExecutor.class)
public class DefaultJCommandExecutor implements JCommandExecutor {

    private @NonNull JCommandHandlerContext handlerContext;
    private @NonNull JCommandParameterExtractor parameterExtractor;

    @Override
    public void execute(JCommandWrapper commandWrapper) {
        // The command's name must match a registered handler key, because the lookup result is
        // used without a check.
        JCommandHandler handler = handlerContext.getHandler(commandWrapper.getName());
        // Arguments follow the method's declaration order, and every parameter needs
        // @CommandParameter for name() to be read; for greet --name Bob --times 2, sayHello gets
        // ["Bob", 2].
        Object[] arguments = Arrays.stream(handler.getMethod().getParameters())
                .map(parameter -> parameterExtractor.extract(
                        parameter.getAnnotation(CommandParameter.class).name(), commandWrapper.getParameterBean()))
                .toArray();
        // ReflectionUtils rethrows any exception from the handler as an unchecked exception.
        ReflectionUtils.invokeMethod(handler.getMethod(), handler.getController(), arguments);
    }

    @Autowired
    public void setHandlerContext(@NonNull JCommandHandlerContext handlerContext) {
        this.handlerContext = handlerContext;
    }

    @Autowired
    public void setParameterExtractor(@NonNull JCommandParameterExtractor parameterExtractor) {
        this.parameterExtractor = parameterExtractor;
    }
}
