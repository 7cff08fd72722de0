/*
 * A lookup table from each PopularCategory constant's ordinal to a fixed case number from 1 to 18,
 * so a switch can branch on a stable number. The static initializer fills the array once, when the
 * class is first loaded. The array is sized to the enum's current constant count, so any ordinal
 * can index it. Each entry sits in its own try block, so a constant missing at run time throws
 * NoSuchFieldError that is swallowed, and that slot stays 0 while the others still fill. Zero
 * matches no case.
 */
package app.common;

import com.ralravan.consumer.core.model.job.PopularCategory;

public abstract class PopularCategoryOrdinalMap {
    /**
     * Indexed by ordinal, not by case number. For example, the slot at ELECTRICIAN's ordinal holds
     * 2, wherever that constant is declared.
     */
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$job$PopularCategory;

    static {
        // Sized from values(), so new enum constants widen the array and their unlisted slots
        // default to 0.
        int[] iArr = new int[PopularCategory.values().length];
        try {
            iArr[PopularCategory.PLUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PopularCategory.ELECTRICIAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PopularCategory.ROOFER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PopularCategory.BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PopularCategory.GARDENER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PopularCategory.PAINTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PopularCategory.LANDSCAPER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PopularCategory.CARPENTER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PopularCategory.PLASTERER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PopularCategory.DRIVEWAYS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PopularCategory.FENCING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PopularCategory.TREE_SURGEON.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PopularCategory.HANDYMAN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PopularCategory.LOCKSMITH.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PopularCategory.BATHROOMS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PopularCategory.TILER.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PopularCategory.CENTRAL_HEATING.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PopularCategory.BOILER_REPAIR.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        // Published only after every slot is written, so readers of the field never see a
        // half-filled table.
        $SwitchMap$com$ralravan$consumer$core$model$job$PopularCategory = iArr;
    }
}
