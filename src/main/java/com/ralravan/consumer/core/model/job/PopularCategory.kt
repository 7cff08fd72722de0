/*
 * Pairs each popular category with a numeric id and a sub-category flag.
 */
package com.ralravan.consumer.core.model.job

/**
 * The ids do not follow declaration order, so look constants up by id rather than ordinal; every
 * constant sets hasSubCategories to false.
 */
enum class PopularCategory(val id: Int, val hasSubCategories: Boolean) {
    PLUMBER(20, false),
    ELECTRICIAN(12, false),
    ROOFER(1189, false),
    BUILDER(2, false),
    GARDENER(5, false),
    PAINTER(15, false),
    LANDSCAPER(688, false),
    CARPENTER(13, false),
    PLASTERER(855, false),
    DRIVEWAYS(24, false),
    FENCING(1207, false),
    TREE_SURGEON(988, false),
    HANDYMAN(1350, false),
    LOCKSMITH(17, false),
    BATHROOMS(1038, false),
    TILER(1014, false),
    CENTRAL_HEATING(10, false),
    BOILER_REPAIR(1335, false)
}
