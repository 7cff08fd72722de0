package com.ralravan.frontendanalytics

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement

object AnalyticsEventPolymorphicSerializer :
    JsonContentPolymorphicSerializer<FrontendAnalyticsEvent>(FrontendAnalyticsEvent::class) {
    // The element's content is not inspected; every event is decoded with the base serializer
    override fun selectDeserializer(element: JsonElement) 
        = FrontendAnalyticsEvent.serializer() as DeserializationStrategy<FrontendAnalyticsEvent>
}
