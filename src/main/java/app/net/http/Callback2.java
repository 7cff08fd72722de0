/*
 * Callback pair for a CloneableCall: an IOException failure path and an okhttp3 response path.
 */
package app.net.http;

import java.io.IOException;

public interface Callback2 {

    void onFailure(CloneableCall call, IOException error);

    void onResponse(CloneableCall call, okhttp3.Response response);
}
