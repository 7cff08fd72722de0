/*
 * Takes the text the user typed for the loaded question, validates it, schedules or cancels a
 * delayed error, and stores the result in the view model's state. Mode 0 checks the query against
 * the question's minimum and maximum properties and enables Next through
 * FilterMapper.matchesSelection; any other mode validates with FilterMapper.isValidQuery. Both
 * branches share viewModel.job, so only one delayed error is pending at a time.
 */
package app.hilt.modules

import androidx.lifecycle.viewModelScope
import app.navigation4.LoadedQuestion
import app.compose.util.FilterMapper
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class QueryUpdateHandler(
    private val query: String,
    private val viewModel: ZendeNexViewModel,
    private val mode: Int
) : Function1<LoadedQuestion, Unit> {

    override fun invoke(loaded: LoadedQuestion) {
        when (mode) {
            0 -> {
                val question = loaded.question
                val properties = question.properties
                val min = properties.minimum
                val max = properties.maximum
                val query = this@QueryUpdateHandler.query
                val valid = FilterMapper.isInRange(query, min, max)
                if (!valid) {
                    // Cancelling before relaunching means repeated invalid input restarts the
                    // delay instead of piling up error jobs.
                    viewModel.job?.cancel()
                    viewModel.job = viewModel.viewModelScope.launch(viewModel.dispatcher) {
                        viewModel.showAnswerErrorAfterDelay()
                    }
                } else {
                    // A valid query cancels any pending error, so it does not show after the input
                    // has been corrected.
                    viewModel.job?.cancel()
                }
                // isAnswerValid is OR'd with the old value: a valid query sets it true, while an
                // invalid one leaves an earlier true unchanged, for example old true and invalid
                // input still gives true.
                viewModel.state.update { currentState ->
                    currentState.copy(
                        ui = loaded.copy(
                            topLevelCategoryLabel = query,
                            isAnswerValid = valid || loaded.isAnswerValid,
                            isNextEnabled = FilterMapper.matchesSelection(
                                question = question,
                                selection = loaded.selectedAnswers,
                                query = query
                            )
                        )
                    )
                }
            }

            else -> {
                val question = loaded.question
                val query = this@QueryUpdateHandler.query
                // The question decides what counts as valid here, with no minimum or maximum read
                // in this branch.
                val validQuery = FilterMapper.isValidQuery(question = question, answer = query)
                if (!validQuery) {
                    viewModel.job?.cancel()
                    viewModel.job = viewModel.viewModelScope.launch(viewModel.dispatcher) {
                        viewModel.showAnswerErrorAfterDelay()
                    }
                } else {
                    viewModel.job?.cancel()
                }
                viewModel.state.update { currentState ->
                    currentState.copy(
                        ui = loaded.copy(
                            topLevelCategoryLabel = query,
                            isAnswerValid = validQuery || loaded.isAnswerValid,
                            isNextEnabled = FilterMapper.isValidQuery(
                                question = question,
                                answer = query
                            )
                        )
                    )
                }
            }
        }
    }
}
