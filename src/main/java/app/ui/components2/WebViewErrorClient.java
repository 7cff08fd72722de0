/*
 * Adapts WebViewClient callbacks to three functions. A finished page reports 100 to
 * onPageFinished. A resource error is turned into a WebViewError carrying request and error
 * details, which is passed to onError. Whether a URL load is overridden is decided by
 * onUrlOverride when it is set, or by the default WebViewClient behaviour when it is null.
 */
package app.ui.components2;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function1;
import app.webview.WebViewError;

public final class WebViewErrorClient extends WebViewClient {
    public final Function1 onPageFinished;

    public final Function1 onError;

    /**
     * May be null, and shouldOverrideUrlLoading checks for that. The other two callbacks are
     * invoked without a null check.
     */
    public final Function1 onUrlOverride;

    public WebViewErrorClient(
            Function1 onPageFinished,
            Function1 onError,
            Function1 onUrlOverride) {
        this.onPageFinished = onPageFinished;
        this.onError = onError;
        this.onUrlOverride = onUrlOverride;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Always sends 100, the top of the 0–100 progress scale, whatever the url is; the url is
        // not passed on.
        this.onPageFinished.invoke(100);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Uri uri = null;
        // Each field falls back to null on its own. A request whose URL is null still yields the
        // frame and redirect flags, with null scheme and URL.
        String scheme = request == null || (uri = request.getUrl()) == null ? null : uri.getScheme();
        String urlString = request == null || (uri = request.getUrl()) == null ? null : uri.toString();
        // Boxed Booleans keep "no request" (null) distinct from false.
        Boolean isMainFrame = request != null ? request.isForMainFrame() : null;
        Boolean isRedirect = request != null ? request.isRedirect() : null;
        Integer errorCode = error != null ? error.getErrorCode() : null;
        String defString = null;
        // The description is a CharSequence and may be null; it becomes a String only when
        // present.
        if (error != null) {
            CharSequence errorStr = error.getDescription();
            if (errorStr != null) {
                defString = errorStr.toString();
            }
        }
        WebViewError webViewError = new WebViewError(scheme, urlString, isMainFrame, isRedirect, errorCode, defString);
        this.onError.invoke(webViewError);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Function1 function = this.onUrlOverride;
        if (function != null) {
            // The callback receives the request's Uri, or null when there is no request.
            Object result = function.invoke(request != null ? request.getUrl() : null);
            // The callback must return a Boolean or this cast throws. Returning true tells the
            // WebView not to load the URL itself.
            return ((Boolean) result).booleanValue();
        } else {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
