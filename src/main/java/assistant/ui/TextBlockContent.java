/*
 * Two-argument composable body that shows a feedback form. Mode 0 calls NegativeFeedbackForm and
 * any other mode calls PositiveFeedbackForm, each with the stored text and content lambda.
 */
package assistant.ui;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextBlockContent implements Function2 {
    public final String text;
    public final Function2 content;
    /**
     * Used only as the base of the flags passed to the forms.
     */
    public final int resId;
    public final int mode;

    public TextBlockContent(String str, int i, int type, Function2 function2) {
        this.mode = type;
        this.text = str;
        this.content = function2;
        this.resId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // resId is ORed with 1 before going to h2_2.B, so bit 0 is always set: 6 becomes
                // 7, and 7 stays 7.
                int flags = h2_2.B(this.resId | 1);
                FeedbackComposablesKt.NegativeFeedbackForm(this.text, this.content, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = h2_2.B(this.resId | 1);
                FeedbackComposablesKt.PositiveFeedbackForm(this.text, this.content, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
