/*
 * Renders a question's options as a vertical column of answer chips, marking each chip whose
 * option is in the state's selected answers. A free-text field is added below the chips when a
 * selected answer has the value "other". Every chip and the text field report through the same
 * onUserInteraction callback, each wrapped in a remembered handler object.
 */
package app.search.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.core.model.Item
import components.AnswerChip
import components.OtherAnswerField
import dimens.screenPadding
import app.ui.handlers.CallbackRouter
import app.navigation4.LoadedQuestion

private val items: ArrayList<Item> = initItems()

private fun initItems(): ArrayList<Item> {
    val list = ArrayList<Item>(5)
    for (i in 0 until 5) {
        val it = i + 1
        list.add(Item(it, "Item $it", "Some Value", null, null))
    }
    return list
}

@Composable
fun ChipList(state: LoadedQuestion, onUserInteraction: (Any) -> Unit) {
    val selectedAnswers = state.selectedAnswers
    val question = state.question
    Column(
        modifier = Modifier.padding(horizontal = screenPadding()),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        val possibleAnswers = question.options
        // With no options list, no chips are drawn, but the "other" field can still appear if a
        // selected answer calls for it.
        if (possibleAnswers != null) {
            for (element in possibleAnswers) {
                val url = element.url
                // A missing url becomes an empty string, so AnswerChip always gets a non-null
                // text.
                val text = url ?: ""
                val label = element.label
                val contains = selectedAnswers.contains(element)
                // Keyed on both the callback and the option, so each chip keeps its handler across
                // recompositions and gets a new one only when either key changes.
                val rememberedValue = remember(onUserInteraction, element) {
                    QuestionnaireViewModel(onUserInteraction, element, 4)
                }
                AnswerChip(contains, label, text, rememberedValue)
            }
        }
        // A free-text field is shown once "other" is among the selected answers
        if (selectedAnswers.any { it.value == "other" }) {
            val answer = state.answer
            val inputProps = question.properties
            // The field shows an error state whenever the state reports the current answer as
            // invalid.
            val isError = !state.isAnswerValid
            val rememberedValue = remember(onUserInteraction) {
                CallbackRouter(29, onUserInteraction)
            }
            OtherAnswerField(answer, inputProps, isError, rememberedValue)
        }
    }
}
