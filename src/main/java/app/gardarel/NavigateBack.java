/*
 * NavigateBack is a stateless singleton NavigationEvent with one shared INSTANCE; equals accepts
 * any NavigateBack, and hashCode returns a fixed constant so equal values always hash alike.
 */
package app.gardarel;

public final class NavigateBack implements NavigationEvent {
   public static final NavigateBack INSTANCE = new NavigateBack();

   private NavigateBack() {
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigateBack)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 1014600519;
   }

   public String toString() {
      return "NavigateBack";
   }
}
