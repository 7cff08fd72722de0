/*
 * Supplies EmptyConfig.NoOp as the constant default provider inherited by implementers.
 */
package app.compose.ui2;

public interface EmptyConfigProvider {
   EmptyConfig defaultProvider = EmptyConfig.NoOp;
}
