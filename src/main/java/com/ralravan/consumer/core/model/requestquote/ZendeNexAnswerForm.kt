/*
 * Pairs a form id, an experiment id, name and variant with the list of ZendeNexAnswer items,
 * usable as Parcelable or JSON.
 */
package com.ralravan.consumer.core.model.requestquote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ZendeNexAnswerForm(
    val experimentId: String,
    val formId: String,
    val questions: List<ZendeNexAnswer>,
    val variant: String,
    val experimentName: String,
) : Parcelable
