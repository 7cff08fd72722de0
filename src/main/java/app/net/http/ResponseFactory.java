package app.net.http;

import exchange.HttpExchange;

/**
 * Builds a response from a single HttpExchange.
 */
public interface ResponseFactory {
    okhttp3.u_2 createResponse(HttpExchange exchange);
}
