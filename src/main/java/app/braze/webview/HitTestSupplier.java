/*
 * Defers one of three lookups on a web view hit-test result until invoke is called, with the kind
 * fixed at construction deciding which static method of InAppMessageHtmlBaseView$messageWebView$7
 * receives the stored result.
 */
package app.braze.webview;

import android.webkit.WebView;

import kotlin.jvm.functions.Function0;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;

public final class HitTestSupplier implements Function0 {
    public final int kind;
    public final WebView.HitTestResult hitTestResult;

    public HitTestSupplier(WebView.HitTestResult hitTestResult, int kind) {
        this.kind = kind;
        this.hitTestResult = hitTestResult;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 select d and e; any other value, including negatives, falls to c.
        switch (this.kind) {
            case 0:
                return InAppMessageHtmlBaseView$messageWebView$7.d(this.hitTestResult);
            case 1:
                return InAppMessageHtmlBaseView$messageWebView$7.e(this.hitTestResult);
            default:
                return InAppMessageHtmlBaseView$messageWebView$7.c(this.hitTestResult);
        }
    }
}
