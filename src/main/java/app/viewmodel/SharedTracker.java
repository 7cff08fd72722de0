package app.viewmodel;

import java.util.List;

import app.collections2.EmptyList;

/**
 * Process-wide state: refs counts live ObservingViewModel instances, and cache resets to
 * EmptyList.
 */
public final class SharedTracker {
    public static int refs;
    public static final SharedTracker INSTANCE = new SharedTracker();
    public static List cache = EmptyList.INSTANCE;

    private SharedTracker() {
    }
}
