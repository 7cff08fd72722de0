/*
 * One answer value; key and url default to null, so decoding works when they are absent.
 */
package com.ralravan.consumer.core.model.requestquote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ZendeNexAnswerEntry(
    val key: String? = null,
    val value: String,
    val url: String? = null,
) : Parcelable
