package app.result;

/**
 * The error a pager reports for any other failed load.
 */
public final class GenericError extends Exception {
}
