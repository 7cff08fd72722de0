package app.ui.compose3;

import app.room.result.r0_2;

/**
 * Does nothing and returns r0_2.a. One shared INSTANCE serves every caller.
 */
public final class NoOpAction implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return r0_2.a;
    }
}
