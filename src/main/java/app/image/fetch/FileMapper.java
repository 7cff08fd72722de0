/*
 * Maps a java.io.File to an ImageUri by passing its path string to
 * InternalConfigDestination.fromPath, ignoring the options.
 */
package app.image.fetch;

import app.coroutines.tasks.RequestOptions;

import image.loader.ImageUri;

import java.io.File;

import gk.InternalConfigDestination;

public final class FileMapper implements ImageMapper {

    @Override
    public final ImageUri fetch(Object object, RequestOptions options) {
        // An input that is not a File throws ClassCastException.
        return InternalConfigDestination.fromPath(((File) object).getPath());
    }
}
