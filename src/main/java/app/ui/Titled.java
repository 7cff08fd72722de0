/*
 * Contract for objects that report a title as a String.
 */
package app.ui;

public interface Titled {
    String getTitle();
}
