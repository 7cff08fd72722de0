package app.webview

/**
 *
 * @param requestUrl 请求网络的Url
 * @param isForMainFrame 是否为主请求
 * [requestScheme] 发生错误的url的协议部分
 * [errorCode] 请求错误码
 * [errorMessage] 错误原因
 *
 */
data
/**
 * All fields default to null, so callers set only those known.
 */
class WebViewError(
    val requestScheme: String? = null,
    val requestUrl: String? = null,
    val isForMainFrame: Boolean? = null,
    val isRedirect: Boolean? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null
)
