/*
 * Exposes the single SharedInstance object as a constant that every implementer inherits.
 */
package app.chat.options;

public interface DefaultHolder {
    SharedInstance DEFAULT_INSTANCE = SharedInstance.INSTANCE;
}
