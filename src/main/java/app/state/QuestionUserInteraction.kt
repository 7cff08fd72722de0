package app.state

import search.QuestionItem

/** What the user does on a ZendeNex question; ZendeNexViewModel.onUserInteraction takes it. */
sealed interface QuestionUserInteraction {
    data object BackPressed : QuestionUserInteraction

    data object RetryClicked : QuestionUserInteraction

    data class AnswerClicked(val item: QuestionItem) : QuestionUserInteraction

    data class AnswerChanged(val query: String) : QuestionUserInteraction

    data object NextClicked : QuestionUserInteraction

    data object SkipClicked : QuestionUserInteraction
}
