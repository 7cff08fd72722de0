package app.http2.stream;

import java.io.IOException;

/**
 * IOException subtype that adds no fields or methods, so only its type carries meaning.
 */
public final class StreamClosedException extends IOException {
}
