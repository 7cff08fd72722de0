package address.selection

import addressselection.AddressInteraction

/** The address entry screen's actions that carry a value. */
interface AddressSelectionAction : AddressInteraction
