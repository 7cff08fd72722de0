/*
 * Publishes the NoOpLogger singleton as the constant default provider for implementers.
 */
package app.compose.ui2;

public interface NoOpLoggerProvider {
   NoOpLogger defaultProvider = NoOpLogger.INSTANCE;
}
