/*
 * Declares g2_2 with a private constructor and no members, so it is never instantiated.
 */
package androidx.compose.ui.layout

class g2_2 private constructor()
