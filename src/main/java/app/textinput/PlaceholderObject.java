package app.textinput;

/**
 * Stateless singleton. The private constructor leaves INSTANCE as the only instance.
 */
public final class PlaceholderObject {

    public static final PlaceholderObject INSTANCE = new PlaceholderObject();

    private PlaceholderObject() {
    }
}
