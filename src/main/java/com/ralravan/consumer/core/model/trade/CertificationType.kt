package com.ralravan.consumer.core.model.trade

import kotlinx.serialization.Serializable

/**
 * How a trade's insurance (or other certificate) is certified.
 */
@Serializable
sealed class CertificationType {
    @Serializable
    data object SelfCertified : CertificationType()

    @Serializable
    data object Verified : CertificationType()

    @Serializable
    data class Custom(val description: String) : CertificationType()

    @Serializable
    data object None : CertificationType()
}
