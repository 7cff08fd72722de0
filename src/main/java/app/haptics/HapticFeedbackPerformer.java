/*
 * Turns an integer feedback code into a single haptic call on the wrapped view. Codes are compared
 * one after another, and the first match fires and returns, so a code that matches no branch
 * produces no feedback at all.
 */
package app.haptics;

import android.view.View;

public final class HapticFeedbackPerformer implements HapticFeedbackSink {
    /**
     * Receives every performHapticFeedback call; the boolean that call returns is not used here.
     */
    public final View view;

    public HapticFeedbackPerformer(View view) {
        super();
        this.view = view;
    }

    // Maps each feedback type to the matching android.view.HapticFeedbackConstants value.
    @Override
    public final void perform(int code) {
        if(code == HapticFeedbackCodes.CONFIRM) {
            view.performHapticFeedback(16);
            return;
        }

        if(code == HapticFeedbackCodes.CONTEXT_CLICK) {
            view.performHapticFeedback(6);
            return;
        }

        if(code == HapticFeedbackCodes.GESTURE_END) {
            view.performHapticFeedback(13);
            return;
        }

        if(code == HapticFeedbackCodes.GESTURE_THRESHOLD_ACTIVATE)  {
            view.performHapticFeedback(23);
            return;
        }

        if(code == HapticFeedbackCodes.KEYBOARD_TAP) {
            view.performHapticFeedback(3);
            return;
        }

        // The result of this call is not kept; the branch below matches the literal code 0
        // directly.
        HapticFeedbackTypes.longPress();
        if(code == 0) {
            view.performHapticFeedback(0);
            return;
        }

        if(code == HapticFeedbackCodes.REJECT) {
            view.performHapticFeedback(17);
            return;
        }

        if(code == HapticFeedbackCodes.SEGMENT_FREQUENT_TICK) {
            view.performHapticFeedback(27);
            return;
        }

        if(code == HapticFeedbackCodes.SEGMENT_TICK) {
            view.performHapticFeedback(26);
            return;
        }

        // Unlike the other branches, this compares against a value fetched from
        // HapticFeedbackTypes on each call rather than a HapticFeedbackCodes constant.
        if(code == HapticFeedbackTypes.textHandleMove()) {
            view.performHapticFeedback(9);
            return;
        }

        if(code == HapticFeedbackCodes.TOGGLE_OFF) {
            view.performHapticFeedback(22);
            return;
        }

        if(code == HapticFeedbackCodes.TOGGLE_ON) {
            view.performHapticFeedback(21);
            return;
        }

        // Last check: any code not matched by here, such as an unknown or negative value, returns
        // without feedback.
        if(code == HapticFeedbackCodes.VIRTUAL_KEY) {
            view.performHapticFeedback(1);
            return;
        }
    }
}
