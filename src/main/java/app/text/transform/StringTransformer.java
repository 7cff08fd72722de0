/*
 * Declares a single method that turns one String into another; each implementation defines the
 * mapping.
 */
package app.text.transform;

public interface StringTransformer {
    String transform(String arg);
}
