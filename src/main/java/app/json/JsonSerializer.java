/*
 * Converts any object to a JSON string, reporting conversion failures as JSONException.
 */
package app.json;

import org.json.JSONException;

public interface JsonSerializer {
    String serialize(Object obj) throws JSONException;
}
