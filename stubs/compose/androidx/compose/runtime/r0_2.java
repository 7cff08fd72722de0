// Bridge: compose-runtime 1.7.6 DisposableEffectResult under its minified name: the app's
// effect results implement a() (R8's name for dispose()), which dispose() hands on to.
package androidx.compose.runtime;

public interface r0_2 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
