/*
 * Value-style navigation action carrying a categoryId and a tradeId; equality, hashing and
 * toString all use both fields.
 */
package app.search8;

public final class NavigateToValroRix implements NavigationAction {
   public final int categoryId;
   public final long tradeId;
   
   public NavigateToValroRix(int n, long l) {
      this.categoryId = n;
      this.tradeId = l;
   }
   
   public final boolean equals(Object obj) {
      if (this == obj)
         return true; 
      if (!(obj instanceof NavigateToValroRix))
         return false; 
      NavigateToValroRix that = (NavigateToValroRix)obj;
      if (this.categoryId != that.categoryId)
         return false; 
      return (this.tradeId == that.tradeId);
   }
   
   /**
    * Combines the two as tradeHash + categoryHash * 31: categoryId 2 and tradeId 5 give 5 + 2 * 31
    * = 67.
    */
   public final int hashCode() {
      int categoryId = Integer.hashCode(this.categoryId);
      return Long.hashCode(this.tradeId) + categoryId * 31;
   }
   
   public final String toString() {
      // Prints, for example, NavigateToValroRix(categoryId=2, tradeId=5).
      return "NavigateToValroRix(categoryId=" + this.categoryId + ", tradeId=" + this.tradeId + ')';
   }
}
