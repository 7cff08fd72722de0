/*
 * Acts as a five-argument composable callback that takes two ints, an ItemsSource, the Composer
 * and a flag word. It first works out which of the first three inputs changed. It then either
 * skips the group, or renders the ICON_LABEL token through the stored MarkdownRenderer and passes
 * the resulting string with the stored text style to ObserverUtils.observe. The renderer, label
 * and style are captured once at construction and stay fixed.
 */
package app.ui.header;

import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;
import androidx.compose.ui.text.e1_2;

import app.items.ItemsSource;
import app.markdown.CommonTokens;
import app.markdown.MarkdownToken;
import app.markdown.compose.MarkdownRenderer;
import app.observer.ObserverUtils;
import config.defaults.ComposeUtilKt;

import kotlin.Unit;

public final class IconTextLambda implements kotlin.jvm.functions.Function5 {
    public final MarkdownRenderer icon;
    public final String label;
    public final e1_2 textStyle;

    public IconTextLambda(MarkdownRenderer icon, String label, int changed, e1_2 textStyle) {
        this.icon = icon;
        this.label = label;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        int changing;
        // p0, p1 and p4 arrive boxed and are unboxed through Number, so a non-numeric argument
        // throws ClassCastException.
        int index = ((Number) p0).intValue();
        int size = ((Number) p1).intValue();
        ItemsSource index2 = (ItemsSource) p2;
        androidx.compose.runtime.Composer size2 = (androidx.compose.runtime.Composer) p3;
        androidx.compose.runtime.Composer nodes = (androidx.compose.runtime.Composer) size2;
        int index3 = ((Number) p4).intValue();
        // Compose change flags for the three parameters
        if ((index3 & 6) == 0) {
            if (nodes.changed(index)) {
                changing = 4;
            } else {
                changing = 2;
            }
            // The caller's flags are merged in only on this branch; on the other branch changing
            // starts as index3 itself, so both paths keep every incoming bit.
            changing = changing | index3;
        } else {
            changing = index3;
        }
        // Same check for size in the next slot: 32 when the composer reports a change, 16 when
        // not.
        if ((index3 & 48) == 0) {
            if (nodes.changed(size)) {
                changing = changing | 32;
            } else {
                changing = changing | 16;
            }
        }
        // Same check for the ItemsSource slot, recording 256 or 128.
        if ((index3 & 384) == 0) {
            if (nodes.changed(index2)) {
                changing = changing | 256;
            } else {
                changing = changing | 128;
            }
        }
        // The low bit, and whether the masked flags differ from 1170, are handed to the composer's
        // T call; rendering runs only when it returns true.
        if (nodes.T(changing & 1, (changing & 1171) != 1170)) {
            z1_2 cls = v_2.a;
            MarkdownToken markdownToken = CommonTokens.ICON_LABEL;
            // extractNodeText is called only for a non-null source.
            if (index2 != null) {
                ComposeUtilKt.extractNodeText(index2, this.label);
            }
            // The string comes from rendering ICON_LABEL for this index and size; apart from the
            // style and Composer, the remaining arguments are zero, null or false.
            ObserverUtils.observe(this.icon.render(markdownToken, index, size), this.textStyle, null, 0L, 0L, 0L, 0, 0L, 0, false, 0, 0, size2, 0, 131068);
        } else {
            // Skipping keeps the output already emitted for this group when no relevant input
            // changed.
            nodes.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
