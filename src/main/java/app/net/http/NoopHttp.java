package app.net.http;

/**
 * Holds version, set in a static block, and nests NoopCall, a RequestInterceptor. NoopCall's
 * intercept ignores both arguments and always returns null.
 */
public final class NoopHttp {
    public static final int version;

    static {
        version = 0;
        new NoopHttp();
    }

    private NoopHttp() {
    }

    public static final class NoopCall implements RequestInterceptor {
        @Override
        public okhttp3.Request intercept(BookingCacheHolder holder, okhttp3.Response value) {
            return null;
        }
    }
}
