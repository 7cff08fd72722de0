/*
 * Wraps the value of a successful call so callers can tell it apart from the error results;
 * equality, hash and text all follow the single held value, which may be null.
 */
package app.result;

import java.util.Objects;

/**
 * A call that succeeded, with the value it gave (Unit where it gives none).
 */
public final class TradesSuccessResult<T> implements TradesResult {
   private final T trades;

   public TradesSuccessResult(T trades) {
      this.trades = trades;
   }

   public final T getTrades() {
      return trades;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof TradesSuccessResult && Objects.equals(trades, ((TradesSuccessResult<?>) other).trades);
   }

   @Override
   public final int hashCode() {
      // A null value hashes to 0, which agrees with equals treating two null-holding results as
      // equal.
      return trades == null ? 0 : trades.hashCode();
   }

   @Override
   public final String toString() {
      return "TradesSuccessResult(trades=" + trades + ")";
   }
}
