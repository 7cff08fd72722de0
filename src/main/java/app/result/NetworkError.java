package app.result;

/**
 * The error a pager reports when a load failed for lack of a network.
 */
public final class NetworkError extends Exception {
}
