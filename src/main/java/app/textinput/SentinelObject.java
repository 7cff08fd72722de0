package app.textinput;

/**
 * Stateless singleton. The private constructor makes INSTANCE the only instance.
 */
public final class SentinelObject {

    public static final SentinelObject INSTANCE = new SentinelObject();

    private SentinelObject() {
    }
}
