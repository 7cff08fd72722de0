/*
 * Reasons a name or phone input can fail validation, with separate cases for each kind of phone
 * format problem.
 */
package com.ralravan.consumer.core.ui.validation

enum class ValidationError {
    FIRST_NAME_BLANK,
    LAST_NAME_BLANK,
    PHONE_BLANK,
    PHONE_MISSING_PLUS,
    PHONE_INVALID_COUNTRY_CODE,
    PHONE_INVALID_FORMAT,
    PHONE_TOO_LONG,
    SPECIAL_CHARACTERS
}
