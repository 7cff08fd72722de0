package app.state2;

/**
 * A dialog of the complete-job screen (loading, an error, a trade's content), consumed once shown.
 */
public interface CompleteJobEvent {
}
