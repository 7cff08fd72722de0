/*
 * Stateless singleton with no members beyond its shared INSTANCE.
 */
package app.textinput;

public final class EmptyObject {

    public static final EmptyObject INSTANCE = new EmptyObject();

    private EmptyObject() {
    }
}
