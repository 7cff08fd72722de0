/*
 * Builds a table indexed by ActionType ordinal for switch dispatch: ShareAddress gives case 1,
 * LeaveReview case 2, and any other constant keeps 0.
 */
package app.syledor;

import com.ralravan.consumer.feature.conversation.model.ActionType;

/** Switch map for ActionType. */
public abstract class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$com$ralravan$consumer$feature$conversation$model$ActionType;

    static {
        int[] types = new int[ActionType.values().length];
        try {
            // A constant missing at runtime throws NoSuchFieldError; catching it leaves its slot 0
            // instead of failing the static initialiser.
            types[ActionType.ShareAddress.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[ActionType.LeaveReview.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ralravan$consumer$feature$conversation$model$ActionType = types;
    }
}
