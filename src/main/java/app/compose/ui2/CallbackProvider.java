/*
 * Gives implementers the shared NoopCallback singleton as a constant default provider.
 */
package app.compose.ui2;

public interface CallbackProvider {
   NoopCallback defaultProvider = NoopCallback.INSTANCE;
}
