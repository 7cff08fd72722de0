/*
 * Runs each task at once on the calling thread, so any exception from run reaches the caller of
 * execute.
 */
package app.concurrent.direct;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor instance = new DirectExecutor();

    private DirectExecutor() {
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
