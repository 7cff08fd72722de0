/*
 * Lazy-list item body that renders one entry of labels. After merging the changed bits, it fetches
 * the label at the given index and calls pd_2.a with a shape from m0.i_2.a(12), a color from field
 * r of p7_2.a, and content built by o1.c_2.d around a FeedbackText for that label.
 */
package assistant.ui;

import androidx.compose.material3.p7_2;
import androidx.compose.material3.pd_2;
import androidx.compose.runtime.z1_2;
import app.chat.compose3.LogSink;
import app.chat.compose3.LoggingConfig;

import java.util.List;
import kotlin.Unit;

public final class LazyLabelItem implements kotlin.jvm.functions.Function4 {

    public final List labels;

    public LazyLabelItem(List labels) {
        super();
        this.labels = labels;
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
        // When the caller's bits 1 and 2 are clear, the composer decides between 4 and 2 for the
        // scope; bits 4 and 5 get 32 or 16 for the index below.
        if ((6 & $changed) == 0) {
            if (((androidx.compose.runtime.Composer) $composer).changed($this$itemIndexed)) {
                flag = 4;
            } else {
                flag = 2;
            }

            dirty = $changed | flag;
        }

        if ((dirty & 48) == 0) {
            if (((androidx.compose.runtime.Composer) $composer).changed(index)) {
                flag = 32;
            } else {
                flag = 16;
            }

            dirty |= flag;
        }

        boolean shouldCompose;
        // For example, dirty 18 gives 147 & 18 = 18, not 146, so the body composes. Only a masked
        // value of 146, as with a caller value of 128 and both arguments unchanged, takes the skip
        // path.
        if ((147 & dirty) != 146) {
            shouldCompose = true;
        } else {
            shouldCompose = false;
        }

        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) $composer;
        if (composerImpl.T(dirty & 1, shouldCompose)) {
            z1_2 marker = androidx.compose.runtime.v_2.a;
            flag = index;
            // Each element must be a String, and the index must fall within labels, or this line
            // throws.
            String label = (String) this.labels.get(flag);
            composerImpl.startReplaceGroup(-187315473);
            LogSink sink = LoggingConfig.defaultSink;
            m0.h_2 shape = m0.i_2.a(12);
            pd_2.a(null, shape, p7_2.a(composerImpl).r, 0L, 0.0F, 0.0F, null, o1.c_2.d(-798365186, new FeedbackText(label), composerImpl), composerImpl, 12582912, 121);
            composerImpl.r(false);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
