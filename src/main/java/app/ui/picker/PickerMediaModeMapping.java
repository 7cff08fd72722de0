/*
 * Builds an int table once, when the class loads, indexed by PickerMediaMode ordinal, giving
 * switches the case numbers 1 to 3.
 */
package app.ui.picker;

import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.PickerMediaMode;

// Ordinal lookup table for switches over PickerMediaMode.
public abstract class PickerMediaModeMapping {

    public static final int[] $SwitchMap$io$getstream$chat$android$ui$feature$messages$composer$attachment$picker$PickerMediaMode;

    static {
        int[] iArr = new int[PickerMediaMode.values().length];
        // A constant missing at runtime raises NoSuchFieldError, which is swallowed, so its slot
        // stays 0 and matches no case.
        try {
            iArr[PickerMediaMode.PHOTO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PickerMediaMode.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PickerMediaMode.PHOTO_AND_VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$io$getstream$chat$android$ui$feature$messages$composer$attachment$picker$PickerMediaMode = iArr;
    }
}
