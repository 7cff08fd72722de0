/*
 * Exposes the processor count that the Java runtime reports as a shared constant.
 */
package wp0;

public abstract class SystemPropsKt {
   /**
    * Read once when the class initializes, so later changes to the processor count are not seen.
    */
   public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
