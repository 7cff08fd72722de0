/*
 * Adapts an ImageView as a ViewTarget: the drawable is read from and written to the view, and
 * equality, hash and text all derive from the view alone.
 */
package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView

open class ImageViewTarget(
    final override val view: ImageView
) : ViewTarget() {
    final override val drawable: Drawable?
        get() = view.drawable

    final override fun setDrawable(drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    /**
     * Two targets wrapping the same ImageView are equal whatever their subclass, and the final
     * modifiers keep subclasses from changing that.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageViewTarget) {
            return false
        }
        return view == other.view
    }

    final override fun hashCode(): Int = view.hashCode()

    final override fun toString(): String = "ImageViewTarget(view=$view)"
}
