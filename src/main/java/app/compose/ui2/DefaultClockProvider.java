/*
 * Publishes the DefaultClock singleton as a constant default that implementers inherit.
 */
package app.compose.ui2;

public interface DefaultClockProvider {
   DefaultClock defaultProvider = DefaultClock.INSTANCE;
}
