/*
 * Implements a one-argument function whose behaviour is chosen by the id given at construction.
 * invoke casts its argument to the type that case expects, then changes it, reads a value from it,
 * or returns Unit. An argument of the wrong type for the chosen id makes the cast throw. Case 13
 * builds a second instance with id 14 and uses it as an Int-negating function.
 */
package analytics.events

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import com.ralravan.consumer.core.model.JobItem
import com.ralravan.consumer.feature.searchhome.view.component.SearchHomeItem
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import j3.a
import w2.j
import j3.b

/**
 * Single-argument function whose behaviour is selected by [id].
 */
class AnalyticsLambdas(val id: Int) : bn0.l_2 {

    /**
     * Cases that only cast and return Unit still act as type checks, because a mismatched argument
     * throws.
     */
    override fun invoke(o: Any?): Any? {
        return when (id) {
            0, 1, 2 -> {
                // Sets a to true and b to false on the builder, and returns Unit.
                val builder = o as mq0.e_2
                builder.a = true
                builder.b = false
                Unit
            }
            3, 4, 26 -> {
                o as Message
                Unit
            }
            5, 9, 10, 11 -> {
                o as String
                Unit
            }
            6 -> {
                // Does the same as cases 0–2, and also sets c and k to true.
                val builder = o as mq0.e_2
                builder.c = true
                builder.a = true
                builder.b = false
                builder.k = true
                Unit
            }
            7, 8 -> {
                o as JobItem
                Unit
            }
            12 -> (o as SearchHomeItem).value
            13 -> {
                o as androidx.compose.animation.d_2
                val enterSpec = y.i_2.d(400, 300, null, 4)
                // The nested instance with id 14 is handed to j_2.l as a function that negates its
                // Int, so 20 becomes -20.
                val enter = androidx.compose.animation.j_2.l(AnalyticsLambdas(14), enterSpec)
                val exitSpec = y.i_2.d(700, 0, null, 6)
                androidx.compose.animation.b_2.c(
                    enter,
                    androidx.compose.animation.j_2.m(if0.c_2(20), exitSpec),
                )
            }
            // Negating Int.MIN_VALUE overflows back to Int.MIN_VALUE.
            14 -> -(o as Int)
            15 -> {
                w2.d0_2.k(o as w2.q_2)
                Unit
            }
            16 -> {
                (o as w2.q_2).j(w2.a0_2.i_3, Unit)
                Unit
            }
            17, 18, 19, 20 -> {
                o as RowScope
                // Returns the Modifier companion and ignores the RowScope.
                Modifier
            }
            21 -> {
                o as w2.q_2
                Unit
            }
            // If the pair's first element is null or not a String, the cast throws.
            22 -> (o as Pair<*, *>).first as String
            23 -> {
                o as androidx.lifecycle.viewmodel.CreationExtras
                d8.g_2.a_2()
            }
            24, 25 -> {
                o as Channel
                Unit
            }
            // Returns the same object it received, now typed as j3.u_2.
            27 -> o as j3.u_2
            28 -> {
                val message = o as Message
                // Returns false only when both timestamps are null.
                message.createdAt != null || message.createdLocallyAt != null
            }
            else -> mb0.a_2.d(o as Message)
        }
    }
}
