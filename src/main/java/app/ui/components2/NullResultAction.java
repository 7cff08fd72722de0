/*
 * Shared single instance whose invoke ignores its argument and always returns null.
 */
package app.ui.components2;

import kotlin.jvm.functions.Function1;

public final class NullResultAction implements Function1 {
    public static final NullResultAction INSTANCE = new NullResultAction();
    
    @Override
    public final Object invoke(Object item) {
        return null;
    }
}
