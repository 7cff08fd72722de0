/*
 * Contract for turning an arbitrary input object, with request options, into an ImageUri.
 */
package app.image.fetch;

import app.coroutines.tasks.RequestOptions;

import image.loader.ImageUri;

public interface ImageMapper {
    ImageUri fetch(Object object, RequestOptions options);
}
