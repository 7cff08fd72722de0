/*
 * Contract mapping a BookingCacheHolder and an okhttp3 Response to a follow-up Request, or null.
 * Its interface fields initialize in textual order: first instance, a NoopCall, then initialized,
 * which becomes true after a NetRequest is constructed.
 */
package app.net.http;

import net.NetRequest;

public interface RequestInterceptor {

    NoopHttp.NoopCall instance = RequestInterceptor.createInstance();

    static NoopHttp.NoopCall createInstance() {
        int version = NoopHttp.version;
        return new NoopHttp.NoopCall();
    }

    boolean initialized = RequestInterceptor.initialize();

    static boolean initialize() {
        new NetRequest(null, 1, null);
        return true;
    }

    okhttp3.Request intercept(BookingCacheHolder holder, okhttp3.Response value);
}
