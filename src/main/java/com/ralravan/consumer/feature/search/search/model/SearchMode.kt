/*
 * Two-value enum selecting whether search targets services or businesses.
 */
package com.ralravan.consumer.feature.search.search.model

enum class SearchMode {
  Service,
  Business;
}
