// Bridge: compose-foundation 1.7.6 BoxScopeInstance under its minified name
// androidx.compose.foundation.layout.d_2; the field a is the BoxScope of every Box, with
// a(modifier, alignment) for BoxScope.align.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class d_2 implements BoxScope {
    public static final d_2 a = new d_2();

    private final BoxScope scope = BoxScopeInstance.INSTANCE;

    private d_2() {
    }

    /** BoxScope.align(alignment). */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return scope.align(modifier, alignment);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return scope.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return scope.matchParentSize(modifier);
    }
}
