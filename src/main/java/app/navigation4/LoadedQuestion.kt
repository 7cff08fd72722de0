/*
 * Holds the data for a question on screen and exposes progress as score and topLevelCategoryLabel
 * as label for Ranked.
 */
package app.navigation4

import search2.PossibleAnswer
import search2.Question

data class LoadedQuestion(
    val topLevelCategoryLabel: String,
    val progress: Float,
    val question: Question,
    val selectedAnswers: List<PossibleAnswer> = emptyList(),
    val questionHistory: Map<String, Answer> = emptyMap(),
    val answer: String = "",
    val isAnswerValid: Boolean = true,
    val isNextEnabled: Boolean = false
) : Ranked {
    override val score: Float
        get() = progress

    override val label: String
        get() = topLevelCategoryLabel
}
