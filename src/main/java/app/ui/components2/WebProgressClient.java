/*
 * Forwards each WebView progress update, an int from 0 to 100, boxed as an Integer to the
 * onProgress callback.
 */
package app.ui.components2;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class WebProgressClient extends WebChromeClient {
    public final Function1 onProgress;

    public WebProgressClient(Function1 onProgress) {
        this.onProgress = onProgress;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        this.onProgress.invoke(newProgress);
    }
}
