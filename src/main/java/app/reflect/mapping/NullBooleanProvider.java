/*
 * Singleton BooleanProvider whose provide always returns null, never true or false, so callers
 * must handle a null Boolean.
 */
package app.reflect.mapping;

public final class NullBooleanProvider implements BooleanProvider {
    public static final NullBooleanProvider INSTANCE = new NullBooleanProvider();

    private NullBooleanProvider() {
    }

    @Override
    // app.reflect.mapping.BooleanProvider
    public final Boolean provide() {
        return null;
    }
}
