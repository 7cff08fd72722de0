/*
 * Empty final RegistryHolder implementation; RegistryHolder keeps one shared instance of it.
 */
package app.image3;

public final class DefaultRegistry implements RegistryHolder {
}
