/*
 * Wraps an AttachmentPreviewHandler as a no-argument function: each invocation runs the handler's
 * delegate Runnable once and returns UnitMarker.INSTANCE.
 */
package app.attachments3;

import kotlin.jvm.functions.Function0;
import preview.AttachmentPreviewHandler;
import app.room.result.UnitMarker;

/**
 * Executes anonymous invocation for [AttachmentPreviewHandler].
 */
public final class ActionRunner implements Function0 {
    public final int mode;
    public final AttachmentPreviewHandler handler;

    public ActionRunner(AttachmentPreviewHandler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        AttachmentPreviewHandler handler = this.handler;
        // Whatever mode holds, the delegate runs exactly once per call, and a null handler or
        // delegate ends in a NullPointerException.
        switch (mode) {
            case 0:
                handler.delegate.run();
                return UnitMarker.INSTANCE;
            default:
                handler.delegate.run();
                return UnitMarker.INSTANCE;
        }
    }
}
