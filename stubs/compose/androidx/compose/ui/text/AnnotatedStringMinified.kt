// Bridge: compose-ui-text 1.7.6 AnnotatedString under its minified name
// androidx.compose.ui.text.d_2 (as a type; its minified Builder and Range members are not bridged).
package androidx.compose.ui.text

typealias d_2 = AnnotatedString
