package assistant.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.h2_2
import androidx.compose.ui.Modifier
import app.assistant.JobCostEstimate

/**
 * The restart block CostEstimateSection.showCostEstimation leaves on its scope: ComposeLambda
 * (assistant/ui/ComposeLambda.kt) kind 0 under the name the section gives it. As kind 0 does, it shows the estimate again with flags rebuilt from 1; changed and which are not read.
 */
class CostEstimationRestarter(
    private val estimate: JobCostEstimate,
    private val modifier: Modifier,
    changed: Int,
    which: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        CostEstimateSection.showCostEstimation(estimate, modifier, composer, h2_2.B(1))
    }
}
