package app.layout

/** A rectangle on screen (compose's Rect), under the name the gallery's image models use. */
typealias TextLayout = androidx.compose.ui.geometry.Rect
