/*
 * Enumerates three edit targets: details, attachments and preferred start.
 */
package com.ralravan.consumer.feature.pellaro.view

enum class EditField {
    DETAILS,
    ATTACHMENTS,
    PREFERRED_START
}
