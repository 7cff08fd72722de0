// Bridge: an R8 outline of compose-runtime 1.7.6 Updater.set for the composite key hash of a new
// layout node (callers test inserting / rememberedValue first): remembers the key and applies
// the value with the node setter (ComposeUiNode.SetCompositeKeyHash).
package wd;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class k_2 {
    private k_2() {
    }

    public static <T> void z(int key, Composer composer, int value, Function2<? super T, ? super Integer, Unit> block) {
        composer.updateRememberedValue(key);
        composer.apply(value, block);
    }
}
