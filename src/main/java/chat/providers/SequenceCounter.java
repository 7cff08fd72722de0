/*
 * Holds one static AtomicInteger that starts at zero and is shared by all callers.
 */
package chat.providers;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SequenceCounter {

    public static final AtomicInteger counter = new AtomicInteger();
}
