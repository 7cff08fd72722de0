// Bridge: compose-runtime 1.7.6 Composer.Companion; b is Composer.Empty, the value rememberedValue()
// returns for a slot not yet written.
package androidx.compose.runtime;

public final class p_2 {
    public static final Object b = Composer.Companion.getEmpty();

    private p_2() {
    }
}
