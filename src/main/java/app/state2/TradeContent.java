/*
 * A CompleteJobEvent that exposes a trade, a raw item list and a title.
 */
package app.state2;

import com.ralravan.consumer.core.model.Trade;

import java.util.List;

public interface TradeContent extends CompleteJobEvent {

    Trade getTrade();

    List getItems();

    String getTitle();
}
