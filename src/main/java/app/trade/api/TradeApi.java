package app.trade.api;

import hq0.j_2;

@j_2
public interface TradeApi {

    /**
     * Exposes the shared MessageRequestSerializer instance as an interface constant.
     */
    MessageRequestSerializer Companion = MessageRequestSerializer.instance;
}
