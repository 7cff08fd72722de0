/*
 * Converts an android.net.Uri to an ImageUri by parsing its toString() form again with
 * InternalConfigDestination.parse, ignoring the options.
 */
package app.image.fetch;

import app.coroutines.tasks.RequestOptions;

import android.net.Uri;

import image.loader.ImageUri;

import gk.InternalConfigDestination;

public final class UriMapper implements ImageMapper {

    @Override
    public final ImageUri fetch(Object object, RequestOptions options) {
        return InternalConfigDestination.parse(((Uri) object).toString());
    }
}
