// Bridge: material3 1.3.1 TextKt.Text(String, ...) in compiled form under its minified name.
// d passes Text's $default mask in the later layout with autoSize after color (18 parameters),
// mapped onto the thirteen arguments R8 kept.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class xe_2 {
    private static final int[] BITS_D = {0, 1, 2, 4, 6, 8, 10, 11, 12, 13, 14, 15, 17};

    private xe_2() {
    }

    private static int defaults(int mask, int[] bits) {
        int out = 0;
        for (int i = 0; i < bits.length; i++) {
            if ((mask & (1 << bits[i])) != 0) {
                out |= 1 << i;
            }
        }
        return out;
    }

    public static void d(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        TextMinifiedKt.minifiedText(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, defaults(mask, BITS_D), composer, 0, 0);
    }
}
