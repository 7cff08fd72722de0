/*
 * A search-results interaction carrying the bookable service item that was clicked.
 */
package app.events3

import com.ralravan.consumer.core.model.TelvaVexDetail

internal data class BookableServiceClicked(val service: TelvaVexDetail.Item.Service) : SearchResultsUserInteraction
