/*
 * Abstract holder of one shared NoopSignal, created when the class initializes.
 */
package app.trade.base;

public abstract class SignalHolder {
    public static final NoopSignal instance = new NoopSignal();
}
