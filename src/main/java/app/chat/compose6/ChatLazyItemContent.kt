/*
 * Renders one lazy-list item of a trade profile from a SolmeRex detail. It is invoked as a
 * three-argument function with the item scope, the composer and an Int flag word. It picks a
 * section by kind, then either composes that section or skips the group.
 */
package app.chat.compose6

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.v_2
import app.soldelin.CompanyProfileContent
import app.soldelin.TradeAccreditations
import app.soldelin.TradeCompanyInfo
import app.soldelin.TradeServicesSection
import com.ralravan.consumer.core.model.trade.SolmeRex
import androidx.compose.runtime.*

// Lazy list item content for one trade profile section, selected by [kind].
class ChatLazyItemContent(private val detail: SolmeRex, private val kind: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // Traced: p3 = 16 gives 16 and 0x11 = 16, so false, while p3 = 0 or 17 gives true; only
        // bits 0 and 4 matter here.
        val hasSkip = (p3 and 0x11) != 16
        val s = p2 as ComposerImpl

        // 0 is skills, 1 is company profile and 2 is company info; any other value, negative ones
        // included, falls to accreditations.
        when (kind) {
            0 -> {
                if (s.T(p3 and 1, hasSkip)) {
                    v_2.a
                    TradeServicesSection.SkillsContent(
                        detail.skills,
                        (detail.cancellation != null || !detail.traits.isRestricted),
                        s,
                        0
                    )
                } else {
                    // skipToGroupEnd skips the rest of the current group, so its previous content
                    // stays in place.
                    s.skipToGroupEnd()
                }
            }

            1 -> {
                if (s.T(p3 and 1, hasSkip)) {
                    v_2.a
                    CompanyProfileContent(detail, s, 0)
                } else {
                    s.skipToGroupEnd()
                }
            }

            2 -> {
                if (s.T(p3 and 1, hasSkip)) {
                    v_2.a
                    TradeCompanyInfo.CompanyInfoSection(detail, s, 0)
                } else {
                    s.skipToGroupEnd()
                }
            }

            else -> {
                if (s.T(p3 and 1, hasSkip)) {
                    v_2.a
                    TradeAccreditations.AccreditationsSection(detail, s, 0)
                } else {
                    s.skipToGroupEnd()
                }
            }
        }
    }
}
