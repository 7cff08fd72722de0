package app.ui.selection;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.TraversableNode;
import kotlin.jvm.functions.Function1;


/**
 * Modifier node that stores an action and reports the shared TextContextMenuDataTraverseKey as its
 * traverse key; SelectionContextMenuNode creates one.
 */
public final class TraverseKeyNode extends Modifier.Node implements TraversableNode {
    public final Function1 action;

    public TraverseKeyNode(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final Object getTraverseKey() {
        return TextContextMenuDataTraverseKey.INSTANCE;
    }
}
