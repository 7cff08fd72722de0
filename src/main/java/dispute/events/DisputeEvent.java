package dispute.events;

/**
 * What the user does in the dispute (MiroTra) part of job details; each event of this package is one.
 */
public interface DisputeEvent {
}
