/*
 * Pairs an Int minimumVersionCode with a Content; property names become serialized keys.
 */
package com.ralravan.consumer.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Android(
    val minimumVersionCode: Int,
    val content: Content
) : Parcelable
