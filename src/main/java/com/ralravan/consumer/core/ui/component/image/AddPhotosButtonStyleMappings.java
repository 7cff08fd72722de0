/*
 * Maps each AddPhotosButtonStyle ordinal to a switch case number: SIMPLE to 1, ADVANCED to 2, and
 * any other constant to 0.
 */
package com.ralravan.consumer.core.ui.component.image;

public abstract class AddPhotosButtonStyleMappings {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$ui$component$image$AddPhotosButtonStyle;

    static {
        int[] iArr = new int[AddPhotosButtonStyle.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is swallowed and leaves its
        // slot at 0.
        try {
            iArr[AddPhotosButtonStyle.SIMPLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AddPhotosButtonStyle.ADVANCED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$ralravan$consumer$core$ui$component$image$AddPhotosButtonStyle = iArr;
    }
}
