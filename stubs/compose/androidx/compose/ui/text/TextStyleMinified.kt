// Bridge: compose-ui-text 1.7.6 TextStyle under its minified name e1_2 (for Kotlin callers that
// name it as a type).
package androidx.compose.ui.text

typealias e1_2 = TextStyle
