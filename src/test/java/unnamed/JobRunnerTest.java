/*
 * Checks JobRunner with a Host whose job is first null and then an ExecutableJob that counts its
 * calls: two runs must give one count.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JobRunnerTest {

    @Test
    public void runExecutesTheHostsJobAndSkipsAMissingOne() {
        // An array, so the anonymous class can change the count.
        final int[] runs = {0};
        Host host = new Host();
        JobRunner runner = new JobRunner(host);
        // With no job set, run must neither throw nor count.
        runner.run();
        // The job is set after the runner was built, so the runner must read host.job when it
        // runs.
        host.job = new ExecutableJob() {
            @Override
            public void execute() {
                runs[0]++;
            }
        };
        runner.run();
        assertEquals(1, runs[0]);
    }
}
