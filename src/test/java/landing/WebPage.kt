/*
 * Walks MainActivity's view tree from its decor view, on the activity's thread, and returns a
 * WebView; it fails when none is shown.
 */
package landing

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.ui.activities.main.MainActivity

/** The web page the activity shows (the job payment page's WebView). */
fun ActivityScenario<MainActivity>.webView(): WebView {
    var found: WebView? = null
    fun find(view: View) {
        // A later WebView in depth-first order replaces one found earlier.
        if (view is WebView) found = view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
    }
    onActivity { find(it.window.decorView) }
    return checkNotNull(found)
}
