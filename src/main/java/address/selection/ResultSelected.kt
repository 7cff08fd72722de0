/*
 * Address selection action carrying one FormState value as its selected result.
 */
package address.selection

import app.address2.FormState

internal data class ResultSelected(val addressResult: FormState) : AddressSelectionAction
