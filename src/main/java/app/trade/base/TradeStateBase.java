/*
 * Abstract subclass of BaseState that adds nothing of its own.
 */
package app.trade.base;

public abstract class TradeStateBase extends BaseState {
}
