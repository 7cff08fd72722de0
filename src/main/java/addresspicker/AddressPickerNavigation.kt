package addresspicker

/**
 * Where the address picker leaves to (the dump holds neither the picker nor this type; written from
 * the profile's SheetCallbacks, which passes a chosen address on and finishes on Back).
 */
sealed interface AddressPickerNavigation {
    data object Back : AddressPickerNavigation

    data class AddressSelected(val address: Any?) : AddressPickerNavigation
}
