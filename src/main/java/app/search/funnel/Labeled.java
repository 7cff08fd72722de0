/*
 * Declares one method, getLabel, returning a String label.
 */
package app.search.funnel;

public interface Labeled {
    String getLabel();
}
