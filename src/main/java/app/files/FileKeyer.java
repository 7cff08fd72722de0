/*
 * Builds a cache key from a File: either its path alone, or its path plus its last-modified time,
 * so an edited file gets a new key.
 */
package app.files;

import coil.request.PageStore;

import java.io.File;

public final class FileKeyer implements Keyer {
    public final boolean includeModified;

    public FileKeyer(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public final String key(Object data, PageStore options) {
        // The data must be a File, or this cast throws ClassCastException.
        File file = (File) data;
        if (includeModified) {
            // Example: path /a/b.png last changed at 1700 gives "/a/b.png:1700". A missing file
            // reports 0, giving "/a/b.png:0".
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
