/*
 * Adds the hook JobRunner calls on the Host's job; JobRunnerTest counts its calls.
 */
package unnamed;

/** A job that JobRunner can run. */
public interface ExecutableJob extends Job {
    void execute();
}
