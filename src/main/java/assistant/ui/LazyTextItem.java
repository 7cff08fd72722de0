/*
 * Lazy-list item body that renders one string from texts inside pd_2.a. It uses a shape from
 * m0.i_2.a(4), a color from field h of p7_2.a's result passed through y1.d0_2.b with 0.3F, and
 * content from o1.c_2.d wrapping a FeedbackThanksContent for that string.
 */
package assistant.ui;

import androidx.compose.material3.p7_2;
import androidx.compose.material3.pd_2;
import androidx.compose.runtime.z1_2;
import app.chat.compose3.LogSink;
import app.chat.compose3.LoggingConfig;

import java.util.List;
import kotlin.Unit;

public final class LazyTextItem implements kotlin.jvm.functions.Function4 {

    public final List texts;

    public LazyTextItem(List texts) {
        super();
        this.texts = texts;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3, Object o4) {
        androidx.compose.foundation.lazy.a_2 $this$itemIndexed = (androidx.compose.foundation.lazy.a_2) o;
        int index = ((Number) o2).intValue();
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o3;
        int $changed = ((Number) o4).intValue();

        int dirty;
        int flag;
        dirty = $changed;
        // The scope argument's bits are filled only when the caller left bits 1 and 2 clear: 4 if
        // the composer reports it changed, 2 if not.
        if ((6 & $changed) == 0) {
            if (((androidx.compose.runtime.Composer) $composer).changed($this$itemIndexed)) {
                flag = 4;
            } else {
                flag = 2;
            }

            dirty = $changed | flag;
        }

        // The index is handled the same way in bits 4 and 5, using 32 and 16.
        if ((dirty & 48) == 0) {
            if (((androidx.compose.runtime.Composer) $composer).changed(index)) {
                flag = 32;
            } else {
                flag = 16;
            }

            dirty |= flag;
        }

        boolean shouldCompose;
        // Composition is skipped only when dirty masked with 147 is exactly 146. Dirty 34, with
        // the scope the same and the index changed, masks to 2 and composes.
        if ((147 & dirty) != 146) {
            shouldCompose = true;
        } else {
            shouldCompose = false;
        }

        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) $composer;
        if (composerImpl.T(dirty & 1, shouldCompose)) {
            z1_2 marker = androidx.compose.runtime.v_2.a;
            flag = index;
            // The element at index must be a String, or the cast throws ClassCastException.
            String text = (String) this.texts.get(flag);
            composerImpl.startReplaceGroup(2018216411);
            LogSink sink = LoggingConfig.defaultSink;
            m0.h_2 shape = m0.i_2.a(4);
            pd_2.a(null, shape, y1.d0_2.b(p7_2.a(composerImpl).h, 0.3F), 0L, 0.0F, 0.0F, null, o1.c_2.d(1706950252, new FeedbackThanksContent(text), composerImpl), composerImpl, 12582912, 121);
            composerImpl.r(false);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
