/*
 * Address selection action with one flag, skipPreExistingState, defaulting to false.
 */
package address.selection

internal data class PrePopulateAddress(
    val skipPreExistingState: Boolean = false,
) : AddressSelectionAction
