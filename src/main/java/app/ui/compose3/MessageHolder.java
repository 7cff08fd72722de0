/*
 * Contract for any object that can supply a message string.
 */
package app.ui.compose3;

public interface MessageHolder {
    String getMessage();
}
