package addresspicker

/**
 * Where the address picker leaves to: the profile's SheetCallbacks passes a chosen address on and
 * finishes on Back.
 */
sealed interface AddressPickerNavigation {
    data object Back : AddressPickerNavigation

    data class AddressSelected(val address: Any?) : AddressPickerNavigation
}
