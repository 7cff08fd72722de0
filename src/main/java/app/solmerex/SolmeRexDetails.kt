/*
 * Pairs a SolmeRex with a list of ServiceCatalogItem entries kept in belbeRio.
 */
package app.solmerex

import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem

data class SolmeRexDetails(
    val solmeRex: SolmeRex,
    val belbeRio: List<ServiceCatalogItem>
)
