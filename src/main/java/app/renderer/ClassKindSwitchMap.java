/*
 * Maps each ClassKind ordinal to a case number in declaration order of the entries below, from
 * CLASS as 1 to ENUM_ENTRY as 6, built once when the class loads. For example, a switch that reads
 * the slot for ENUM_CLASS gets 3, while a kind not listed here reads 0 and falls to the default
 * branch.
 */
package app.renderer;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

public abstract class ClassKindSwitchMap {

    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind;

    static {
        // One slot per constant, so every ordinal is a valid index and starts at 0.
        int[] kinds = new int[ClassKind.values().length];
        // Each assignment is guarded on its own so a constant missing at run time skips only its
        // slot.
        try {
            kinds[ClassKind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            kinds[ClassKind.INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            kinds[ClassKind.ENUM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            kinds[ClassKind.OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            kinds[ClassKind.ANNOTATION_CLASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            kinds[ClassKind.ENUM_ENTRY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind = kinds;
    }
}
