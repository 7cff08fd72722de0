/*
 * Holds one ByteString encoded once at class load from an empty UTF-8 string.
 */
package app.zip;

public abstract class EmptyByteString {

    public static final okio.ByteString EMPTY;

    static {
        okio.ByteString.Companion.getClass();
        EMPTY = okio.ByteString.encodeUtf8("");
    }
}
