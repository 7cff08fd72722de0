// Bridge: the key object of compose-runtime 1.7.6 that compiled composable bodies read on entry
// (R8 kept only the read of the static field, v_2.a); it wraps the runtime's OpaqueKey.
package androidx.compose.runtime;

public final class z1_2 {
    public final OpaqueKey key;

    z1_2(OpaqueKey key) {
        this.key = key;
    }
}
