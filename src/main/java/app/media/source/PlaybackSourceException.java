/*
 * A checked IOException that wraps a cause; its message comes from the cause's toString().
 */
package app.media.source;

import java.io.IOException;

public final class PlaybackSourceException extends IOException {

    public PlaybackSourceException(Throwable th) {
        super(th);
    }

}
