/*
 * One entry of a review summary breakdown: a label and its numeric score.
 */
package app.soldelin

data class ReviewBreakdown(val label: String, val score: Double)
