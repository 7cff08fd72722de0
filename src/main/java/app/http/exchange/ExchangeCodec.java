/*
 * Declares the steps for sending an okhttp3 Request and reading its Response: write the request
 * headers, get a body sink with a known length, then flush or finish; read the response headers,
 * open the body, report the content length and get the trailers; or cancel at any point.
 */
package app.http.exchange;

import java.io.IOException;
import java.net.ProtocolException;

import app.io.stream.o0_2;
import app.io.stream.p0_2;
import app.io.stream.q0_2;

import okhttp3.Request;
import okhttp3.Response;

public interface ExchangeCodec {
    void cancel();

    o0_2 createRequestBody(Request request, long contentLength) throws ProtocolException;

    void finishRequest();

    void flushRequest();

    ExchangeCallback connection();

    q0_2 openResponseBody(Response response);

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    long reportedContentLength(Response response);

    p0_2 trailers();

    void writeRequestHeaders(Request request) throws IOException;

    boolean isResponseComplete();
}
