/*
 * Example controller for the "greet" command: prints a greeting once per requested repetition,
 * with both values read from the greet parameter bean's fields of the same names.
 */
package example;

import com.solvinor.spring.jcommander.annotation.CommandController;
import com.solvinor.spring.jcommander.annotation.CommandHandler;
import com.solvinor.spring.jcommander.annotation.CommandParameter;

@CommandController
public class GreetController {

    @CommandHandler(command = "greet")
    public void sayHello(@CommandParameter(name = "name") String name, @CommandParameter(name = "times") int times) {
        // A times value of zero or less prints nothing.
        for (int i = 0; i < times; i++) {
            System.out.println("Hello, " + name + "!");
        }
    }
}
