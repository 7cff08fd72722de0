package app.trades;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface RequestDefaults {

    /**
     * Only type can be defaulted; bit 4 of version replaces it with null.
     */
    static Object callWithDefaults(RequestDefaults instance, long tradeId, int num, Integer type, Integer idx, SuspendLambda cont, int version) {
        // Bit 4 set means no type was passed, so it falls back to null.
        Integer num2 = (version & 4) != 0 ? null : type;
        return ((TradeRepositoryImpl) instance).loadTradesPage(tradeId, num, num2, cont);
    }
}
