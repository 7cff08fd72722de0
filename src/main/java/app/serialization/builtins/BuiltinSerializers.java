/*
 * Class that cannot be instantiated and has no members; the private constructor prevents
 * instances.
 */
package app.serialization.builtins;

public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }
}
