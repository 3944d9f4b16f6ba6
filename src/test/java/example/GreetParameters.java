/*
 * Option holder for the greet command; its bean name "greet" is the command word JCommander
 * matches.
 */
package example;

import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;

import org.springframework.stereotype.Component;

@Component("greet")
@Parameters
public class GreetParameters {

    @Parameter(names = "--name")
    private String name;

    /**
     * Stays 1 when --times is left out.
     */
    @Parameter(names = "--times")
    private int times = 1;
}
