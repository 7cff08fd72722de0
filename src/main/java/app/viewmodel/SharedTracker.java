/*
 * Static instance count and list cache that ObservingViewModel updates; they start at zero and
 * empty.
 */
package app.viewmodel;

import java.util.List;

import kotlin.collections.EmptyList;

public final class SharedTracker {
    public static int refs;
    public static final SharedTracker INSTANCE = new SharedTracker();
    public static List cache = EmptyList.INSTANCE;

    private SharedTracker() {
    }
}
