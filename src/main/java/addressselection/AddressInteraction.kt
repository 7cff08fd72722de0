package addressselection

/** What the user does on the address entry screen; AddressEntryViewModel.onInteraction takes it. */
interface AddressInteraction
