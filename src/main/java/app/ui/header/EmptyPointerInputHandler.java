/*
 * Provides one shared pointer-input handler whose suspend callback returns Unit at once, doing no
 * work with the pointer scope or continuation it receives.
 */
package app.ui.header;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.h0_2;

import kotlin.Unit;

public final class EmptyPointerInputHandler implements PointerInputEventHandler {
    public static final EmptyPointerInputHandler INSTANCE;

    static {
        // Created eagerly in the static block, so every caller shares this single instance.
        final app.ui.header.EmptyPointerInputHandler emptyPointerInputHandler = new app.ui.header.EmptyPointerInputHandler();
        INSTANCE = emptyPointerInputHandler;
    }

    @Override
    public final Object invoke(h0_2 $this$null, kotlin.coroutines.Continuation $completion) {
        return Unit.INSTANCE;
    }
}
