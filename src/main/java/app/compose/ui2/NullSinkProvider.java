/*
 * Supplies NullSink.Defaults as the constant default provider inherited by implementers.
 */
package app.compose.ui2;

public interface NullSinkProvider {
   NullSink defaultProvider = NullSink.Defaults;
}
