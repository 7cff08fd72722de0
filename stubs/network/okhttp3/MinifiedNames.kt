// Bridge: the minified OkHttp 4 names the app uses, handed on to the real classes:
// n_2 = okhttp3.Request (a = url, b = method, d = body), u_2 = okhttp3.Response,
// k_2 = okhttp3.HttpUrl, t_2 = okhttp3.RequestBody.
package okhttp3

typealias n_2 = Request
typealias u_2 = Response
typealias k_2 = HttpUrl
typealias t_2 = RequestBody

val Request.a: HttpUrl get() = url
val Request.b: String get() = method
val Request.d: RequestBody? get() = body
