/*
 * Screen state that carries a trade, an untyped item list and a booked flag.
 */
package app.booking.state;

import com.ralravan.consumer.core.model.Trade;

import java.util.List;

public interface TradeBookingState extends ScreenState {
    Trade getTrade();
    List getItems();
    boolean isBooked();
}
