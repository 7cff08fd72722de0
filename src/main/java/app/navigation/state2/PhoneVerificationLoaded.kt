/*
 * Loaded phone-verification UI state: the number, per-digit code entry (six empty slots by
 * default), verifying and resend flags, a cooldown end and an optional error.
 */
package app.navigation.state2

import com.ralravan.consumer.feature.phoneverification.model.TwilioVerificationError

data class PhoneVerificationLoaded(
  val phoneNumber: String,
  val codeDigits: List<String> = List(6) { "" },
  val isVerifying: Boolean = false,
  val resendCooldownEnd: Long? = null,
  val canResend: Boolean = true,
  val error: TwilioVerificationError? = null,
) : PhoneVerificationUiState {
  // Both derived values are computed once per instance. all() is true on an empty list, so zero
  // slots count as complete.
  val isComplete: Boolean = codeDigits.all { it.length > 0 }

  val code: String = codeDigits.joinToString("")

  // Leaves out isComplete and code, since both follow from codeDigits.
  override fun toString(): String =
    "Loaded(phoneNumber=$phoneNumber, codeDigits=$codeDigits, isVerifying=$isVerifying, " +
      "resendCooldownEnd=$resendCooldownEnd, canResend=$canResend, error=$error)"
}
