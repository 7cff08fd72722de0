package app.category;

/**
 * An event sent by the category filter; RetrySelected is one.
 */
public interface FilterEvent {
}
