/*
 * Groups a search question step's postcode, category, question and experiment variant details into
 * one parcelable, serializable value, with the format held as QuestionFormat.
 */
package com.ralravan.consumer.core.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ZendeNexEventData(
    val postcode: String,
    val categoryId: Long,
    val searchKey: String,
    val questionFormat: QuestionFormat,
    val questionId: String,
    val questionTitle: String,
    val step: Long,
    val experimentId: String,
    val experimentName: String,
    val variant: String,
) : Parcelable
