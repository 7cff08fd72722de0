package app.result;

/**
 * The error a review pager reports for a failed load that was not for lack of a network.
 */
public final class UnknownError extends Exception {
}
