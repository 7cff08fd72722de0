/*
 * Launches a sheet coroutine and attaches a completion handler, choosing both by kind. Kinds 0 to
 * 3 and any other value each launch an o8_2 block on the sheet state in the given scope, then
 * register a SheetDismissHandler sharing the sheet state, dismiss callback and onShow. The block's
 * selector is kind plus 9 and the handler's kind equals this kind; for example kind 2 launches
 * block 11 with handler 2.
 */
package app.requestreview;

import androidx.compose.material3.o8_2;
import androidx.compose.material3.oc;

import app.callbacks.DismissCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SheetActionRunner implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final oc sheetState;
    public final DismissCallback onDismiss;
    public final Function0 onShow;

    /**
     * The kind comes last in the constructor but decides which block is launched.
     */
    public SheetActionRunner(CoroutineScope scope, oc sheetState, DismissCallback onDismiss, Function0 onShow, int n) {
        this.kind = n;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.onShow = onShow;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Each case differs only in the block selector and handler kind; keep the two in step
            // when adding a case.
            case 0:
                oc sheetState = this.sheetState;
                o8_2 block = new o8_2(sheetState, null, 9);
                // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own
                // context, and CoroutineStart.DEFAULT schedules it at once; the handler is
                // registered on the job that launch returns, and the result of that registration
                // is returned.
                return BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block)
                        .onCompletion(new SheetDismissHandler(this.sheetState, this.onDismiss, this.onShow, 0));
            case 1:
                oc sheetState2 = this.sheetState;
                o8_2 block2 = new o8_2(sheetState2, null, 10);
                return BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block2)
                        .onCompletion(new SheetDismissHandler(this.sheetState, this.onDismiss, this.onShow, 1));
            case 2:
                oc sheetState3 = this.sheetState;
                o8_2 block3 = new o8_2(sheetState3, null, 11);
                return BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block3)
                        .onCompletion(new SheetDismissHandler(this.sheetState, this.onDismiss, this.onShow, 2));
            case 3:
                oc sheetState4 = this.sheetState;
                o8_2 block4 = new o8_2(sheetState4, null, 12);
                return BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block4)
                        .onCompletion(new SheetDismissHandler(this.sheetState, this.onDismiss, this.onShow, 3));
            // Kind 4 and any unexpected value land here, launching block 13 with handler kind 4.
            default:
                oc sheetState5 = this.sheetState;
                o8_2 block5 = new o8_2(sheetState5, null, 13);
                return BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block5)
                        .onCompletion(new SheetDismissHandler(this.sheetState, this.onDismiss, this.onShow, 4));
        }
    }
}
