/*
 * Runnable whose run method returns at once without any effect.
 */
package app.tracking;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
