/*
 * Six popular categories, each paired with a numeric category id and whether it is a subcategory.
 */
package com.ralravan.consumer.feature.searchhome.model

enum class PopularCategory(val categoryId: Int, val isSubCategory: Boolean) {
    HANDYMAN(1350, true),
    GARDENER(5, false),
    BOILER_ENGINEER(1335, true),
    PLUMBER(20, false),
    PAINTER(15, false),
    ROOFER(1189, false),
}
