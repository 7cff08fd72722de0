/*
 * Fills a lazy row with one trade's details, chosen by kind. Kind 0 lists every badge. Any other
 * kind shows only the first skill, plus one summary chip when there are more.
 */
package assistant.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.assistant.TradeSelection.Trade

/**
 * The class can be passed wherever a LazyListScope content lambda is expected, because it
 * implements that function type.
 */
class AssistantLazyRowContent(
    private val viewState: Trade,
    private val kind: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val badges = viewState.badges
                // Items are keyed by their own value, and Compose's lazy lists reject duplicate
                // keys, so badges must be distinct.
                scope.items(badges, key = { it }) { badge ->
                    TradeBadge(badge)
                }
            }
            else -> {
                val skills = viewState.skills
                // take(1) on an empty list yields nothing, so a trade with no skills renders an
                // empty row. With skills A, B and C, only A is shown here.
                val visibleSkills = skills.take(1)
                scope.items(visibleSkills, key = { it }) { skill ->
                    TradeSkill(skill)
                }
                // Remaining skills are summarised in a trailing item.
                if (skills.size > 1) {
                    // For A, B and C, this adds one chip after A, and the chip receives the whole
                    // trade.
                    scope.item {
                        MoreSkillsChip(viewState)
                    }
                }
            }
        }
    }
}
