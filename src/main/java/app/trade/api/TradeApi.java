/*
 * Serializable contract whose Companion field points at MessageRequestSerializer.INSTANCE.
 */
package app.trade.api;

import kotlinx.serialization.Serializable;

@Serializable
public interface TradeApi {

    MessageRequestSerializer Companion = MessageRequestSerializer.INSTANCE;
}
