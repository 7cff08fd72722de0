/*
 * Holds one shared instance in INSTANCE; the private constructor allows no others.
 */
package app.compose.ui2;

public final class NoopCallback {
   public static final NoopCallback INSTANCE = new NoopCallback();

   private NoopCallback() {
   }
}
