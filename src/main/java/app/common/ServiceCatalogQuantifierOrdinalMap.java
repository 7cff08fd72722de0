/*
 * Maps each ServiceCatalogQuantifier constant's ordinal to a case number from 1 to 15 for use in
 * switches. The table is filled once by the static initializer when the class loads, with its size
 * taken from the enum's current constant count. Each assignment has its own try block, so a
 * constant absent at run time raises NoSuchFieldError, which is ignored. That slot stays 0 and the
 * rest are still set. Zero matches no case.
 */
package app.common;

import com.ralravan.consumer.core.model.trade.service.ServiceCatalogQuantifier;

public abstract class ServiceCatalogQuantifierOrdinalMap {
    /**
     * Indexed by ordinal. For example, the slot at PER_ROOM's ordinal holds 4, and a slot for a
     * constant not listed holds 0.
     */
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$trade$service$ServiceCatalogQuantifier;

    static {
        // Sizing from values() means any constant added later gets a zeroed slot rather than an
        // out-of-range index.
        int[] iArr = new int[ServiceCatalogQuantifier.values().length];
        try {
            iArr[ServiceCatalogQuantifier.PER_JOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ServiceCatalogQuantifier.PER_HOUR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ServiceCatalogQuantifier.PER_DAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ServiceCatalogQuantifier.PER_ROOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ServiceCatalogQuantifier.PER_SQUARE_METRE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ServiceCatalogQuantifier.PER_CUBIC_METRE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ServiceCatalogQuantifier.PER_LINEAR_METRE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ServiceCatalogQuantifier.PER_BRICK_BLOCK.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ServiceCatalogQuantifier.PER_FIXTURE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ServiceCatalogQuantifier.PER_ITEM.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ServiceCatalogQuantifier.PER_TREE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ServiceCatalogQuantifier.PER_VISIT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ServiceCatalogQuantifier.PER_APPLIANCE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ServiceCatalogQuantifier.PER_CALL.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ServiceCatalogQuantifier.OTHER.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        // The field is assigned only once the whole array is filled.
        $SwitchMap$com$ralravan$consumer$core$model$trade$service$ServiceCatalogQuantifier = iArr;
    }
}
