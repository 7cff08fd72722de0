package com.ralravan.consumer.core.model.adserver

import kotlinx.serialization.Serializable

/**
 * The ad a sponsored trade was shown in, handed to the trade's profile with its route; nothing in
 * the app reads its fields.
 */
@Serializable
class AdServerDetails
