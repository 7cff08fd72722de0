package app.state2;

/**
 * A navigation event after a job is marked complete (JobCompleted), consumed once handled.
 */
public interface JobEvent {
}
