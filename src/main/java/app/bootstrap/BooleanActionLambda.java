/*
 * Turns a captured boolean and a one-argument callback into a no-argument action. Each call to
 * invoke chooses, by kind, what the callback gets: the boolean itself, its negation, a fixed event
 * object, or no call at all. Every path returns Unit.INSTANCE.
 */
package app.bootstrap;

import app.assistant.interaction.HideAttachmentSheet;
import app.assistant.interaction.ShowAttachmentSheet;
import app.submit.state.SubmitSelected;
import kotlin.Unit;
import sheet.SheetDismiss;

public final class BooleanActionLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke: 0 to 6 have their own cases, and any other value goes to the
     * default branch.
     */
    public final int kind;

    public final kotlin.jvm.functions.Function1 callback;
    public final boolean value;

    public BooleanActionLambda(kotlin.jvm.functions.Function1 callback, boolean value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    /**
     * Gives the same result as the other constructor; only the parameter order differs.
     */
    public BooleanActionLambda(boolean value, kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // The boolean is boxed to Boolean for the untyped callback, and kind 2 does
                // exactly the same.
                callback.invoke(value);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1, 4 and 5 all send the negation, so value false makes the callback
                // receive true.
                callback.invoke(!value);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 3:
                // When value is false the callback is not called at all, and only Unit is
                // returned.
                if (value) {
                    callback.invoke(SubmitSelected.instance);
                }
                return Unit.INSTANCE;
            case 4:
                callback.invoke(!value);
                return Unit.INSTANCE;
            case 5:
                callback.invoke(!value);
                return Unit.INSTANCE;
            case 6:
                // True sends HideAttachmentSheet and false sends ShowAttachmentSheet, so the
                // callback is always called here.
                callback.invoke(value ? HideAttachmentSheet.instance : ShowAttachmentSheet.instance);
                return Unit.INSTANCE;
            default:
                // Reached by kind 7 and by any other value outside 0 to 6; as in case 3, the
                // callback runs only when value is true.
                if (value) {
                    callback.invoke(SheetDismiss.INSTANCE);
                }
                return Unit.INSTANCE;
            }
    }
}
