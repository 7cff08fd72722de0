/*
 * UpdateFailure is another data-free singleton AudioSpeed value; its private constructor keeps
 * INSTANCE unique, and its equals, hashCode and toString depend only on the type.
 */
package app.gardarel;

public final class UpdateFailure implements AudioSpeed {
   public static final UpdateFailure INSTANCE = new UpdateFailure();

   private UpdateFailure() {
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateFailure)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 340869007;
   }

   public String toString() {
      return "UpdateFailure";
   }
}
