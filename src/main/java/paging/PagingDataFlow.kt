package paging

import androidx.paging.PagingData
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import kotlinx.coroutines.flow.Flow

/** The pages of a category's bookable services, as the category services state holds them. */
typealias PagingDataFlow = Flow<PagingData<ServiceCatalogItem>>
