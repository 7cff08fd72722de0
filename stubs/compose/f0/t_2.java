// Bridge: compose-foundation 1.7.6 ColumnScopeInstance under its minified name f0.t_2; the field a
// is the ColumnScope of every Column, with c(modifier, fill) for ColumnScope.weight(1f, fill)
// (R8 folded the weight, which every caller passed as 1f).
package f0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;

import kotlin.jvm.functions.Function1;

public final class t_2 implements ColumnScope {
    public static final t_2 a = new t_2();

    private final ColumnScope scope = ColumnScopeInstance.INSTANCE;

    private t_2() {
    }

    /** ColumnScope.weight(1f, fill). */
    public Modifier c(Modifier modifier, boolean fill) {
        return scope.weight(modifier, 1f, fill);
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return scope.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return scope.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, VerticalAlignmentLine alignmentLine) {
        return scope.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return scope.alignBy(modifier, alignmentLineBlock);
    }
}
