/*
 * Stateless singleton, reachable only through its instance field.
 */
package app.channel.ui;

public final class EmptyMarker {
    public static final EmptyMarker instance = new EmptyMarker();
    private EmptyMarker() {}
}
