// Bridge: compose-ui 1.7.6 BiasAlignment under its minified name s1.h_2 (h_2(horizontalBias,
// verticalBias)), and the type of the empty modifier, Modifier.Companion, under s1.p_2.
package s1

typealias h_2 = androidx.compose.ui.BiasAlignment
typealias p_2 = androidx.compose.ui.Modifier.Companion
