/*
 * A base listener whose call-end, failure, DNS-start and response hooks do nothing, so subclasses
 * override only the events they use.
 */
package net.obvara;

import net.source.EventStream;

import okhttp3.Response;

public abstract class CallEventListener {
    public void callEnd(EventStream call) {
    }

    public void callFailed(EventStream call, Exception exc, Response response) {
    }

    public void dnsStart(EventStream call, String str, String str2, String str3) {
    }

    public void responseReceived(EventStream call, Response response) {
    }
}
