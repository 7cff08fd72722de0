/*
 * Single-method contract for storing a boolean flag under a string key.
 */
package app.rum;

public interface FlagWriter {
    void setFlag(String key, boolean value);
}
