/*
 * Wraps a call and its arguments as a no-argument function; kind, set by the constructor, picks
 * what invoke does. Kind 0 passes a country to a callback and then runs a follow-up, kind 1 hands
 * on the poll's own vote for an option, and kind 2 returns k_2 built from three stored values. The
 * untyped fields change roles per kind, so invoke's casts depend on each constructor storing them
 * exactly as it does.
 */
package app.profile.ui

import app.text.CountryItem
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.Vote
import kotlin.reflect.jvm.internal.impl.storage.q_2
import on0.i1_2
import rn0.k_2
import rn0.l_2

class DeferredAction : Function0<Any> {
    private var kind: Int = 0
    private var action: Any? = null
    private var target: Any? = null
    private var extra: Any? = null

    constructor(action: (CountryItem) -> Unit, target: CountryItem, extra: () -> Unit) {
        kind = 0
        this.action = action
        this.target = target
        this.extra = extra
    }

    constructor(target: Poll, action: (Vote) -> Unit, extra: Option) {
        kind = 1
        this.target = target
        this.action = action
        this.extra = extra
    }

    constructor(action: l_2, target: q_2, extra: i1_2) {
        kind = 2
        // For this kind, extra holds the l_2, action the q_2 and target the i1_2, and invoke reads
        // them back in that same mapping.
        this.extra = action
        this.action = target
        this.target = extra
    }

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (action as (CountryItem) -> Unit).invoke(target as CountryItem)
                (extra as () -> Unit).invoke()
                return Unit
            }
            1 -> {
                val vote = (target as Poll).ownVotes
                val option = extra as Option
                // If no vote in ownVotes has this option's id, nothing is called; if several
                // match, only the first is passed.
                val matching = vote.firstOrNull { it.optionId == option.id }
                if (matching != null) {
                    (action as (Vote) -> Unit).invoke(matching)
                }
                return Unit
            }
            else -> {
                return k_2(extra as l_2, action as q_2, target as i1_2)
            }
        }
    }
}
