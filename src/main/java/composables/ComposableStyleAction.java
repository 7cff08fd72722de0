/*
 * Adapts three styled UI calls, InfoCard, Label and Surface, to a Function2 taking a Composer and
 * an Integer. Each constructor fixes variant and stores its arguments into shared fields typed
 * Object, whose meaning changes with variant. invoke casts those fields back to the types that
 * constructor accepted, so the casts hold for any instance built here. Every branch passes h2_2.B
 * of changedFlags ORed with 1 and returns UnitMarker.INSTANCE.
 */
package composables;

import androidx.compose.foundation.u_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;
import androidx.compose.ui.text.e1_2;

import cards.InfoCards;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import graphics.Shape;

import labels.Labels;

import lambdas.ComposableLambda;

import layout.PaddingValues;

import material.Surfaces;

import app.room.result.UnitMarker;

import app.profile.state.Modifier;

public final class ComposableStyleAction implements Function2 {
    public final int variant;
    public final long color;
    public final Shape shape;
    public final Modifier modifier;
    /**
     * extra, label and content are reused slots. In variant 0 they hold a Function0 and two
     * Function3s, in variant 1 a Function0, a String and an e1_2, and in variant 2 a u_2, a
     * PaddingValues and a ComposableLambda.
     */
    public final Object extra;
    public final Object label;
    public final Object content;
    public final int changedFlags;

    /**
     * This constructor yields variant 2, which renders Surfaces.Surface, with label holding the
     * PaddingValues.
     */
    public ComposableStyleAction(long color, Shape shape, Modifier modifier, u_2 extra, PaddingValues label,
            ComposableLambda content, int changedFlags) {
        variant = 2;
        this.color = color;
        this.shape = shape;
        this.modifier = modifier;
        this.extra = extra;
        this.label = label;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (variant) {
            case 0:
                {
                    Function0 extra = (Function0) this.extra;
                    Function3 label = (Function3) this.label;
                    Function3 content = (Function3) this.content;
                    Composer composer = (Composer) o;
                    ((Integer) o2).getClass();
                    int flags = h2_2.B(changedFlags | 1);
                    // Argument orders differ per callee, so keep each call matched to its own
                    // signature when editing: InfoCard takes modifier first, Label the text, and
                    // Surface the color.
                    InfoCards.InfoCard(modifier, this.shape, color, extra, label, content, composer, flags);
                    return UnitMarker.INSTANCE;
                }
            case 1:
                {
                    String label = (String) this.label;
                    e1_2 content = (e1_2) this.content;
                    Function0 extra = (Function0) this.extra;
                    Composer composer = (Composer) o;
                    ((Integer) o2).getClass();
                    int flags = h2_2.B(changedFlags | 1);
                    Labels.Label(label, modifier, this.shape, content, color, extra, composer, flags);
                    return UnitMarker.INSTANCE;
                }
            default:
                {
                    u_2 extra = (u_2) this.extra;
                    PaddingValues label = (PaddingValues) this.label;
                    ComposableLambda content = (ComposableLambda) this.content;
                    Composer composer = (Composer) o;
                    ((Integer) o2).getClass();
                    int flags = h2_2.B(changedFlags | 1);
                    Surfaces.Surface(color, this.shape, modifier, extra, label, content, composer, flags);
                    return UnitMarker.INSTANCE;
                }
        }
    }

    /**
     * Yields variant 1, which renders Labels.Label with label holding the text string.
     */
    public ComposableStyleAction(String label, Modifier modifier, Shape shape, e1_2 content, long color, Function0 extra,
            int changedFlags) {
        variant = 1;
        this.label = label;
        this.modifier = modifier;
        this.shape = shape;
        this.content = content;
        this.color = color;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Yields variant 0, which renders InfoCards.InfoCard using the two Function3 slots.
     */
    public ComposableStyleAction(Modifier modifier, Shape shape, long color, Function0 extra, Function3 label,
            Function3 content, int changedFlags) {
        variant = 0;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.extra = extra;
        this.label = label;
        this.content = content;
        this.changedFlags = changedFlags;
    }
}
