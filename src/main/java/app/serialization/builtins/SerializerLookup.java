/*
 * Resolves an object for a type key together with a supplied list.
 */
package app.serialization.builtins;

import java.util.ArrayList;

public interface SerializerLookup {
    Object findPolymorphic(in0.d_2 type, ArrayList arrayList);
}
