/*
 * Turns handwriting gestures into commands passed to a caller-supplied action. The fallback path
 * forwards the gesture's fallback text, and the delete path may widen a packed text range over
 * adjoining spaces before emitting one combined command. resolveSelectionMode maps a mode to a
 * u0_2 value.
 */
package app.textinput;

import android.view.inputmethod.HandwritingGesture;

import androidx.compose.ui.text.d1_2;
import androidx.compose.ui.text.d_2;
import androidx.compose.ui.text.input.b_2;
import androidx.compose.ui.text.input.h_2;
import androidx.compose.ui.text.input.j_2;
import androidx.compose.ui.text.input.n0_2;
import androidx.compose.ui.text.u0_2;

import assistant2.ActionLambda;

import app.compose.util.StringResources;
import app.config.InternalConfigDestination;

public final class HandwritingGestureHandler {

    public static final HandwritingGestureHandler INSTANCE = new HandwritingGestureHandler();

    private HandwritingGestureHandler() {
    }

    /**
     * Without fallback text, this returns 3 and skips action. Otherwise action gets the text
     * wrapped as b_2 with 1, and 5 is returned.
     */
    public static int handleFallbackGesture(HandwritingGesture handwritingGesture, ActionLambda action) {
        String fallbackText = handwritingGesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        action.invoke(new b_2(fallbackText, 1));
        return 5;
    }

    /**
     * range holds the start in its high 32 bits and the end in its low 32 bits.
     */
    public static void handleDeleteGesture(long range, d_2 textLayoutResult, boolean allowWhitespaceSelection, ActionLambda action) {
        long expandedRange = range;
        if (allowWhitespaceSelection) {
            // Widen the range over the spaces on one side when the other side borders whitespace or punctuation.
            int start = (int) (range >> 32);
            int endOffset = (int) (range & 0xFFFFFFFFL);
            int codePointAfter = 10;
            int codePointBefore;
            // At the text's edges the neighbour defaults to code point 10 instead of being read
            // out of bounds.
            if (start > 0) {
                codePointBefore = Character.codePointBefore(textLayoutResult, start);
            } else {
                codePointBefore = 10;
            }
            if (endOffset < textLayoutResult.b.length()) {
                codePointAfter = Character.codePointAt(textLayoutResult, endOffset);
            }
            if (StringResources.isWhitespaceExceptNewline(codePointBefore) && (StringResources.isWhitespace(codePointAfter) || StringResources.isPunctuation(codePointAfter))) {
                // Moves start back while the preceding code point passes
                // isWhitespaceExceptNewline, stopping at 0 at most. For example, (4,7) with one
                // such code point at index 3 becomes (3,7).
                while (true) {
                    start -= Character.charCount(codePointBefore);
                    if (start == 0) {
                        break;
                    }
                    codePointBefore = Character.codePointBefore(textLayoutResult, start);
                    if (!StringResources.isWhitespaceExceptNewline(codePointBefore)) {
                        break;
                    }
                }
                expandedRange = InternalConfigDestination.textRange(start, endOffset);
            } else if (StringResources.isWhitespaceExceptNewline(codePointAfter) && (StringResources.isWhitespace(codePointBefore) || StringResources.isPunctuation(codePointBefore))) {
                // Same walk forward for end, stopping at the text length.
                while (true) {
                    endOffset += Character.charCount(codePointAfter);
                    if (endOffset == textLayoutResult.b.length()) {
                        break;
                    }
                    codePointAfter = Character.codePointAt(textLayoutResult, endOffset);
                    if (!StringResources.isWhitespaceExceptNewline(codePointAfter)) {
                        break;
                    }
                }
                expandedRange = InternalConfigDestination.textRange(start, endOffset);
            }
        }
        // Both n0_2 arguments are the end offset of the range, widened or not. Bundling it with
        // h_2 lets action receive both commands at once, in order.
        action.invoke(new CompositeEditCommand(new j_2[]{new n0_2((int) (expandedRange & 4294967295L), (int) (expandedRange & 4294967295L)), new h_2(d1_2.d(expandedRange), 0)}));
    }

    /**
     * Mode 1 yields u0_2.b; every other mode, including 2, yields 0.
     */
    public static int resolveSelectionMode(int mode) {
        if (mode != 1) {
            if (mode != 2) {
                u0_2.a.getClass();
                return 0;
            }
            u0_2.a.getClass();
            return 0;
        }
        u0_2.a.getClass();
        return u0_2.b;
    }
}
