/*
 * Address selection action carrying the submitted query text as a String.
 */
package address.selection

internal data class QuerySubmitted(val query: String) : AddressSelectionAction
