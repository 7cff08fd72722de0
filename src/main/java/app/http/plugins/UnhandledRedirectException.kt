/*
 * Exception whose message joins the request method, URL, response status and the cached text in
 * quotes.
 */
package app.http.plugins

class UnhandledRedirectException(
    response: kl0.c_2,
    cachedResponseText: String
) : dl0.f1_2(response, cachedResponseText) {
    override val message: String = "Unhandled redirect: ${response.b().c().method.a} " +
            "${response.b().c().url}. " +
            "Status: ${response.g()}. " +
            "Text: \"$cachedResponseText\""
}
