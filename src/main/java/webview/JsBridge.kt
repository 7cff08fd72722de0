package webview

/**
 * An object a web page reaches through WebView.addJavascriptInterface: its @JavascriptInterface
 * methods are what the page's script calls.
 */
interface JsBridge
