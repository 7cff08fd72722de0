// Bridge: CharsetDefaults stands for kotlin.text.Charsets; authCharset is its ISO_8859_1, the
// charset of HTTP Basic credentials (okhttp3.Credentials' default).
package app.regex;

import java.nio.charset.Charset;

public final class CharsetDefaults {
    public static final Charset authCharset = kotlin.text.Charsets.ISO_8859_1;

    private CharsetDefaults() {
    }
}
