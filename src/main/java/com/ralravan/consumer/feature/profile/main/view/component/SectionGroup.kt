package com.ralravan.consumer.feature.profile.main.view.component

/**
 * Represents a section item with a type and list of section components.
 */
data class SectionGroup(
    val type: SectionGroupType,
    val sections: List<Function2<*, *, *>>
)
