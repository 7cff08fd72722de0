// Bridge: material3 1.3.1 TextKt.Text(String, ...) in compiled form under its minified name.
// b passes Text's $default mask in the 1.3 layout (17 parameters), d in the later layout with
// autoSize after color (18 parameters); both are mapped onto the thirteen arguments R8 kept.
// e is Text(AnnotatedString, ...), its mask in the later layout (19 parameters), fourteen kept.
package androidx.compose.material3;

import java.util.Map;

import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class xe_2 {
    private static final int[] BITS_B = {0, 1, 2, 3, 5, 7, 9, 10, 11, 12, 13, 14, 16};
    private static final int[] BITS_D = {0, 1, 2, 4, 6, 8, 10, 11, 12, 13, 14, 15, 17};
    private static final int[] BITS_E = {0, 1, 2, 4, 6, 8, 11, 12, 13, 14, 15, 16, 17, 18};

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

    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        TextMinifiedKt.minifiedText(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, defaults(mask, BITS_B), composer, 0, 0);
    }

    public static void d(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        TextMinifiedKt.minifiedText(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, defaults(mask, BITS_D), composer, 0, 0);
    }

    public static void e(AnnotatedString text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map<String, InlineTextContent> inlineContent, Function1<? super TextLayoutResult, Unit> onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int mask) {
        TextMinifiedKt.minifiedAnnotatedText(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight,
                overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, defaults(mask, BITS_E),
                composer, 0, 0);
    }
}
