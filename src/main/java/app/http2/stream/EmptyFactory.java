/*
 * The EMPTY constant holds one shared Default instance, made by create() when the interface
 * initializes.
 */
package app.http2.stream;

public interface EmptyFactory {
    public static final EmptyHolder.Default EMPTY = create();

    static EmptyHolder.Default create() {
        // NONE is assigned in a static block rather than as a constant, so reading it makes
        // EmptyHolder initialize before Default is built.
        int none = EmptyHolder.NONE;
        return new EmptyHolder.Default();
    }
}
