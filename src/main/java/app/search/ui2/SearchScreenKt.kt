/*
 * Builds the scrollable screen for one question: a header with the title and subtitle, an answer
 * area whose layout depends on the question's properties, and a footer. The answer area is a chip
 * list, a larger layout, or a set of radio-style filter rows. All of these, along with the footer,
 * send user actions through the single onUserInteraction callback that SearchContent passes down.
 * FilterGroups draws its rows with FilterRow and, like the chip list, adds a free-text field when
 * an "other" answer is selected.
 */
package app.search.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.core.model.Item
import com.ralravan.consumer.core.model.search.VisualSize
import com.ralravan.consumer.core.model.search.visualSizeOf
import components.OtherAnswerField
import components.QuestionFooter
import components.QuestionHeader
import dimens.screenPadding
import f0.h2_2
import app.ui.handlers.CallbackRouter
import modifiers.borderedBackground
import app.navigation4.LoadedQuestion
import androidx.compose.material3.A
import androidx.compose.material3.J
import androidx.compose.runtime.A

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
public fun SearchContent(
    state: LoadedQuestion,
    onUserInteraction: (Any) -> Unit
) {
    val question = state.question
    val scrollState = rememberScrollState()
    Column(
        modifier = h2_2.g(Modifier.fillMaxSize()).verticalScroll(scrollState)
    ) {
        QuestionHeader(question.title, question.subtitle)
        val size = visualSizeOf(question.properties)
        // The layout is picked from the question's properties, not from its options, so the same
        // options can appear as chips or as filter rows.
        when (size) {
            VisualSize.SMALL -> ChipList(state, onUserInteraction)
            VisualSize.BIG -> BigSearchContent(state, onUserInteraction)
            VisualSize.UNKNOWN -> FilterGroups(state, onUserInteraction)
        }
        // Pushes the footer to the bottom of the screen
        Spacer(Modifier.weight(1f))
        // The footer receives the question key along with the footer state and shares the same
        // callback as the answers.
        QuestionFooter(question.key, state.footerState, onUserInteraction)
    }
}

@Composable
public fun FilterRow(
    onClick: () -> Unit,
    isSelected: Boolean,
    text: String
) {
    // The whole row is clickable, so tapping the text or the empty space triggers the same onClick
    // as the radio button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .borderedBackground(MaterialTheme.colorScheme.A, 0.dp, MaterialTheme.colorScheme.J, null)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = isSelected, onClick = { onClick() })
        Spacer(Modifier.width(8.dp))
        Text(text)
    }
}

@Composable
public fun FilterGroups(
    state: LoadedQuestion,
    onUserInteraction: (Any) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = screenPadding()),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        val selectedAnswers = state.selectedAnswers
        val question = state.question
        val possibleAnswers = question.options
        if (possibleAnswers != null) {
            for (element in possibleAnswers) {
                // Handlers are remembered per option and callback, so each row keeps a stable
                // onClick across recompositions.
                val rememberedValue = remember(onUserInteraction, element) {
                    QuestionnaireViewModel(onUserInteraction, element, 3)
                }
                // Only the first selected answer counts, so at most one row appears selected even
                // when several answers are stored. With no selection, firstOrNull gives null and
                // no row is selected.
                val isSelected = element == selectedAnswers.firstOrNull()
                FilterRow(onClick = rememberedValue, isSelected = isSelected, text = element.label)
            }
        }
        // A free-text field is shown once "other" is among the selected answers
        if (selectedAnswers.any { it.value == "other" }) {
            val answer = state.answer
            val inputProps = state.question.properties
            // As in ChipList, the field is marked as an error whenever the state reports the
            // answer as invalid.
            val isError = !state.isAnswerValid
            val rememberedValue = remember(onUserInteraction) {
                CallbackRouter(28, onUserInteraction)
            }
            OtherAnswerField(answer, inputProps, isError, rememberedValue)
        }
    }
}
