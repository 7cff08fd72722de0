package json.internal;

import app.collections2.l_2;

/**
 * Each instance gets its own l_2 buffer and a depth counter starting at 0.
 */
public class ReaderState {
    public final l_2 buffer = new l_2();
    public int depth;

    public ReaderState() {
    }
}
