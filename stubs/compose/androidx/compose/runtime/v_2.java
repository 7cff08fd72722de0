// Bridge: the compose-runtime 1.7.6 holder (ComposerKt) of the key that compiled composable bodies
// read on entry; the callers only read the field a.
package androidx.compose.runtime;

public final class v_2 {
    public static final z1_2 a = new z1_2(new OpaqueKey("provider"));

    private v_2() {
    }
}
