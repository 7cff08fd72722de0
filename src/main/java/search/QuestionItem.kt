package search

import search2.PossibleAnswer

/** One answer of a ZendeNex question as the screen lists it; tapping it selects or clears the answer. */
data class QuestionItem(val answer: PossibleAnswer)
