/*
 * Holds EMPTY_BYTES, the data array of a ByteString encoded from an empty string, set once when
 * the class loads.
 */
package app.io.stream;

public abstract class Utf8 {

    public static final byte[] EMPTY_BYTES;

    static {
        EMPTY_BYTES = ByteString.Companion.encodeUtf8("").data;
        ByteString.Companion.encodeUtf8("");
    }
}
