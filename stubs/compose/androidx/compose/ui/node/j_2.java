// Bridge: compose-ui 1.7.6 ComposeUiNode.Companion, the node constructor and the setters that
// compiled Layout code applies with Updater.set (h2_2.x).
package androidx.compose.ui.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    /** Constructor. */
    public static final Function0<ComposeUiNode> b_6 = ComposeUiNode.Companion.getConstructor();
    /** SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e_4 =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, Unit> g = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /** SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, Unit> d_4 = ComposeUiNode.Companion.getSetModifier();

    private j_2() {
    }
}
