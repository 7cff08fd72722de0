/*
 * Builds an okhttp3 Response from an HttpExchange through one abstract method.
 */
package app.net.http;

import exchange.HttpExchange;

public interface ResponseFactory {
    okhttp3.Response createResponse(HttpExchange exchange);
}
