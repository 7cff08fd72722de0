/*
 * Holds one shared c_2, built from the fixed text kotlin.suspend when the class loads and kept for
 * the whole process.
 */
package app.reflect.mapping;

import kotlin.reflect.jvm.internal.impl.name.a_2;
import kotlin.reflect.jvm.internal.impl.name.c_2;
import kotlin.reflect.jvm.internal.impl.name.g_2;
import nn0.p_2;

public abstract class SuspendNames {
    public static final c_2 SUSPEND_NAME = new c_2("kotlin.suspend");

    static {
        // The constructed value is not kept.
        new a_2(p_2.k, g_2.e("suspend"));
    }
}
