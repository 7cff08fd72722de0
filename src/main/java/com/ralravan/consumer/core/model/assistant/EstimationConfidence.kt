/*
 * Three confidence levels for an estimate, LOW through HIGH, plus two private threshold constants.
 */
package com.ralravan.consumer.core.model.assistant

enum class EstimationConfidence {
    LOW, MEDIUM, HIGH;

    companion object {
        private const val LOW_CONFIDENCE_THRESHOLD = 0.5
        private const val HIGH_CONFIDENCE_THRESHOLD = 0.7
    }
}
