package app.ui.components2

/**
 * An object a web view pane exposes to its page scripts (as AndroidBridge); its methods carry
 * android.webkit.JavascriptInterface.
 */
interface JavaScriptBridge
