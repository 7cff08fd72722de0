package app.state2;

/**
 * A navigation event of the complete-job screen (close the job, review the trade, open a web page,
 * go back with success), consumed once handled.
 */
public interface ServiceOption {
}
