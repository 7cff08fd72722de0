/*
 * Carries a maintenance-mode flag with a Content value; kotlinx-serializable and
 * Android-parcelable.
 */
package com.ralravan.consumer.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Maintenance(
    val maintenanceModeActive: Boolean,
    val content: Content
) : Parcelable
