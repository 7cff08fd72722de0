/*
 * Parses a String input directly into an ImageUri with InternalConfigDestination.parse; input of
 * any other type throws ClassCastException.
 */
package app.image.fetch;

import app.coroutines.tasks.RequestOptions;

import image.loader.ImageUri;

import gk.InternalConfigDestination;

public final class StringMapper implements ImageMapper {

    @Override
    public final ImageUri fetch(Object object, RequestOptions options) {
        return InternalConfigDestination.parse((String) object);
    }
}
