/*
 * Enum with two constants, STAGING and PROD, ordinals zero and one.
 */
package com.ralravan.consumer.core.common.config

enum class Env {
    STAGING,
    PROD
}
