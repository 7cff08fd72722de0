// Bridge: compose-foundation 1.7.6 RowScopeInstance under its minified name f0.m1_2; the field a
// is the RowScope of every Row, with a(modifier, weight, fill) for RowScope.weight.
package f0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;

import kotlin.jvm.functions.Function1;

public final class m1_2 implements RowScope {
    /**
     * Unlike RowScopeInstance, this instance is a separate object from RowScopeInstance.INSTANCE
     * and forwards each call to it, so an identity check against the library instance is false.
     */
    public static final m1_2 a = new m1_2();

    private final RowScope scope = RowScopeInstance.INSTANCE;

    private m1_2() {
    }

    /** RowScope.weight(weight, fill). */
    public Modifier a(Modifier modifier, float weight, boolean fill) {
        return scope.weight(modifier, weight, fill);
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return scope.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return scope.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return scope.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return scope.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return scope.alignBy(modifier, alignmentLineBlock);
    }
}
