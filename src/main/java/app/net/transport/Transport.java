/*
 * Declares a call handle that can be retried, cancelled or awaited.
 */
package app.net.transport;

public interface Transport {
    boolean isReady();

    Transport retry();

    Connection connection();

    void cancel();

    Response awaitResponse();

    Response awaitCompletion();
}
