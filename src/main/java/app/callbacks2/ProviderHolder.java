/*
 * Exposes the single DefaultOwner instance as a constant to every implementer.
 */
package app.callbacks2;

public interface ProviderHolder {
    DefaultOwner DEFAULT = DefaultOwner.INSTANCE;
}
