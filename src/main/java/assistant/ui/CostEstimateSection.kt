/*
 * Shows a job cost estimate. showCostEstimation reads the min and max Price, passes each value and
 * currency through j3.q_2.O, and gives the two strings to a variant 0 CostEstimateContent, which
 * o1.c_2.d wraps inside tj0.h_2.d. The body runs inside a restart group and leaves a
 * CostEstimationRestarter built with the same arguments.
 */
package assistant.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ralravan.foundation.core.model.pricing.Price
import androidx.compose.runtime.*
import androidx.compose.runtime.T

object CostEstimateSection {

    @JvmStatic
    fun showCostEstimation(
        costEstimation: app.assistant.JobCostEstimate,
        spacer: Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-818325804)
        // With changed = 0 and neither argument changed, dirty = 2 | 16 | 0x180 = 402, and 402 and
        // 0x93 = 146, so the body can be skipped. A changed costEstimation gives 404, which masks
        // to 144, so the body runs.
        val dirty = (if (composerImpl.changedInstance(costEstimation)) 4 else 2) or changed or
            (if (composerImpl.changed(spacer)) 32 else 16) or 0x180
        if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
            val runtimeMarker = androidx.compose.runtime.v_2.a
            val minimum: Price = costEstimation.minPrice
            val priceMin = j3.q_2.O(minimum.value, minimum.currency, false, false)
            val maximum: Price = costEstimation.maxPrice
            val priceMax = j3.q_2.O(maximum.value, maximum.currency, false, false)
            val fillWidth = androidx.compose.foundation.layout.o_2.e(spacer, 1.0f)
            val densityMarker = Dp
            tj0.h_2.d(
                androidx.compose.foundation.layout.c_2.s(fillWidth, 0.0f, 0.0f, 0.0f, 4f, 7),
                m0.i_2.a(8f),
                null,
                null,
                null,
                o1.c_2.d(1662029455, CostEstimateContent(priceMin, priceMax, 0), composerImpl),
                composerImpl,
                196608,
                28
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            // The restarter is stored only when endRestartGroup returns a scope. It keeps the
            // caller's original changed value, not dirty.
            restartScope.d = CostEstimationRestarter(costEstimation, spacer, changed, 0)
        }
    }

}
