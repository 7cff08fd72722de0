/*
 * Event recording a create-job flow's page_id and whether the flow is a name search, whose key
 * stays isNameSearchFlow.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateJobFlowPage(val isNameSearchFlow: Boolean, @SerialName("page_id") val pageId: CreateJobPageId) : TagClickAction()
