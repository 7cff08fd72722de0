package com.google.common.collect;

/**
 * Stands for Guava's com.google.common.collect.CollectPreconditions (R8 renamed it r; it is
 * package-private in Guava, so this bridge sits in Guava's package). a = checkNonnegative.
 */
public final class r {
    private r() {
    }

    public static int a(int value, String name) {
        return CollectPreconditions.checkNonnegative(value, name);
    }
}
