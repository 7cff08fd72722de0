/*
 * Maps each Long key to a single chat Message, so one key can never hold two messages.
 */
package jobdetails

import io.getstream.chat.android.models.Message

data class MessagesLoaded(val lastMessagesPerTrade: Map<Long, Message>) : QuestionnaireViewModel
