/*
 * Contract for turning a data object and its request options into a string key.
 */
package app.files;

import coil.request.PageStore;

public interface Keyer {
    String key(Object data, PageStore options);
}
