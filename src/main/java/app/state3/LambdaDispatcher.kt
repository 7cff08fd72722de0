/*
 * Maps one argument to a result through a single function type, choosing among many small
 * behaviours by the id fixed at construction, so each id acts as its own callback. Ids 0 through
 * 28 each have a branch, and every other id falls through to mapping a ScreenState. Ids 20 and 21
 * work as a pair: the first hands a new dispatcher with the second id to its builder.
 */
package app.state3

import action.PendingAction
import com.ralravan.consumer.core.model.requestquote.ZendeNexAnswer
import com.ralravan.consumer.core.model.requestquote.ZendeNexAnswerEntry
import com.ralravan.consumer.core.model.search.QuestionFormat
import entries.EntryList
import events.EventPayload
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import java.io.File
import kotlinx.serialization.json.ClassDiscriminatorMode
import mapper.StateMapper
import model.ScreenState
import app.http.support.ConsNode
import search2.JobRefinementFormQuestion
import app.common.MainLandingNavRoute
import snapshots.SnapshotHandle
import snapshots.SnapshotObservers
import text.TextItem
import z7.a
import z7.c
import z7.b

/**
 * A single callback type that runs one of several small callbacks, chosen by [id].
 */
class LambdaDispatcher(val id: Int) : (Any?) -> Any? {

    /**
     * Each cast uses as, so an argument of the wrong type, or null where the type is not nullable,
     * throws before the branch body runs.
     */
    override fun invoke(o: Any?): Any? =
        when (id) {
            // Returns the argument unchanged; DefaultSaver uses this as its restore step.
            0 -> o
            1 -> {
                // Branches like this one only check the argument's type and then return Unit.
                o as Int
                Unit
            }
            2 -> {
                (o as PendingAction).run()
                Unit
            }
            3 -> {
                o as Option
                Unit
            }
            4 -> {
                o as Poll
                Unit
            }
            5 -> {
                o as Poll
                Unit
            }
            6 -> {
                o as Float
                Unit
            }
            7 -> {
                o as Float
                Unit
            }
            8 -> (o as CharSequence).length
            9 -> (o as TextItem).text.length
            10 -> {
                // Listeners are called by position while the lock is held, and each gets the same
                // argument.
                synchronized(SnapshotObservers.PlaceholderLock) {
                    val listeners = SnapshotObservers.Listeners
                    for (index in 0 until listeners.size) {
                        listeners[index](o)
                    }
                }
                Unit
            }
            11 -> {
                o as SnapshotHandle
                Unit
            }
            12 -> {
                o as EventPayload
                Unit
            }
            // Ids 13 to 15 each test for one format and return true only on an exact match.
            13 -> (o as ZendeNexAnswer).format == QuestionFormat.JOB_DESCRIPTION
            14 -> (o as ZendeNexAnswer).format == QuestionFormat.JOB_PREFERRED_STARTS
            15 -> (o as ZendeNexAnswer).format == QuestionFormat.PHOTO_UPLOAD
            16 -> (o as ZendeNexAnswer).skipped
            17 -> {
                val answer = o as ZendeNexAnswer
                // Copies the answer's fields in order and turns its format into a string with
                // toString.
                JobRefinementFormQuestion(
                    answer.questionId,
                    answer.title,
                    answer.answers,
                    answer.format.toString(),
                )
            }
            18 -> (o as ZendeNexAnswerEntry).value
            // Builds a string from a Unicode code point. For example, 65 gives "A", and 128512,
            // which is above the basic plane, gives a two-char surrogate pair. A value that is not
            // a valid code point makes toChars throw IllegalArgumentException.
            19 -> String(Character.toChars(o as Int))
            20 -> {
                (o as androidx.navigation.NavOptionsBuilder).a(MainLandingNavRoute::class, LambdaDispatcher(21))
                Unit
            }
            21 -> {
                (o as androidx.navigation.PopUpToBuilder).a = false
                Unit
            }
            22 -> {
                (o as mq0.e_2).c = true
                Unit
            }
            // Yields null when next is null or of any other type.
            23 -> (o as ConsNode).next as? ConsNode
            24 -> {
                // Formats the node as key=value. For example, key "page" with value 2 gives
                // "page=2".
                val node = o as ConsNode
                "${node.key}=${node.value}"
            }
            25 -> {
                val builder = o as mq0.e_2
                // Turns the class discriminator off, then sets four more flags on the same
                // builder.
                builder.i = ClassDiscriminatorMode.NONE
                builder.a = true
                builder.c = true
                builder.b = false
                builder.k = true
                Unit
            }
            26 -> o as EntryList.Entry
            27 -> com.braze.triggers.managers.a_2.a(o as File)
            28 -> (o as Message).poll
            else -> StateMapper.map(o as ScreenState)
        }
}
