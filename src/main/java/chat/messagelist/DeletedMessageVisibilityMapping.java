/*
 * Table from each DeletedMessageVisibility ordinal to a case number from 1 to 3, used to switch on
 * the enum by ordinal.
 */
package chat.messagelist;

import io.getstream.chat.android.ui.common.state.messages.list.DeletedMessageVisibility;

public abstract class DeletedMessageVisibilityMapping {
    public static final int[] $SwitchMap$io$getstream$chat$android$ui$common$state$messages$list$DeletedMessageVisibility;

    static {
        int[] iArr = new int[DeletedMessageVisibility.values().length];
        // Each entry is guarded on its own. If a constant is absent from the enum at run time, its
        // NoSuchFieldError is swallowed and that slot stays 0, which matches no case.
        try {
            iArr[DeletedMessageVisibility.ALWAYS_VISIBLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DeletedMessageVisibility.VISIBLE_FOR_CURRENT_USER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[DeletedMessageVisibility.ALWAYS_HIDDEN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$io$getstream$chat$android$ui$common$state$messages$list$DeletedMessageVisibility = iArr;
    }
}
