/*
 * Callback that receives a response object and a ResultError in one call.
 */
package callbacks;

import client.plugins.ResultError;

public interface ResultCallback {
    void onResult(Object response, ResultError error);
}
