/*
 * Single-method contract that takes an object and returns nothing.
 */
package app.privacy.map;

public interface ValueMapper {
    public abstract void accept(Object obj);
}
