package app.withdraw;

/**
 * A message event of the withdraw-request screen, consumed once shown.
 */
public interface ReviewFormFieldEdit {
}
