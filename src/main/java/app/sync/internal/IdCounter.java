/*
 * Holds one AtomicInteger, starting at zero, shared by all its callers.
 */
package app.sync.internal;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdCounter {

    public static final AtomicInteger counter = new AtomicInteger(0);

}
