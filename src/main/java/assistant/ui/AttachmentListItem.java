/*
 * Lazy-list item body that renders one attachment chosen by its index. It reads
 * attachments.get(index), builds a modifier from the item scope, and hands the attachment to an
 * AttachmentSwitchContent wrapped as composable content, together with the selected and expanded
 * id sets and the remove and open callbacks. The change bits it computes decide whether the item
 * is drawn again or skipped.
 */
package assistant.ui;

import androidx.compose.animation.h_2;
import androidx.compose.foundation.lazy.a_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;
import app.attachments.AttachmentSwitchContent;
import com.ralravan.consumer.core.model.assistant.Attachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;
import java.util.Set;

public final class AttachmentListItem implements Function4 {
    public final List attachments;
    public final Set selectedIds;
    public final Set expandedIds;
    public final Function1 onRemove;
    public final Function1 onOpen;

    public AttachmentListItem(List list, Set set, Set set2, Function1 function1, Function1 function12) {
        this.attachments = list;
        this.selectedIds = set;
        this.expandedIds = set2;
        this.onRemove = function1;
        this.onOpen = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        a_2 itemScope = (a_2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Track which parameters changed so the item can skip recomposition
        int i;
        // Bits 6 are the item-scope slot. If the caller left that slot empty, 4 is stored when the
        // scope changed and 2 when it did not.
        if ((intValue2 & 6) == 0) {
            i = intValue2 | (composer.changed(itemScope) ? 4 : 2);
        } else {
            i = intValue2;
        }
        // Bits 48 do the same for the index, with 32 for changed and 16 for unchanged.
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // Mask 147 keeps bits 1, 2, 16 and 128. For example, flags 2|16|128 (scope and index
        // unchanged, bit 1 clear) give 146, so shouldCompose is false and the item goes to the
        // skipToGroupEnd branch.
        boolean shouldCompose = (i & 147) != 146;
        Composer composerImpl = composer;
        if (composerImpl.T(i & 1, shouldCompose)) {
            z1_2 unused = v_2.a;
            // The index comes from the lazy list, and a value outside the list makes List.get
            // throw IndexOutOfBoundsException.
            Attachment attachment = (Attachment) this.attachments.get(intValue);
            composerImpl.startReplaceGroup(1701681051);
            androidx.compose.ui.Modifier animatedModifier = a_2.a(itemScope, androidx.compose.ui.Modifier.Companion, y.i_2.d(300, 0, null, 6), 6);
            Function1 function1 = this.onOpen;
            Set set = this.selectedIds;
            Set set2 = this.expandedIds;
            Function1 function12 = this.onRemove;
            // AttachmentSwitchContent receives onRemove as its fourth argument and onOpen as its
            // fifth, which is the reverse of the field order.
            h_2.d(true, animatedModifier, null, null, null, o1.c_2.d(-1976560146, new AttachmentSwitchContent(attachment, set, set2, function12, function1, 1), composerImpl), composerImpl, 196614, 28);
            composerImpl.r(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
