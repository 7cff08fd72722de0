/*
 * Holds one shared c_2 constant built from the name java.lang.Class.
 */
package app.types.mapping;

public abstract class ClassIds {
    public static final kotlin.reflect.jvm.internal.impl.name.c_2 CLASS_NAME = new kotlin.reflect.jvm.internal.impl.name.c_2("java.lang.Class");
}
