// Bridge: compose-ui-text 1.7.6 ImeAction under its minified name androidx.compose.ui.text.input.p_2.
// Its companion's values are named in declaration order after the companion itself (b Unspecified,
// c Default, d None, e Go, f Search, g Send, h Previous, i Next, j Done); only j is called.
@file:JvmName("ImeActionMinifiedKt")

package androidx.compose.ui.text.input

typealias p_2 = ImeAction

/** ImeAction.Done. */
val ImeAction.Companion.j: ImeAction get() = ImeAction.Done
