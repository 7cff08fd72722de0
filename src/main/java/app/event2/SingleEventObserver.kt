package app.event2

import androidx.lifecycle.Observer
import app.function.l_2

class SingleEventObserver(val onEventUnhandledContent: l_2<Any?, Unit>) : Observer<Any?> {
    // Hands the content on only the first time the event is observed.
    override fun onChanged(value: Any?) {
        val event = value as ComposeLambdaDispatcher
        val content: Any? = if (event.hasBeenHandled) {
            null
        } else {
            // Marking before invoking means any later delivery of the same event yields null and
            // is skipped.
            event.hasBeenHandled = true
            event.content
        }
        if (content != null) {
            this.onEventUnhandledContent.invoke(content)
        }
    }
}
