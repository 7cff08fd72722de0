/*
 * Node that holds a two-argument callback and, when built, passes S0 a TraverseKeyNode whose
 * action is SwitchLambda case 27 bound to this node.
 */
package app.ui.selection;

import androidx.compose.ui.node.l_2;
import androidx.compose.ui.node.n_2;

import app.dispatch6.SwitchLambda;

import kotlin.jvm.functions.Function2;

public final class SelectionContextMenuNode extends n_2 implements l_2 {
    public Function2 callback;

    public SelectionContextMenuNode(Function2 function2) {
        this.callback = function2;
        S0(new TraverseKeyNode(new SwitchLambda(this, 27)));
    }
}
