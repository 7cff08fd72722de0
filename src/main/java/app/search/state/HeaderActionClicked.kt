/*
 * Search event carrying the header action that was clicked.
 */
package app.search.state

import com.ralravan.consumer.core.model.search.HeaderAction

data class HeaderActionClicked(val action: HeaderAction) : SearchEvent
