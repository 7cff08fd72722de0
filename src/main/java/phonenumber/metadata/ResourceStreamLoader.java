/*
 * Opens a named classpath resource as a stream for the phone-number library. When the resource is
 * missing, it logs a warning and returns null.
 */
package phonenumber.metadata;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceStreamLoader implements io.michaelrocks.libphonenumber.android.b_2 {
    public static final Logger LOGGER = Logger.getLogger(ResourceStreamLoader.class.getName());

    @Override
    public final InputStream a(String str) {
        // Class.getResourceAsStream resolves a name without a leading slash relative to this
        // class's package, and a name with a leading slash from the classpath root.
        InputStream resourceAsStream = ResourceStreamLoader.class.getResourceAsStream(str);
        if (resourceAsStream == null) {
            LOGGER.log(Level.WARNING, "File " + str + " not found");
        }
        return resourceAsStream;
    }
}
