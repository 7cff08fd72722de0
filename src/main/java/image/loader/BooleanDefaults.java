/*
 * Holds an extras key created with the value true.
 */
package image.loader;

public abstract class BooleanDefaults {
    public static final Extras.Key defaultEnabled = new Extras.Key(true);
}
