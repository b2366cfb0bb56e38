/*
 * Mutable holder: the job can be set after a JobRunner is built around it, and null means there is
 * nothing to run.
 */
package unnamed;

/** Holds the job that a JobRunner runs. */
public class Host {
    public Job job;
}
