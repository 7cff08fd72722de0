/*
 * Holds one shared instance in INSTANCE; the private constructor blocks others.
 */
package app.compose.ui2;

public final class UnitValue {
   public static final UnitValue INSTANCE = new UnitValue();

   private UnitValue() {
   }
}
