/*
 * Enumerates the four confirmation payment types, from UPFRONT through CARD_CHECK.
 */
package com.ralravan.consumer.core.model.job

enum class ConfirmationPaymentType {
  UPFRONT,
  HOLD_FULL,
  HOLD_AND_CHARGE_UPFRONT,
  CARD_CHECK,
}
