package app.withdraw;

/**
 * A navigation event of the withdraw-request screen, consumed once handled.
 */
public interface ReviewFormField {
}
