/*
 * Runs a transport's blocking awaitResponse as a one-shot task. It hands the Response to a
 * ResponseCache only while that transport is still registered in the cache's transports set.
 * Failures become a Response that carries the Throwable.
 */
package app.net.transport;

import app.timing.Task;

public final class CallbackTask extends Task {
    public final Transport call;
    public final ResponseCache responseCallback;

    public CallbackTask(String str, Transport transport, ResponseCache responseCache) {
        super(str, false, 2, null);
        this.call = transport;
        this.responseCallback = responseCache;
    }

    @Override
    public final long runOnce() {
        try {
            Transport transport = this.call;
            Response response;
            try {
                response = transport.awaitResponse();
            } catch (Throwable th) {
                // Any Throwable from awaitResponse is folded into a Response that holds it, so a
                // failure still reaches the cache instead of ending the task.
                response = new Response(transport, null, th, 2, null);
            }
            ResponseCache responseCache = this.responseCallback;
            // Only queue the result while the transport is still in the set.
            if (responseCache.transports.contains(transport)) {
                responseCache.cache.put(response);
            }
            return -1L;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
