// Bridge: compose-ui 1.7.6 ContentScale.Companion under its minified name o_2: its scales as
// fields, lettered in the companion's declaration order (Crop, Fit, FillHeight, ...).
package androidx.compose.ui.layout

object o_2 {
    /** ContentScale.FillHeight. */
    @JvmField
    val c: ContentScale = ContentScale.FillHeight
}
