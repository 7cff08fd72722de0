/*
 * Stateless ChatMarker singleton, reached through its INSTANCE field.
 */
package app.chat.ui;

public final class DefaultMarker implements ChatMarker {
    public static final DefaultMarker INSTANCE = new DefaultMarker();

    private DefaultMarker() {}
}
