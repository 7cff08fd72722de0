/*
 * Reads phone-number metadata from a serialized stream into a list. A null stream yields an empty
 * list. Otherwise the stream is read through an ObjectInputStream into a j_2, and the ArrayList in
 * its field a is returned if it has entries. Both read failures and empty content surface as
 * IllegalStateException.
 */
package phonenumber.metadata;

import io.michaelrocks.libphonenumber.android.j_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MetadataLoader {
    public static final Logger LOGGER = Logger.getLogger(MetadataLoader.class.getName());

    public static List readMetadata(InputStream inputStream) {
        Logger logger = LOGGER;
        // A null stream returns an immutable empty list without logging or closing anything.
        if (inputStream == null) {
            return Collections.emptyList();
        }
        ObjectInputStream objectInputStream = null;
        try {
            objectInputStream = new ObjectInputStream(inputStream);
            j_2 metadataCollection = new j_2();
            metadataCollection.readExternal(objectInputStream);
            // Thrown inside the try, so the IOException handler does not wrap it, but the finally
            // block still closes the stream.
            if (metadataCollection.a.isEmpty()) {
                throw new IllegalStateException("Empty metadata");
            }
            ArrayList arrayList = metadataCollection.a;
            return arrayList;
        } catch (IOException e) {
            // Turns any IOException from opening or reading into an unchecked
            // IllegalStateException and keeps it as the cause.
            throw new IllegalStateException("Unable to parse metadata file", e);
        } finally {
            // Close the object stream if it was opened, otherwise the source stream.
            if (objectInputStream != null) {
                try {
                    // Closing the ObjectInputStream also closes the source stream it wraps.
                    objectInputStream.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            } else {
                // Reached when the ObjectInputStream constructor threw, so the source stream has
                // to be closed directly.
                try {
                    inputStream.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            }
        }
    }
}
