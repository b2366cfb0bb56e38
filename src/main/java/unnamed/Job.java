package unnamed;

/** The type of a job that a Host holds. */
public interface Job {
}
