/*
 * Holds one public sink reference that callers read and reassign.
 */
package app.sync.internal;

public final class SinkHolder {

    public rp0.a2_2 sink;
}
