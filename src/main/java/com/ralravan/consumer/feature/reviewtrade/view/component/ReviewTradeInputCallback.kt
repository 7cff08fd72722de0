/*
 * Handles text typed into one of two form fields, chosen by index: index 0 parses an amount and
 * stores a ValidationError, and any other index checks a postcode and stores a Boolean invalid
 * flag. In both branches the raw text goes into inputText first, so the field always shows what
 * was typed. onValueChanged gets the parsed amount or the postcode only when valid, otherwise
 * null.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import androidx.compose.runtime.MutableState
import app.common.PostcodeValidator

class ReviewTradeInputCallback(
    private val onValueChanged: (Any?) -> Unit,
    private val inputText: MutableState<String>,
    private val resultState: MutableState<*>,
    private val index: Int,
) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: String) {
        when (index) {
            0 -> {
                // The unchecked cast relies on the caller passing a ValidationError state for
                // index 0 and a Boolean state otherwise.
                val errorState = resultState as MutableState<ValidationError?>
                inputText.value = input
                val amount = input.toDoubleOrNull()
                val length = inputText.value.length
                if (length == 0) {
                    errorState.value = null
                    onValueChanged(null)
                } else if (amount != null && !(amount < 0.0)) {
                    // Example: "2500000" parses to 2.5E6, above 1.0E6, so VALUE_EXCEEDED;
                    // "1000000" equals the limit and is accepted.
                    if (amount > 1.0E6) {
                        errorState.value = ValidationError.VALUE_EXCEEDED
                        onValueChanged(null)
                    } else {
                        errorState.value = null
                        onValueChanged(amount)
                    }
                } else {
                    // Reached for text that does not parse, such as "abc", or for negative amounts
                    // such as "-5".
                    errorState.value = ValidationError.INVALID_FORMAT
                    onValueChanged(null)
                }
            }
            else -> {
                val invalidState = resultState as MutableState<Boolean>
                inputText.value = input
                invalidState.value = !PostcodeValidator.isValidPostcode(input)
                if (!invalidState.value) {
                    onValueChanged(input)
                } else {
                    onValueChanged(null)
                }
            }
        }
    }
}
