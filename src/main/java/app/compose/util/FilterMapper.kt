package app.compose.util

import com.ralravan.consumer.core.model.search.QuestionType
import search2.PossibleAnswer
import search2.Question

/** The ZendeNex answer checks: a number within the question's bounds, a text answer, Next's condition. */
object FilterMapper {

    // A number answer: it must parse and lie within the bounds the question gives (either may be absent).
    fun isInRange(query: String, min: Int?, max: Int?): Boolean {
        val number = query.trim().toIntOrNull() ?: return false
        return (min == null || number >= min) && (max == null || number <= max)
    }

    // A text answer: a required question needs one that is not blank; maximum caps its length.
    fun isValidQuery(question: Question, answer: String): Boolean {
        if (question.required && answer.isBlank()) return false
        return question.properties.maximum?.let { answer.length <= it } ?: true
    }

    // Next is enabled by an answer picked from the options, or by a number within bounds.
    fun matchesSelection(question: Question, selection: List<PossibleAnswer>, query: String): Boolean =
        selection.isNotEmpty() || (question.type == QuestionType.INTEGER && isInRange(query, question.properties.minimum, question.properties.maximum))
}
