package com.ralravan.consumer.feature.profile.main.view.component

import androidx.compose.runtime.Composable

/**
 * Represents a section item with a type and list of section components.
 */
data class SectionGroup(
    val type: SectionGroupType,
    val sections: List<@Composable () -> Unit>
)
