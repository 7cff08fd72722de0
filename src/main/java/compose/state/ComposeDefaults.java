/*
 * Exposes the shared DefaultValues instance as a constant of the interface.
 */
package compose.state;

public interface ComposeDefaults {
    public static final DefaultValues defaults = DefaultValues.instance;
}
