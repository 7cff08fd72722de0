package app.address2

import app.address.AddressSuggestion

/** One match of the address search, as the search state lists it. */
typealias SearchResult = AddressSuggestion

/** The match the user picked from the results; its id retrieves the full address. */
typealias FormState = AddressSuggestion
