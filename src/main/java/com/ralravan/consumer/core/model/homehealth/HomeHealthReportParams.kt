/*
 * Carries a list of image IDs as home health report parameters, both serializable and parcelable.
 */
package com.ralravan.consumer.core.model.homehealth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class HomeHealthReportParams(val imageIds: List<String>) : Parcelable
