package app.ui.compose3;

import kotlin.Unit;

/**
 * Does nothing and returns Unit. One shared INSTANCE serves every caller.
 */
public final class NoOpAction implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
