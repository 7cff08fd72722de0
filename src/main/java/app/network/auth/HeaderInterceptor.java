/*
 * OkHttp interceptor that adds one credential header to each request, chosen by kind. Kind 0 adds
 * x-api-key from ConfigProvider.getApiKey(); any other value adds an HTTP Basic Authorization
 * header built from the client id and secret. The request is copied into a new builder, and the
 * rebuilt request is passed on down the chain.
 */
package app.network.auth;

import kotlin.text.Charsets;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.Interceptor;
import config.ConfigProvider;

public final class HeaderInterceptor implements Interceptor {
    public final int kind;
    public final ConfigProvider credentials;

    public HeaderInterceptor(ConfigProvider configProvider, int i) {
        this.kind = i;
        this.credentials = configProvider;
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        switch (this.kind) {
            case 0:
                ConfigProvider configProvider = this.credentials;
                Request.Builder builder = new Request.Builder(chain.request());
                // addHeader appends rather than replaces, so a request that already has x-api-key
                // will carry two of them.
                builder.addHeader("x-api-key", configProvider.getApiKey());
                return chain.proceed(builder.build());
            default:
                ConfigProvider configProvider2 = this.credentials;
                String clientId = configProvider2.getClientId();
                String clientSecret = configProvider2.getClientSecret();
                // Credentials.basic joins id and secret with a colon, encodes the text in
                // ISO-8859-1, Base64-encodes it and prefixes "Basic "; characters outside Latin-1
                // do not survive the encoding.
                String authorization = Credentials.basic(clientId, clientSecret, Charsets.ISO_8859_1);
                Request.Builder builder2 = new Request.Builder(chain.request());
                builder2.addHeader("Authorization", authorization);
                return chain.proceed(builder2.build());
        }
    }
}
