// Bridge: compose-ui-text 1.7.6 ImeAction under its minified name androidx.compose.ui.text.input.p_2.
@file:JvmName("ImeActionMinifiedKt")

package androidx.compose.ui.text.input

typealias p_2 = ImeAction
