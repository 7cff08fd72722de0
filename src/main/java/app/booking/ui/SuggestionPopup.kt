/*
 * Wraps a suggestion view in a popup that is full width and as tall as its content, closes on
 * outside touches and reports dismissal to the given listener. positionPopup either shows it or,
 * if it is already showing, moves it.
 */
package app.booking.ui

import android.content.res.Resources
import android.view.View
import android.widget.PopupWindow

class SuggestionPopup(
    val suggestionView: View,
    val anchorView: View,
    dismissListener: PopupWindow.OnDismissListener,
) : PopupWindow(suggestionView, -1, -2) {
    init {
        isOutsideTouchable = true
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        setOnDismissListener(dismissListener)
    }

    // Places the popup directly above the anchor view, spanning the screen width.
    fun positionPopup() {
        val measureSpec = View.MeasureSpec.makeMeasureSpec(
            Resources.getSystem().displayMetrics.widthPixels, View.MeasureSpec.EXACTLY
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        suggestionView.measure(measureSpec, heightSpec)
        // Measuring at the exact screen width first gives the view's real height. For example,
        // with a height of 300 and an anchor height of 100, y is -400, which lifts the popup from
        // below the anchor to just above it.
        val y = -(suggestionView.measuredHeight + anchorView.height)
        if (isShowing) {
            // Passing -1 for width and height keeps the current size.
            update(anchorView, 0, y, -1, -1)
        } else {
            showAsDropDown(anchorView, 0, y)
        }
    }
}
