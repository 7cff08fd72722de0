/*
 * Describes a start option by id and title, plus a custom-date flag and optional LocalDate,
 * defaulting to false and null; LocalDateSerializer handles the date for kotlinx.
 */
package com.ralravan.consumer.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import serialization.LocalDateSerializer
import java.time.LocalDate

@Parcelize
@Serializable
data class PreferredStart(
    val id: String,
    val title: String,
    val hasCustomDate: Boolean = false,
    @Serializable(with = LocalDateSerializer::class)
    val date: LocalDate? = null
) : Parcelable
