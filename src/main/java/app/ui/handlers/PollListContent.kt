/*
 * Fills a lazy list with the rows of one poll card in a fixed order: a title, a header block, up
 * to ten option rows, optional rows chosen from the poll's flags and the read-only and extra
 * switches, and then a footer. Each row's content is a composable lambda that wraps a handler
 * object holding the poll and the callbacks it needs. The two MutableState values are only passed
 * through to the two suggestion rows. Nothing is drawn during invoke itself; the scope runs these
 * row lambdas later.
 */
package app.ui.handlers

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableState
import app.chat.compose.ChatComposeLambda
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll

class PollListContent(
    val poll: Poll,
    val isReadOnly: Boolean,
    val showExtra: Boolean,
    val context: Context,
    val onVoteClick: (Option) -> Unit,
    val onSuggestionClick: (String) -> Unit,
    val onVoteAction: (Message, Poll, Any) -> Unit,
    val message: Message,
    val suggestionState: MutableState,
    val answerState: MutableState,
    val onAnswerSubmit: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(
                content = composableLambdaInstance(417746232, true, PollTitleItem(this.poll))
                        as @Composable LazyItemScope.() -> Unit
        )
        scope.item(
                content = composableLambdaInstance(-81080543, true, ChatComposeLambda(8, this.poll, this.context))
                        as @Composable LazyItemScope.() -> Unit
        )

        // Only the first ten options are listed inline
        val options = poll.options.take(10)
        val idProperty = OptionIdProperty.INSTANCE
        val size = options.size
        // The row count, the key factory, the content-type factory and the row content are all
        // built from the same truncated list, so row indices 0 until size mean the same option in
        // all of them.
        val optionKey = if (idProperty != null) OptionItemKey(idProperty, options) else null
        scope.items(
                size,
                optionKey,
                OptionContentType(OptionNoContentType.INSTANCE, options),
                composableLambdaInstance(
                        -632812321,
                        true,
                        OptionItems(
                                options,
                                this.poll,
                                this.onVoteClick,
                                this.onSuggestionClick
                        )
                ) as @Composable LazyItemScope.(Int) -> Unit
        )

        // This compares against the full option count: 12 options give ten rows plus this
        // show-more row, while exactly 10 options give no show-more row.
        if (poll.options.size > 10) {
            scope.item(
                    content = composableLambdaInstance(-68267907, true, ShowMoreOptionsItem(this.onVoteAction, this.message, this.poll))
                            as @Composable LazyItemScope.() -> Unit
            )
        }

        // The suggestion input appears only when the poll allows user suggestions and the card is
        // writable.
        if (poll.allowUserSuggestedOptions && !this.isReadOnly) {
            scope.item(
                    content = composableLambdaInstance(1010767142, true, SuggestionItem(0, this.suggestionState))
                            as @Composable LazyItemScope.() -> Unit
            )
        }

        // Existing answers take priority over the answer input. With no answers, the input row
        // appears only while the poll is open, and a closed poll with no answers adds nothing.
        // This block does not check isReadOnly.
        if (poll.allowAnswers) {
            if (!poll.answers.isEmpty()) {
                scope.item(
                        content = composableLambdaInstance(-2082409270, true, PollAnswersItem(this.onVoteAction, this.message, this.poll))
                                as @Composable LazyItemScope.() -> Unit
                )
            } else if (!poll.closed) {
                scope.item(
                        content = composableLambdaInstance(-1861112959, true, SuggestionItem(1, this.answerState))
                                as @Composable LazyItemScope.() -> Unit
                )
            }
        }

        // The footer is always added. Only the extra row after it depends on both showExtra and
        // the card being writable.
        scope.item(
                content = composableLambdaInstance(-647992576, true, PollFooterItem(this.onVoteAction, this.message, this.poll))
                        as @Composable LazyItemScope.() -> Unit
        )
        if (showExtra && !this.isReadOnly) {
            scope.item(
                    content = composableLambdaInstance(-123056924, true, ChatComposeLambda(7, this.onAnswerSubmit, this.poll))
                            as @Composable LazyItemScope.() -> Unit
            )
        }
    }
}
