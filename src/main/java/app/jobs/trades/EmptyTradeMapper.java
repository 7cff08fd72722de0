/*
 * Stateless singleton function that ignores its argument and always returns null.
 */
package app.jobs.trades;

import kotlin.jvm.functions.Function1;

public final class EmptyTradeMapper implements Function1 {

    public static final EmptyTradeMapper INSTANCE = new EmptyTradeMapper();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
