/*
 * The three outcomes a registration flow can report: success, cancellation or error.
 */
package com.ralravan.consumer.core.ui.model.result

enum class RegistrationResult {
    SUCCESS,
    CANCELLED,
    ERROR
}
