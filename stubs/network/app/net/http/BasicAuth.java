// Bridge: BasicAuth stands for okhttp3.Credentials; encode(user, password, charset) is
// Credentials.basic. classInit is the field the app reads to load the class first.
package app.net.http;

import java.nio.charset.Charset;

public final class BasicAuth {
    public static final int classInit = 0;

    private BasicAuth() {
    }

    public static String encode(String user, String password, Charset charset) {
        return okhttp3.Credentials.basic(user, password, charset);
    }
}
