/*
 * Fifteen fixed constants, each naming a per-unit basis such as job, hour or square metre, with
 * OTHER for anything not listed.
 */
package com.ralravan.consumer.core.model.trade.service

enum class ServiceCatalogQuantifier {
    PER_JOB,
    PER_HOUR,
    PER_DAY,
    PER_ROOM,
    PER_SQUARE_METRE,
    PER_CUBIC_METRE,
    PER_LINEAR_METRE,
    PER_BRICK_BLOCK,
    PER_FIXTURE,
    PER_ITEM,
    PER_TREE,
    PER_VISIT,
    PER_APPLIANCE,
    PER_CALL,
    OTHER,
}
