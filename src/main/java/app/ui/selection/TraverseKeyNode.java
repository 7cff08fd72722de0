package app.ui.selection;

import androidx.compose.ui.node.q2_2;

import kotlin.jvm.functions.Function1;

import s1.r;

public final class TraverseKeyNode extends r implements q2_2 {
    public final Function1 action;

    public TraverseKeyNode(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final Object n() {
        return TextContextMenuDataTraverseKey.INSTANCE;
    }
}
