package wp0;

public abstract class x_2 {
   /**
    * Read once at class load; never less than one.
    */
   public static final int a = Runtime.getRuntime().availableProcessors();
}
