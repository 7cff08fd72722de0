package app.ui.selection;

import androidx.compose.ui.node.q2_2;

import kotlin.jvm.functions.Function1;

import s1.r;

public final class TextContextMenuTraverseNode extends r implements q2_2 {
    public final Function1 action;

    public TextContextMenuTraverseNode(Function1 action) {
        this.action = action;
    }

    @Override
    public final Object n() {
        return TextContextMenuDataTraverseKey.INSTANCE;
    }
}
