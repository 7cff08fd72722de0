/*
 * Holds one shared instance; the private constructor blocks construction elsewhere.
 */
package app.compose.ui2;

public final class DefaultTheme {
   public static final DefaultTheme INSTANCE = new DefaultTheme();

   private DefaultTheme() {
   }
}
