/*
 * Holds one shared ConfigState built from five empty collections and a false flag, so every reader
 * of DEFAULT sees the same instance.
 */
package app.config3;

import app.collections2.EmptyCollections;

public abstract class DefaultState {
    public static final ConfigState DEFAULT = new ConfigState(
            EmptyCollections.empty(),
            EmptyCollections.empty(),
            EmptyCollections.empty(),
            EmptyCollections.empty(),
            EmptyCollections.empty(),
            false
    );
}
