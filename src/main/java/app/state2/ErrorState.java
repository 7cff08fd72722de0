/*
 * A CompleteJobEvent subtype with no members; Generic and Network implement it.
 */
package app.state2;

public interface ErrorState extends CompleteJobEvent {
}
