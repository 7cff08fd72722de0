/*
 * Callback that receives datafile contents as a JSON string.
 */
package app.bridge;

public interface DataListener {

    void onDataUpdated(String datafileString);
}
