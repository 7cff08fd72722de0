/*
 * ServiceCategoryEvent carrying one ServiceCategorySummary; data-class equality follows that
 * value.
 */
package app.service.selection

import com.ralravan.consumer.core.model.trade.service.ServiceCategorySummary

data class ServiceCategorySelected(val serviceCategory: ServiceCategorySummary) : ServiceCategoryEvent
