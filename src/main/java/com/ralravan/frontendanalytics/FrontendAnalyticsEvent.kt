/*
 * Sealed event base, serialized by AnalyticsEventPolymorphicSerializer instead of a generated
 * sealed serializer.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.Serializable

@Serializable(with = AnalyticsEventPolymorphicSerializer::class)
sealed class FrontendAnalyticsEvent
