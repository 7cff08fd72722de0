/*
 * Node tied to a TextSelectionNode owner. K0 registers it on the owner and L0 removes it, O()
 * reads state from contextMenuState$delegate, and n0 asks selectionLookup for bounds. n0 caches
 * the last non-null result, so calls made while n is false, or that get null, still return a
 * value.
 */
package app.ui.selection;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.ui.layout.f0_2;
import androidx.compose.ui.node.l_2;
import androidx.compose.ui.node.n_2;

import app.coroutines4.SwitchLambda;

import kotlin.jvm.functions.Function1;

import app.review.ui2.a2_2;

import x1.f_2;

public final class TextSelectionModifierNode extends n_2 implements l_2, u0.e_2 {
    public a2_2 job;
    public final n0_2 contextMenuState$delegate;
    public Function1 onCopy;
    public Function1 onPaste;
    public TextSelectionNode owner;
    public Function1 selectionLookup;
    public f_2 cachedBounds;

    public TextSelectionModifierNode(TextSelectionNode textSelectionNode, Function1 function1, Function1 function12, Function1 function13) {
        this.owner = textSelectionNode;
        this.onCopy = function1;
        this.onPaste = function12;
        this.selectionLookup = function13;
        // Built once per node from SwitchLambda case 14 bound to this node; O() reads its current
        // value on each call.
        this.contextMenuState$delegate = h2_2.h(new SwitchLambda(this, 14));
        f_2.e.getClass();
        // Starting value for cachedBounds; only non-null results from selectionLookup replace it.
        this.cachedBounds = f_2.f;
    }

    @Override
    public final void K0() {
        // Paired with L0, which sets the field back to null, so the owner points at this node only
        // between a K0 and the next L0.
        this.owner.modifierNode = this;
    }

    @Override
    public final void L0() {
        this.owner.modifierNode = null;
    }

    @Override
    public final q0.c_2 O() {
        return (q0.c_2) this.contextMenuState$delegate.getValue();
    }

    @Override
    public final f_2 n0(f0_2 layoutCoordinates) {
        // only query fresh bounds while this node is attached
        if (!n) {
            return this.cachedBounds;
        }
        // A null lookup falls back to the cached bounds, and each returned value is stored, so a
        // later call made while n is false gets it.
        f_2 textLayout = (f_2) this.selectionLookup.invoke(layoutCoordinates);
        if (textLayout == null) {
            textLayout = this.cachedBounds;
        }
        this.cachedBounds = textLayout;
        return textLayout;
    }

    @Override
    public final long u0(f0_2 layoutCoordinates) {
        // Goes through n0, so this call also refreshes cachedBounds before e() is read.
        return n0(layoutCoordinates).e();
    }
}
