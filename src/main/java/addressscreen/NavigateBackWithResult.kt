package addressscreen

import com.ralravan.consumer.core.model.address.Address

/** Leaves the address entry, handing the chosen address (or null when the user backed out) to the caller. */
data class NavigateBackWithResult(val address: Address?)
