/*
 * Shared holder for one EmptyViewProvider so callers can reuse a single instance.
 */
package ui.widgets;

public abstract class EmptyViews {
    public static final EmptyViewProvider EMPTY_VIEW = new EmptyViewProvider();
}
