/*
 * Supplies files to the libphonenumber library through the b_2 interface by opening them from the
 * app's Android assets.
 */
package app.phone;

import android.content.res.AssetManager;

import io.michaelrocks.libphonenumber.android.b_2;

import java.io.IOException;
import java.io.InputStream;

public class AssetMetadataLoader implements b_2 {
    public final AssetManager assetManager;

    public AssetMetadataLoader(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    @Override
    public final InputStream a(String filename) {
        // Asset names are opened without the first character of the requested name
        String fileName = filename.substring(1);
        // A missing or unreadable asset yields null instead of an exception; an empty name already
        // fails in substring above.
        try {
            return this.assetManager.open(fileName);
        } catch (IOException e) {
            return null;
        }
    }
}
