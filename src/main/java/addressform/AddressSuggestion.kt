package addressform

/** One match of the address search, under the name the account's address imports. */
typealias AddressSuggestion = app.address.AddressSuggestion
