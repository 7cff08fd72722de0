/*
 * Shared singleton ReaderState with the buffer and zero depth it inherits.
 */
package json.internal;

public final class DefaultReaderState extends ReaderState {
    public static final DefaultReaderState INSTANCE = new DefaultReaderState();

    private DefaultReaderState() {
        super();
    }
}
