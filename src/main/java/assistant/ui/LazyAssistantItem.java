/*
 * Lazy-list item body that renders one trade. It merges the caller's changed bits with the
 * composer's view of the scope and index. When composition is needed, it passes the Trade2 at that
 * index, the state's metadata and onAction to SubmissionScreens.ClickableField.
 */
package assistant.ui;

import androidx.compose.runtime.z1_2;
import app.assistant.JobSubmission;
import app.assistant.TradeSelection.Trade2;

import java.util.List;
import kotlin.Unit;

public final class LazyAssistantItem implements kotlin.jvm.functions.Function4 {

    public final List attachments;
    public final JobSubmission state;
    public final kotlin.jvm.functions.Function1 onAction;

    public LazyAssistantItem(List attachments, JobSubmission state,
                      kotlin.jvm.functions.Function1 onAction) {
        super();
        this.attachments = attachments;
        this.state = state;
        this.onAction = onAction;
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
        // Bits 1 and 2 describe the scope argument. When the caller left both clear, the composer
        // is asked, and 4 (changed) or 2 (same) is ORed in.
        if ((6 & $changed) == 0) {
            if (((androidx.compose.runtime.Composer) $composer).changed($this$itemIndexed)) {
                flag = 4;
            } else {
                flag = 2;
            }

            dirty = $changed | flag;
        }

        // Bits 4 and 5 do the same for the index, with 32 for changed and 16 for same.
        if ((dirty & 48) == 0) {
            if (((androidx.compose.runtime.Composer) $composer).changed(index)) {
                flag = 32;
            } else {
                flag = 16;
            }

            dirty |= flag;
        }

        boolean shouldCompose;
        // 147 masks bits 0, 1, 4 and 7. With a caller value of 128 and both arguments unchanged,
        // dirty is 128|2|16 = 146 and the flag is false; a caller value of 0 gives 18 and true.
        if ((147 & dirty) != 146) {
            shouldCompose = true;
        } else {
            shouldCompose = false;
        }

        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) $composer;
        if (composerImpl.T(dirty & 1, shouldCompose)) {
            z1_2 marker = androidx.compose.runtime.v_2.a;
            flag = index;
            // The index must lie within attachments and the element must be a Trade2, or get or
            // the cast throws.
            Trade2 trade = (Trade2) this.attachments.get(flag);
            composerImpl.startReplaceGroup(-1226692952);
            SubmissionScreens.ClickableField(trade, this.state.metadata, this.onAction, composerImpl, 0);
            composerImpl.r(false);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
