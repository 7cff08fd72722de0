/*
 * Single-method callback that receives a message string.
 */
package app.logging;

public interface LogCallback {
    void onMessage(String message);
}
