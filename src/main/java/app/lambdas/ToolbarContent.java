/*
 * A composable lambda that, unless recomposition is skipped, calls showOptions on an
 * AttachmentPickerContent with the stored showHeader and compact flags. Both flags are final, so
 * changing them takes a new instance.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.collect.AttachmentPickerContent;

public final class ToolbarContent implements Function2 {
    public final boolean compact;
    public final AttachmentPickerContent state;
    public final boolean showHeader;

    /**
     * Note the order: showHeader comes before compact here, and showOptions takes them in the same
     * order.
     */
    public ToolbarContent(AttachmentPickerContent attachmentPickerContent, boolean showHeader, boolean compact) {
        this.state = attachmentPickerContent;
        this.showHeader = showHeader;
        this.compact = compact;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when the changed flags report nothing to recompose
        if (((((Number) obj2).intValue() & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            z1_2 runtimeKey = v_2.a;
            this.state.showOptions(this.showHeader, this.compact, composer);
        }
        return Unit.INSTANCE;
    }
}
