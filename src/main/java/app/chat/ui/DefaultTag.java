/*
 * Stateless ServiceMarker singleton, reached through its INSTANCE field.
 */
package app.chat.ui;

public final class DefaultTag implements ServiceMarker {
    public static final DefaultTag INSTANCE = new DefaultTag();

    private DefaultTag() {}
}
