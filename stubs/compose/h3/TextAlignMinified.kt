// Bridge: compose-ui-text 1.7.6 TextAlign under its minified name h3.w_2, boxed as compiled code
// holds it: w_2(value) boxes a value (TextAlign's constructor is internal to its library), w_2.e is
// TextAlign.Center's value; the Text bridge (TextMinified.kt) and TextStyle.a unbox it with align.
package h3

import androidx.compose.ui.text.style.TextAlign

class w_2(private val value: Int) {

    /** The TextAlign of the value (a value class's hash is its value). */
    val align: TextAlign get() = TextAlign.values().first { it.hashCode() == value }

    companion object {
        /** TextAlign.Center's value. */
        @JvmField val e: Int = TextAlign.Center.hashCode()
    }
}
