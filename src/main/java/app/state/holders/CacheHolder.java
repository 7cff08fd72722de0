/*
 * Holds one insertion-ordered LinkedHashMap, created empty for each instance.
 */
package app.state.holders;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class CacheHolder {
    public final LinkedHashMap map = new LinkedHashMap<>();

    public CacheHolder() {
        new ArrayList<>();
    }
}
