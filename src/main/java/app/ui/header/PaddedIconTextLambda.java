/*
 * Renders the LABEL token as text from a five-argument composable callback that takes two ints, an
 * ItemsSource, the Composer and a flag word. invoke builds change bits for the first three inputs,
 * then either skips the group or renders through the stored MarkdownRenderer. The resulting string
 * goes to ObserverUtils.observe together with the stored style and a modifier built from the
 * stored padding.
 */
package app.ui.header;

import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;
import androidx.compose.ui.text.e1_2;

import app.markdown.CommonTokens;
import app.markdown.MarkdownToken;
import app.markdown.compose.MarkdownRenderer;
import app.observer.ObserverUtils;
import config.defaults.ComposeUtilKt;

import kotlin.Unit;

public final class PaddedIconTextLambda implements kotlin.jvm.functions.Function5 {
    public final MarkdownRenderer icon;
    public final String label;
    public final e1_2 textStyle;
    /**
     * Used only as the fourth float of the modifier built at render time; the other three floats
     * are 0.
     */
    public final float padding;

    public PaddedIconTextLambda(MarkdownRenderer icon, String label, int changed, e1_2 textStyle, float padding) {
        this.icon = icon;
        this.label = label;
        this.textStyle = textStyle;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        int changing;
        // Boxed values are unboxed through Number, so a non-numeric argument throws
        // ClassCastException.
        final int index = ((Number) p0).intValue();
        int size = ((Number) p1).intValue();
        app.items.ItemsSource index2 = (app.items.ItemsSource) p2;
        androidx.compose.runtime.Composer size2 = (androidx.compose.runtime.Composer) p3;
        final androidx.compose.runtime.Composer nodes = (androidx.compose.runtime.Composer) size2;
        final int index3 = ((Number) p4).intValue();
        // Compose change flags for the three parameters
        if ((index3 & 6) == 0) {
            if (nodes.changed(index)) {
                changing = 4;
            } else {
                changing = 2;
            }
            changing = changing | index3;
        } else {
            changing = index3;
        }
        if ((index3 & 48) == 0) {
            if (nodes.changed(size)) {
                changing = changing | 32;
            } else {
                changing = changing | 16;
            }
        }
        if ((index3 & 384) == 0) {
            if (nodes.changed(index2)) {
                changing = changing | 256;
            } else {
                changing = changing | 128;
            }
        }
        final int i = changing;
        // Continuing the example, the low bit of 162 is 0 and 162 & 1171 = 130, which differs from
        // 1170, so the second argument passed to T is true.
        if (nodes.T(i & 1, (i & 1171) != 1170)) {
            final z1_2 cls = v_2.a;
            // The label string is used only for extractNodeText; the displayed text comes from
            // rendering LABEL for this index and size.
            final MarkdownToken markdownToken = CommonTokens.LABEL;
            final String str = this.label;
            if (index2 != null) {
                ComposeUtilKt.extractNodeText(index2, str);
            }
            String text = this.icon.render(markdownToken, index, size);
            // The modifier starts from s1.s_2.s0, with three zero floats and the stored padding as
            // the fourth.
            ObserverUtils.observe(text, this.textStyle, androidx.compose.foundation.layout.c_2.s(s1.s_2.s0, 0.0f, 0.0f, 0.0f, this.padding, 7), 0L, 0L, 0L, 0, 0L, 0, false, 0, 0, size2, 0, 131064);
        } else {
            nodes.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
