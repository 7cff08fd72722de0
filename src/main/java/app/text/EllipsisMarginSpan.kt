package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import textlayout.EllipsisMetrics

/**
 * A [LeadingMarginSpan] without a margin. On the last line of an ellipsized [Layout] it shifts the
 * canvas by the measured line start and ellipsis offsets.
 */
class EllipsisMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        mStartChar: Int,
        mTextWidth: Int,
        mDir: Int,
        mTop: Int,
        mBottom: Int,
        text: CharSequence?,
        mStart: Int,
        mEnd: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        if (layout == null || paint == null) {
            return
        }

        val mLine = layout.getLineForOffset(mStart)
        // Only the last line is shifted, and only when that line was ellipsized. All other lines
        // keep their normal drawing position.
        if (mLine != layout.lineCount - 1 || layout.getEllipsisCount(mLine) <= 0) {
            return
        }

        val dx = EllipsisMetrics.lineStartOffset(layout, mLine, paint)

        val mDx = EllipsisMetrics.ellipsisOffset(layout, mLine, paint) + dx
        // A combined offset of zero leaves the canvas untranslated. For example, a line start of
        // 12 and an ellipsis offset of -12 sum to 0.
        if (mDx == 0f) {
            return
        }

        canvas!!.translate(mDx, 0f)
    }
}
