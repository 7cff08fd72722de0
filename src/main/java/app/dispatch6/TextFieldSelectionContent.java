/*
 * Builds the content of a text field: it assembles one modifier chain from stored pieces and hands
 * it, with an inner g0_2 lambda, to mm.b_2.z. On each run that is not skipped, it remembers a
 * callback keyed on the field state. It works out which selection end moved by comparing against
 * the packed selection kept on the scroller state, then picks a vertical or horizontal scroll
 * modifier from that state's orientation. Because the scroller state is both read and written
 * here, its e field holds the selection from the last run that was not skipped.
 */
package app.dispatch6;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.State;

import app.dispatch6.c1_2;
import app.dispatch6.d2_2;
import app.dispatch6.f2_2;
import app.dispatch6.g0_2;
import app.dispatch6.q0_2;
import app.dispatch6.r0_2;
import app.dispatch6.s2_2;
import app.dispatch6.t2_2;
import app.compat3.o3_2;
import app.compat3.p3_2;
import kotlin.Unit;

/**
 * All eighteen fields are final and set once by the constructor. invoke only reads them, apart
 * from writing scrollerState.e.
 */
public final class TextFieldSelectionContent implements kotlin.jvm.functions.Function2 {
    /**
     * Its g field is read as a State whose value's a field feeds the first modifier call. The same
     * object is the key for the remembered callback.
     */
    public final c1_2 state;
    public final androidx.compose.ui.text.e1_2 textLayoutResult;
    /**
     * startOffset and endOffset go to q0_2 together with textLayoutResult; endOffset also reaches
     * the inner g0_2 lambda.
     */
    public final int startOffset;
    public final int endOffset;
    /**
     * f holds a State of the scroll Orientation, and e holds the packed selection from the
     * previous run.
     */
    public final d2_2 scrollerState;
    public final androidx.compose.ui.text.input.o0_2 textValue;
    public final androidx.compose.ui.text.input.a1_2 transformation;
    public final s1.s_2 decorationModifier;
    public final s1.s_2 dragModifier;
    public final s1.s_2 focusModifier;
    public final s1.s_2 keyModifier;
    public final k0.a_2 bringIntoViewSpec;
    public final androidx.compose.foundation.text.selection.r1_2 selectionManager;
    public final boolean enabled;
    public final boolean readOnly;
    public final kotlin.jvm.functions.Function1 onFocus;
    public final androidx.compose.ui.text.input.f0_2 imeOptions;
    public final j3.d_2 layoutResult;

    public TextFieldSelectionContent(c1_2 state, androidx.compose.ui.text.e1_2 textLayoutResult, int startOffset, int endOffset, d2_2 scrollerState,
                                     androidx.compose.ui.text.input.o0_2 textValue, androidx.compose.ui.text.input.a1_2 transformation,
                                     s1.s_2 decorationModifier, s1.s_2 dragModifier, s1.s_2 focusModifier, s1.s_2 keyModifier,
                                     k0.a_2 bringIntoViewSpec, androidx.compose.foundation.text.selection.r1_2 selectionManager, boolean enabled,
                                     boolean readOnly, kotlin.jvm.functions.Function1 onFocus, androidx.compose.ui.text.input.f0_2 imeOptions,
                                     j3.d_2 layoutResult) {
        this.state = state;
        this.textLayoutResult = textLayoutResult;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.scrollerState = scrollerState;
        this.textValue = textValue;
        this.transformation = transformation;
        this.decorationModifier = decorationModifier;
        this.dragModifier = dragModifier;
        this.focusModifier = focusModifier;
        this.keyModifier = keyModifier;
        this.bringIntoViewSpec = bringIntoViewSpec;
        this.selectionManager = selectionManager;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onFocus = onFocus;
        this.imeOptions = imeOptions;
        this.layoutResult = layoutResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // As in other content lambdas, an incoming int of 2 makes shouldRun false, while 0, 1 and
        // 3 make it true.
        boolean shouldRun = (intValue & 3) != 2;
        int skipBit = intValue & 1;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.T(skipBit, shouldRun)) {
            androidx.compose.runtime.z1_2 compositionLocal = androidx.compose.runtime.v_2.a;
            s1.p_2 modifier = s1.s_2.s0;
            c1_2 textFieldState = this.state;
            s1.s_2 m = androidx.compose.foundation.layout.o_2.h(modifier, ((j3.h_2) ((State) textFieldState.g).getValue()).a, 0.0F, 2);
            o3_2 pointerHandler = p3_2.a;
            int i = this.startOffset;
            int i2 = this.endOffset;
            androidx.compose.ui.text.e1_2 textStyle = this.textLayoutResult;
            s1.s_2 m2 = j3.s_2.K(m, pointerHandler, new q0_2(i, i2, textStyle));
            // changedInstance compares against the state seen in the previous composition. A new
            // state object replaces the cached l0.c_2 callback, while the same object reuses it.
            boolean stateChanged = composerImpl.changedInstance(textFieldState);
            Object r = composerImpl.rememberedValue();
            // Create the callback once and cache it in the composition
            if (stateChanged || r == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                r = new l0.c_2(textFieldState, 15);
                composerImpl.updateRememberedValue(r);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) r;
            d2_2 scrollState2 = this.scrollerState;
            Orientation orientation = (Orientation) ((State) scrollState2.f).getValue();
            androidx.compose.ui.text.input.o0_2 textValue = this.textValue;
            long selection = textValue.b;
            androidx.compose.ui.text.c1_2 rangeCompanion = androidx.compose.ui.text.d1_2.b;
            // The selection long packs two offsets: one in the high 32 bits and one in the low 32.
            // A packed (3, 7) reads back 3 from the shift and 7 from the mask.
            int cursorOffset = (int) (selection >> 32);
            long previousSelection = scrollState2.e;
            // Follow whichever end of the selection changed since the last pass
            if (cursorOffset == (int) (previousSelection >> 32)) {
                cursorOffset = (int) (selection & 0xffffffffL);
                if (cursorOffset == (int) (previousSelection & 0xffffffffL)) {
                    cursorOffset = androidx.compose.ui.text.d1_2.f(selection);
                }
            }
            // This is stored only after the comparison. Writing it first would make both halves
            // always match, so every run would fall back to d1_2.f.
            scrollState2.e = textValue.b;
            androidx.compose.ui.text.d_2 visualText = textValue.a;
            // The transformation is applied to textValue.a through s2_2.a, and the result goes to
            // the scroll modifier together with cursorOffset.
            androidx.compose.ui.text.input.x0_2 transformedText = s2_2.a(this.transformation, visualText);
            s1.s_2 m3;
            // Orientation has only Vertical and Horizontal, so the throwing default is not reached
            // for a non-null value.
            switch (orientation) {
                case Vertical:
                    m3 = new t2_2(scrollState2, cursorOffset, transformedText, function0);
                    break;
                case Horizontal:
                    m3 = new r0_2(scrollState2, cursorOffset, transformedText, function0);
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // Modifier order matters in Compose, with each layer wrapping the ones after it. The
            // pointer and q0_2 layer, the scroll layer, decoration and drag come before the f2_2
            // layer. Focus and key follow, and bringIntoViewSpec wraps the whole chain last.
            s1.s_2 modifier2 = androidx.compose.foundation.relocation.a_2.a(j3.s_2.K(tj0.k_2.E(m2).m(m3).m(this.decorationModifier).m(this.dragModifier),
                    pointerHandler, new f2_2(textStyle)).m(this.focusModifier).m(this.keyModifier), this.bringIntoViewSpec);
            j3.d_2 layoutResult = this.layoutResult;
            int endOffset = this.endOffset;
            androidx.compose.foundation.text.selection.r1_2 textFieldSelectionManager = this.selectionManager;
            boolean enabled = this.enabled;
            boolean readOnly = this.readOnly;
            kotlin.jvm.functions.Function1 function1 = this.onFocus;
            androidx.compose.ui.text.input.o0_2 currentValue = this.textValue;
            androidx.compose.ui.text.input.f0_2 imeOptions = this.imeOptions;
            // The inner lambda gets the same textValue object and field state that the scroll code
            // used, so both work from one value per run.
            g0_2 composableLambda = new g0_2(textFieldSelectionManager, textFieldState, enabled, readOnly, function1, currentValue, imeOptions,
                    layoutResult, endOffset);
            // The lambda is wrapped by o1.c_2.d under a fixed key with the current composer, then
            // passed with modifier2 to mm.b_2.z.
            mm.b_2.z(modifier2, o1.c_2.d(1412697320, composableLambda, composerImpl), composerImpl, 48);
        } else {
            // Reached when T returns false. No modifiers are built, and scrollerState.e keeps the
            // previous selection.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
