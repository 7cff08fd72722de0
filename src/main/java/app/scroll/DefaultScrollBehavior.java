/*
 * A stateless ScrollBehavior exposed as one shared instance with a private constructor.
 */
package app.scroll;

public final class DefaultScrollBehavior implements ScrollBehavior {
    public static final DefaultScrollBehavior instance = new DefaultScrollBehavior();

    private DefaultScrollBehavior() {
    }
}
