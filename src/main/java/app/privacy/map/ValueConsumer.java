/*
 * Single-method contract that maps one object to another.
 */
package app.privacy.map;

public interface ValueConsumer {
    public abstract Object transform(Object obj);
}
