/*
 * Wraps a console message as a no-argument function whose result is computed only when invoke
 * runs, with the kind fixed at construction choosing which of two static handlers receives the
 * stored message.
 */
package app.braze.webview;

import android.webkit.ConsoleMessage;

import kotlin.jvm.functions.Function0;
import com.braze.ui.BrazeWebViewActivity$createWebChromeClient$1;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;

public final class ConsoleMessageSupplier implements Function0 {
    public final int kind;
    public final ConsoleMessage consoleMessage;

    public ConsoleMessageSupplier(ConsoleMessage consoleMessage, int kind) {
        this.kind = kind;
        this.consoleMessage = consoleMessage;
    }

    @Override
    public final Object invoke() {
        // Kind 0 routes to InAppMessageHtmlBaseView$messageWebView$7.f; every other kind value,
        // not only 1, falls to the default branch and
        // BrazeWebViewActivity$createWebChromeClient$1.a.
        switch (this.kind) {
            case 0:
                return InAppMessageHtmlBaseView$messageWebView$7.f(this.consoleMessage);
            default:
                return BrazeWebViewActivity$createWebChromeClient$1.a(this.consoleMessage);
        }
    }
}
