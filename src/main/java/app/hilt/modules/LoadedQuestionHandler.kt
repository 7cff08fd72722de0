/*
 * Routes a tap on one answer to a selection rule chosen by the loaded question's format, then
 * writes the new selection into the view model's state. In mode 0 it checks the format and passes
 * a new handler with mode 1 (single-select formats) or mode 2 (multi-select formats) to
 * withLoadedQuestion; other formats change nothing. The second handler builds the new list from
 * the selection it receives and calls withLoadedQuestion once more to copy that list into the
 * current loaded question.
 */
package app.hilt.modules

import app.navigation4.LoadedQuestion
import search2.PossibleAnswer
import com.ralravan.consumer.core.model.search.QuestionFormat
import kotlinx.coroutines.flow.update
import search.QuestionItem

/**
 * mode picks the branch: 0 routes by format, 1 applies the single-select rule, and any other value
 * toggles the answer as in multi-select.
 */
internal class LoadedQuestionHandler(
    private val question: QuestionItem,
    private val viewModel: ZendeNexViewModel,
    private val mode: Int
) : Function1<LoadedQuestion, Unit> {

    /**
     * Callers start here at mode 0, so the format decides which rule runs.
     */
    constructor(
        viewModel: ZendeNexViewModel,
        question: QuestionItem
    ) : this(question = question, viewModel = viewModel, mode = 0)

    override fun invoke(loaded: LoadedQuestion) {
        when (mode) {
            0 -> {
                when (loaded.question.format) {
                    QuestionFormat.SINGLE_SELECT,
                    QuestionFormat.JOB_PREFERRED_STARTS,
                    QuestionFormat.SINGLE_SELECT_VISUAL -> {
                        viewModel.withLoadedQuestion(LoadedQuestionHandler(question, viewModel, 1))
                    }

                    QuestionFormat.MULTI_SELECT,
                    QuestionFormat.MULTI_SELECT_VISUAL -> {
                        viewModel.withLoadedQuestion(LoadedQuestionHandler(question, viewModel, 2))
                    }

                    else -> Unit
                }
            }

            1 -> {
                // Single select: tapping the selected answer clears it, otherwise it replaces the selection
                if (loaded.selectedAnswers.contains(question.answer)) {
                    // The list is worked out from loaded but copied onto current, the question
                    // handed to the inner callback, so all other fields come from that later
                    // snapshot.
                    val answers = emptyList<PossibleAnswer>()
                    viewModel.withLoadedQuestion { current ->
                        viewModel.state.update { it.copy(ui = current.copy(selectedAnswers = answers)) }
                    }
                } else {
                    // Example: with selection [A], tapping A gives [] and tapping B gives [B].
                    val answers = listOf(question.answer)
                    viewModel.withLoadedQuestion { current ->
                        viewModel.state.update { it.copy(ui = current.copy(selectedAnswers = answers)) }
                    }
                }
            }

            else -> {
                // Multi select: toggle the answer in the selection
                val list = loaded.selectedAnswers

                val possibleAnswer = question.answer

                if (list.contains(possibleAnswer)) {
                    // Example: with [A, B], tapping B removes its first occurrence and gives [A].
                    val modifiable = list - possibleAnswer
                    viewModel.withLoadedQuestion { current ->
                        viewModel.state.update { it.copy(ui = current.copy(selectedAnswers = modifiable)) }
                    }
                } else {
                    // Example: with [A], tapping B gives [A, B].
                    val add = list + possibleAnswer
                    viewModel.withLoadedQuestion { current ->
                        viewModel.state.update { it.copy(ui = current.copy(selectedAnswers = add)) }
                    }
                }
            }
        }
    }
}
