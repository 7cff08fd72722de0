package app.ui.selection;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.TraversableNode;
import kotlin.jvm.functions.Function1;


/**
 * Modifier node that stores an action and reports TextContextMenuDataTraverseKey.INSTANCE as its
 * traverse key. This is the same key TraverseKeyNode returns, so a search by that key matches
 * both.
 */
public final class TextContextMenuTraverseNode extends Modifier.Node implements TraversableNode {
    public final Function1 action;

    public TextContextMenuTraverseNode(Function1 action) {
        this.action = action;
    }

    @Override
    public final Object getTraverseKey() {
        return TextContextMenuDataTraverseKey.INSTANCE;
    }
}
