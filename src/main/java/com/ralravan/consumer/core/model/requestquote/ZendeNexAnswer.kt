/*
 * Holds the response to one question: its id, title and format, a skipped flag, and a list of
 * entries so one question can carry several values.
 */
package com.ralravan.consumer.core.model.requestquote

import android.os.Parcelable
import com.ralravan.consumer.core.model.search.QuestionFormat
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ZendeNexAnswer(
    val questionId: String,
    val title: String,
    val answers: List<ZendeNexAnswerEntry>,
    val format: QuestionFormat,
    val isSkipped: Boolean,
) : Parcelable
