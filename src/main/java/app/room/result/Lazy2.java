/*
 * Holder of a value that may be computed on first use; isInitialized tells whether it already
 * exists.
 */
package app.room.result;

public interface Lazy2 {
   Object getValue();

   boolean isInitialized();
}
