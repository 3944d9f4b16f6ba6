/*
 * Starts the example application with different properties and initializers, then checks the
 * library through captured output and context beans. The cases cover running the command given at
 * startup, switching the whole library off, leaving execution to the application, parsing and
 * rejecting options, naming handlers, and replacing a default bean. Captured stdout lets each test
 * count the greetings printed.
 */
package example;

import com.beust.jcommander.ParameterException;

import com.solvinor.spring.jcommander.JCommandHandlerContext;
import com.solvinor.spring.jcommander.JCommandLineExecutor;
import com.solvinor.spring.jcommander.JCommandParameterExtractor;
import com.solvinor.spring.jcommander.JCommandParser;
import com.solvinor.spring.jcommander.annotation.CommandController;
import com.solvinor.spring.jcommander.annotation.CommandHandler;

import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.support.GenericApplicationContext;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatExceptionOfType;
import static org.springframework.util.StringUtils.countOccurrencesOf;

@ExtendWith(OutputCaptureExtension.class)
class ExampleApplicationTest {

    /**
     * --times 2 means a full run prints "Hello, Bob!" exactly twice.
     */
    private static final String[] GREET = {"greet", "--name", "Bob", "--times", "2"};
    /**
     * With this property the command is not run at startup, so tests can drive the library beans
     * themselves.
     */
    private static final String RUNNER_OFF = "jcommander.runner.enabled=false";

    private static SpringApplicationBuilder example(String... properties) {
        return new SpringApplicationBuilder(ExampleApplication.class).properties(properties);
    }

    /**
     * Initializers register the bean before the context refreshes, so it exists alongside the
     * scanned components.
     */
    private static <T> ApplicationContextInitializer<GenericApplicationContext> registering(Class<T> type, Supplier<T> bean) {
        return context -> context.registerBean(type, bean);
    }

    @Test
    void startUpRunsTheCommandGiven(CapturedOutput output) {
        // run passes GREET as application arguments; close ends the context so the count covers a
        // single startup.
        example().run(GREET).close();
        assertThat(countOccurrencesOf(output.getOut(), "Hello, Bob!")).isEqualTo(2);
    }

    @Test
    void disabledLibraryHasNoBeansAndRunsNothing(CapturedOutput output) {
        try (var context = example("jcommander.enabled=false").run(GREET)) {
            // Any bean whose type lives under the library's package fails this check.
            assertThat(context.getBeanDefinitionNames())
                    .noneMatch(name -> String.valueOf(context.getType(name)).contains("com.solvinor"));
        }
        assertThat(output.getOut()).doesNotContain("Hello");
    }

    @Test
    void disabledRunnerLeavesTheCallToTheApplication(CapturedOutput output) {
        try (var context = example(RUNNER_OFF).run(GREET)) {
            assertThat(output.getOut()).doesNotContain("Hello");
            // Calling the executor by hand with the same arguments must produce the two greetings
            // that startup skipped.
            context.getBean(JCommandLineExecutor.class).execute(GREET);
            assertThat(countOccurrencesOf(output.getOut(), "Hello, Bob!")).isEqualTo(2);
        }
    }

    @Test
    void parserFillsTheNamedCommandsBeanAndRefusesUnknownOptions() {
        try (var context = example(RUNNER_OFF).run()) {
            var parser = context.getBean(JCommandParser.class);
            var command = parser.parse(GREET);
            assertThat(command.getName()).isEqualTo("greet");
            // The parsed bean is the context's "greet" bean, with "2" converted to int 2.
            assertThat(command.getParameterBean()).isSameAs(context.getBean("greet"))
                    .extracting("name", "times").containsExactly("Bob", 2);
            // Misspelled option, which JCommander rejects.
            assertThatExceptionOfType(ParameterException.class)
                    .isThrownBy(() -> parser.parse(new String[] {"greet", "--nmae", "Bob"}));
        }
    }

    @Test
    void handlerWithoutCommandIsRegisteredUnderItsMethodName() {
        // Tools is registered through an initializer because scanning skips it; its ping handler
        // has no command name.
        try (var context = example(RUNNER_OFF).initializers(registering(Tools.class, Tools::new)).run()) {
            assertThat(context.getBean(JCommandHandlerContext.class).getHandlers()).containsOnlyKeys("greet", "ping");
        }
    }

    @Test
    void applicationsOwnBeanReplacesTheDefault(CapturedOutput output) {
        // Returns "Eve" for name and 1 for any other parameter, so times becomes 1 and exactly one
        // greeting is expected.
        JCommandParameterExtractor own = (name, bean) -> name.equals("name") ? "Eve" : 1;
        try (var context = example(RUNNER_OFF)
                .initializers(registering(JCommandParameterExtractor.class, () -> own)).run()) {
            assertThat(context.getBean(JCommandParameterExtractor.class)).isSameAs(own);
            context.getBean(JCommandLineExecutor.class).execute(GREET);
        }
        // Checked after close, against everything printed while the context ran.
        assertThat(countOccurrencesOf(output.getOut(), "Hello, Eve!")).isEqualTo(1);
    }

    // Not static: the example's component scan leaves it out.
    @CommandController
    class Tools {

        /**
         * No command given, so the handler is keyed by its method name.
         */
        @CommandHandler
        public void ping() {
        }
    }
}
