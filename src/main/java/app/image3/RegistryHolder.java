/*
 * Extends g_2 and exposes one shared DefaultRegistry constant, created after Defaults initializes
 * because the code reads its zero field first.
 */
package app.image3;

import coil.request.g_2;

public interface RegistryHolder extends g_2 {
    static DefaultRegistry begin$defaultRegistry() {
        int zero = Defaults.zero;
        return new DefaultRegistry();
    }

    DefaultRegistry defaultRegistry = begin$defaultRegistry();
}
