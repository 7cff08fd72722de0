package net.obvara;

import net.source.EventStream;

import okhttp3.u_2;

/**
 * Every callback is a no-op, so subclasses override only the events they need.
 */
public abstract class CallEventListener {
    public void callEnd(EventStream call) {
    }

    public void callFailed(EventStream call, Exception exc, u_2 response) {
    }

    public void dnsStart(EventStream call, String str, String str2, String str3) {
    }

    public void responseReceived(EventStream call, u_2 response) {
    }
}
