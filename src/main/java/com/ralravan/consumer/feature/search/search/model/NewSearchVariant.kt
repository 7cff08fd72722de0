/*
 * Two-value enum distinguishing variant A from variant B of the new search.
 */
package com.ralravan.consumer.feature.search.search.model

enum class NewSearchVariant {
  VariantA,
  VariantB;
}
