package com.ralravan.consumer.feature.phoneverification.model

/**
 * Why a phone verification step failed: the code could not be sent, or the code typed was not the
 * one sent (the verification screen shows verify_error_send or verify_error_invalid_code).
 */
enum class TwilioVerificationError {
    SEND,
    VERIFY,
}
