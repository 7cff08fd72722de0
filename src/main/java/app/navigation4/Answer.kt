/*
 * Holds one response to a Question: the selected answers, an other flag, free text and a skip
 * flag, with text and skip defaulting to empty and false.
 */
package app.navigation4

import search2.PossibleAnswer
import search2.Question

data class Answer(
    val question: Question,
    val selectedAnswers: List<PossibleAnswer>,
    val isOtherSelected: Boolean,
    val textAnswer: String = "",
    val isSkipped: Boolean = false
)
