package wp0;

public final class w_2 {
   /**
    * Instances are told apart by identity only, because equals is not overridden.
    */
   public final String a;
   
   public w_2(String s) {
      this.a = s;
   }
   
   @Override
   public final String toString() {
      return a6.x_2.n(new StringBuilder("<"), this.a, '>');
   }
}
