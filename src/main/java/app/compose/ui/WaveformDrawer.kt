package app.compose.ui

import a2.f_2
import androidx.compose.runtime.MutableState
import app.compose.ui2.BarStyle
import x1.b_2
import x1.i_2
import kotlin.math.max
import x1.b
import x1.d
import x1.e
import x1.a

class WaveformDrawer(
    val barWidth: Float,
    val barCount: Int,
    val gap: Float,
    val visibleCount: Int,
    val totalCount: Int,
    val samples: List<Number>,
    val colors: BarStyle,
    val progressState: MutableState<b_2>,
) : (f_2) -> Unit {

    override fun invoke(o: f_2) {
        val w = i_2.d(o.d())
        val h = i_2.b(o.d())
        // Share of the width spent on gaps: w=200 and barWidth 0.2 give spacing 40; with barCount
        // 10, slotWidth is 16 and step is 40/9, about 4.44.
        val spacing = barWidth * w
        val slotWidth = (w - spacing) / barCount
        val step = if (barCount > 1) spacing / (barCount - 1) else 0f
        // Only the last barCount samples are drawn, and older ones are skipped.
        val dataOffset = max(0, samples.size - barCount)
        // Played boundary in pixels: progress over the share of the barCount slots that hold a
        // bar, e.g. w=300, gap 0.5, 50 bars in 100 slots gives 75; bars filling every slot give 150.
        val progressWidth = w * gap * visibleCount / barCount
        val minBarHeight = o.Z(4)
        val halfHeight = h / 2f

        // Keep the corner radius equal to the bar width in both directions.
        if (Float.fromBits((progressState.value.a shr 32).toInt()) != slotWidth || Float.fromBits((progressState.value.a and 0xffffffffL).toInt()) != slotWidth) {
            // Writes slotWidth's float bits into both 32-bit halves, and only when a half differs.
            progressState.value = b_2((slotWidth.toRawBits().toLong() and 0xffffffffL) or (slotWidth.toRawBits().toLong() shl 32))
        }

        for (i in dataOffset until samples.size) {
            // Samples are fractions of the height; minBarHeight keeps silent samples visible.
            val barHeight = max(samples[i].toFloat() * h, minBarHeight)
            val topLeft = tj0.n_2.k((slotWidth + step) * (i - dataOffset), halfHeight - barHeight / 2f)
            val barSize = tj0.f_2.o(slotWidth, barHeight)
            // A bar counts as played when its horizontal centre lies left of progressWidth.
            val barColor = if (slotWidth / 2f + x1.e_2.e(topLeft) < progressWidth) colors.playedColor else colors.unplayedColor
            f_2.m(o, barColor, topLeft, barSize, progressState.value.a, null, 240)
        }
    }
}
