/*
 * Maps a FilePath to an ImageUri by taking the utf8() string of its bytes and passing it to
 * InternalConfigDestination.fromPath.
 */
package app.image.fetch;

import app.coroutines.tasks.RequestOptions;

import image.loader.ImageUri;

import app.io.stream.FilePath;

import gk.InternalConfigDestination;

public final class SourceFileMapper implements ImageMapper {

    @Override
    public final ImageUri fetch(Object object, RequestOptions options) {
        return InternalConfigDestination.fromPath(((FilePath) object).bytes.utf8());
    }
}
