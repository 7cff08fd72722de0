/*
 * Declares i_2 with a private constructor and no members, so it is never instantiated.
 */
package androidx.compose.ui.layout

class i_2 private constructor()
