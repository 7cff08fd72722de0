/*
 * Wraps a deferred call on host.client that runs when invoke is called and returns its result,
 * choosing create or update by constructor. The two constructors take the same values in a
 * different parameter order, and that order alone sets mode: the int before path gives 0 (create),
 * path before the int gives 1 (update).
 */
package app.async2;

import kotlin.jvm.functions.Function0;

public final class DeferredTask implements Function0 {
    public final int mode;
    public final RequestHost host;
    public final String tag;
    public final int count;
    public final String path;

    public DeferredTask(RequestHost host, String tag, int count,
            String path) {
        this.mode = 0;
        this.host = host;
        this.tag = tag;
        this.count = count;
        this.path = path;
    }

    public DeferredTask(RequestHost host, String tag, String path,
            int count) {
        this.mode = 1;
        this.host = host;
        this.tag = tag;
        this.path = path;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return host.client.create(this.count, this.tag, this.path);
            default:
                return host.client.update(this.count, this.tag, this.path);
        }
    }
}
