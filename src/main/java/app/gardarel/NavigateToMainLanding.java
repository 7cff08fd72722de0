/*
 * NavigateToMainLanding is a singleton NavigationEvent that carries no data; because the
 * constructor is private, INSTANCE is the sole value, compared by type in equals and printed by
 * name in toString.
 */
package app.gardarel;

public final class NavigateToMainLanding implements NavigationEvent {
   public static final NavigateToMainLanding INSTANCE = new NavigateToMainLanding();

   private NavigateToMainLanding() {
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigateToMainLanding)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 1431406147;
   }

   public String toString() {
      return "NavigateToMainLanding";
   }
}
