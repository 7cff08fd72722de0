/*
 * Asks a platform TextClassifier for a suggested selection around the range q in text p, and
 * returns that suggestion as a new d1_2 range. On API 31 and later, when the platform returns a
 * classification with the suggestion, it is stored directly in r's state under r's lock; otherwise
 * u_2.a is called to produce it separately.
 */
package androidx.compose.foundation.text.selection

import android.os.Build
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.runtime.State
import androidx.compose.ui.text.e
import androidx.compose.ui.text.f
import androidx.compose.ui.text.b

class t_2(
    @JvmField val p: CharSequence,
    @JvmField val q: Long,
    @JvmField val r: u_2
) : suspend (TextClassifier) -> androidx.compose.ui.text.d1_2 {
    override suspend fun invoke(session: TextClassifier): androidx.compose.ui.text.d1_2 {
        val text = p
        val selection = q
        val textClassificationSession = r
        a5.b_2.B()
        // The start and end offsets are taken from q through d1_2.f and d1_2.e, and passed to the
        // request builder together with r's locales.
        val start = androidx.compose.ui.text.d1_2.f(selection)
        val end = androidx.compose.ui.text.d1_2.e(selection)
        val builder = a5.b_2.p(text, start, end)
            .setDefaultLocales(textClassificationSession.b())
        if (Build.VERSION.SDK_INT >= 31) {
            a6.a_2.z(builder)
        }
        val request = builder.build()
        val suggestedSelection: TextSelection = session.suggestSelection(request)
        val startOffset = suggestedSelection.selectionStartIndex
        val endOffset = suggestedSelection.selectionEndIndex
        val selectionRange = gk.c_2.q(startOffset, endOffset)
        // The SDK test comes first, so textClassification, a getter the platform adds in API 31,
        // is never read on older devices; a null classification takes the same fallback.
        if (Build.VERSION.SDK_INT < 31 || suggestedSelection.textClassification == null) {
            u_2.a(textClassificationSession, text, selectionRange, session)
        } else {
            val mutex = textClassificationSession.e
            // The lock taken by e() is released in finally even if setting the state throws, so a
            // failed update does not block later callers.
            mutex.e()
            try {
                val textClassification: TextClassification = suggestedSelection.textClassification!!
                (textClassificationSession.g as State<Any?>).setValue(
                    z0_2(text, selectionRange, textClassification, null)
                )
            } finally {
                mutex.g(null)
            }
        }
        // The returned range is the classifier's suggestion, not the input q, so callers may get a
        // wider or shifted selection.
        return androidx.compose.ui.text.d1_2(selectionRange)
    }
}
