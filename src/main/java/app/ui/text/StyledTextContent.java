/*
 * Captures a styled text field's arguments so the field can be composed later. Invoking the object
 * with a Composer passes the nine stored values to TextFieldContent.StyledText and returns
 * UnitMarker.INSTANCE.
 */
package app.ui.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;
import androidx.compose.ui.text.e1_2;

import app.chat.compose3.TextFieldContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.room.result.UnitMarker;

import app.ui.colors.ColorsHolder;

import app.ui.lambda.ComposableLambda;

import app.ui.input.KeyboardOptionsSpec;
import app.ui.input.Modifier;

public final class StyledTextContent implements Function2 {
    public final Modifier state;
    public final Function0 onValueChange;
    public final ComposableLambda colors;
    public final String text;
    public final long selection;
    public final e1_2 textStyle;
    public final float alpha;
    public final KeyboardOptionsSpec keyboardOptions;
    public final ColorsHolder shape;

    /**
     * Stores each argument in a final field, so every invocation composes with the same values.
     */
    public StyledTextContent(Modifier state, Function0 onValueChange, ComposableLambda colors, String text, long selection, e1_2 textStyle, float alpha, KeyboardOptionsSpec keyboardOptions, ColorsHolder shape, int flags) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.text = text;
        this.selection = selection;
        this.textStyle = textStyle;
        this.alpha = alpha;
        this.keyboardOptions = keyboardOptions;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        ((Integer)changedObject).getClass();
        // The incoming change-flags Integer is only cast, which throws on a non-Integer, and
        // checked with getClass, which throws on null. StyledText instead receives the flags that
        // h2_2.B returns for the constant shown.
        int changed = h2_2.B(114819457);
        TextFieldContent.StyledText(this.state, this.onValueChange, this.colors, this.text, this.selection, this.textStyle, this.alpha, this.keyboardOptions, this.shape, composer, changed);
        return UnitMarker.INSTANCE;
    }
}
