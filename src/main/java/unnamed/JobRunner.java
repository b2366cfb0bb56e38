/*
 * Runnable that reads the owner's current job when run and executes it, doing nothing when none is
 * set.
 */
package unnamed;

public final class JobRunner implements Runnable {

    public final Host owner;

    public JobRunner(final Host owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {

        Job job = owner.job;
        if (job != null)
            ((ExecutableJob) job).execute();
    }
}
