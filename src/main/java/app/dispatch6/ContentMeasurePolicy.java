/*
 * Layout policy that gets its reported size from j3.b_2.i and h of the constraints. It hands the
 * child list and this policy, which holds content, to e1_2 for placement.
 */
package app.dispatch6;

import java.util.List;

import app.dispatch6.e1_2;

public final class ContentMeasurePolicy implements androidx.compose.ui.layout.y0_2 {
    public final kotlin.jvm.functions.Function0 content;

    public ContentMeasurePolicy(kotlin.jvm.functions.Function0 content) {
        this.content = content;
    }

    @Override
    public final androidx.compose.ui.layout.z0_2 b(androidx.compose.ui.layout.a1_2 measureScope, List list, long l) {
        return androidx.compose.ui.layout.a1_2.r(measureScope, j3.b_2.i(l), j3.b_2.h(l), new e1_2(0, list, this));
    }
}
