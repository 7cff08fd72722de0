/*
 * Declares three extras keys, created with 4, DispatchPolicy.DEFAULT and true.
 */
package image.loader;

import image.dispatch.DispatchPolicy;

public abstract class RequestDefaults {
    public static final Extras.Key defaultCount = new Extras.Key(4);
    public static final Extras.Key defaultDispatcher = new Extras.Key(DispatchPolicy.DEFAULT);
    public static final Extras.Key defaultFlag = new Extras.Key(true);
}
