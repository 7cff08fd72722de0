package app.withdraw;

/**
 * What the withdraw-request screen shows: loading, the reasons (DataState) or an error.
 */
public interface ReviewFormContent {
}
