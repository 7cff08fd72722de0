/*
 * Applies incoming thread info to threads already held in MutableThreadState, looking them up by
 * parent message id.
 */
package jalvefen

import app.chat.sorting.MutableGlobalState
import app.compose.util.applyThreadInfo
import io.getstream.chat.android.models.Thread
import io.getstream.chat.android.models.ThreadInfo
import io.getstream.chat.android.models.User
import java.util.Date
import threadstate.MutableThreadState

class ThreadStateLogic(
    val mutableState: MutableThreadState,
    val mutableGlobalState: MutableGlobalState,
) {
    fun updateThread(
        threadInfo: ThreadInfo,
        user: User,
        createdAt: Date,
    ) {
        // Threads are keyed by their parent message id.
        val threadOrNull = mutableState.threads[threadInfo.parentMessageId]
        // Info for a thread not already held is ignored, and no entry is created.
        if (threadOrNull != null) {
            val update: Thread = threadOrNull
                .applyThreadInfo(
                    threadInfo = threadInfo,
                    user = user,
                    createdAt = createdAt,
                )
            // Pushes only the changed thread, as a one-element list.
            mutableState.update(listOf(update))
        }
    }
}
