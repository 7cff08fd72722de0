package json.internal;

import kotlin.collections.ArrayDeque;

/**
 * Each instance gets its own ArrayDeque buffer and a depth counter starting at 0.
 */
public class ReaderState {
    public final ArrayDeque buffer = new ArrayDeque();
    public int depth;

    public ReaderState() {
    }
}
