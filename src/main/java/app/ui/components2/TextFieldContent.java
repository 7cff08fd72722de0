/*
 * Captures every argument of one ConsumerComposeUtilsKt.BasicTextInput call and replays them each
 * time it is invoked with a composer. The modifier, minLines, text, label, placeholder, enabled,
 * helper text, both icons, onValueChange, text style, readOnly, shape, width bounds, content
 * description and interaction source pass through unchanged and in constructor order. Only the
 * three flag words are adjusted before the call, and the result is always UnitMarker.
 */
package app.ui.components2;

import androidx.compose.material3.le_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.d_2;
import app.compose.util.ConsumerComposeUtilsKt;
import app.dispatch6.TextInputSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.GraphicsStyle;
import app.room.result.UnitMarker;
import app.ui.Modifier;

public final class TextFieldContent implements Function2 {
    public final Modifier modifier;
    /**
     * May be null because the type is the boxed Integer, which this class passes on without
     * unboxing.
     */
    public final Integer minLines;
    public final d_2 text;
    public final Function2 label;
    public final String placeholder;
    public final boolean enabled;
    public final String helperText;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function1 onValueChange;
    public final GraphicsStyle textStyle;
    public final boolean readOnly;
    public final le_2 shape;
    /**
     * minWidth and maxWidth are passed as stored; nothing here checks that minWidth is at most
     * maxWidth.
     */
    public final int minWidth;
    public final int maxWidth;
    public final String contentDescription;
    public final TextInputSource interactionSource;
    /**
     * This word gets bit 0 forced on and then goes through h2_2.B when invoked.
     */
    public final int flags;
    /**
     * This word goes through h2_2.B without forcing bit 0.
     */
    public final int changedBits;
    /**
     * This word is forwarded exactly as stored.
     */
    public final int defaultFlags;
    
    public TextFieldContent(
        Modifier modifier,
        Integer minLines,
        d_2 text,
        Function2 label,
        String placeholder,
        boolean enabled,
        String helperText,
        Function2 leadingIcon,
        Function2 trailingIcon,
        Function1 onValueChange,
        GraphicsStyle textStyle,
        boolean readOnly,
        le_2 shape,
        int minWidth,
        int maxWidth,
        String contentDescription,
        TextInputSource interactionSource,
        int flags,
        int changedBits,
        int defaultFlags
    ) {
        this.modifier = modifier;
        this.minLines = minLines;
        this.text = text;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.helperText = helperText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onValueChange = onValueChange;
        this.textStyle = textStyle;
        this.readOnly = readOnly;
        this.shape = shape;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.contentDescription = contentDescription;
        this.interactionSource = interactionSource;
        this.flags = flags;
        this.changedBits = changedBits;
        this.defaultFlags = defaultFlags;
    }
    
    @Override
    public final Object invoke(Object composerObj, Object arg2) {
        Composer composer = (Composer) composerObj;
        ((Integer) arg2).intValue();
        
        Modifier m = this.modifier;
        Integer mi = this.minLines;
        d_2 txt = this.text;
        Function2 lbl = this.label;
        String ph = this.placeholder;
        boolean en = this.enabled;
        String ht = this.helperText;
        Function2 li = this.leadingIcon;
        Function2 ti = this.trailingIcon;
        Function1 otc = this.onValueChange;
        GraphicsStyle ts = this.textStyle;
        boolean ro = this.readOnly;
        le_2 shp = this.shape;
        int mnw = this.minWidth;
        int mxw = this.maxWidth;
        String cd = this.contentDescription;
        TextInputSource is = this.interactionSource;
        // Example: stored flags of 0 reach h2_2.B as 1, and stored flags of 3 reach it unchanged
        // as 3.
        int fl = h2_2.B(this.flags | 1);
        int cb = h2_2.B(this.changedBits);
        int df = this.defaultFlags;
        
        // The composer sits between the interaction source and the flag words, so the argument
        // order must match BasicTextInput exactly.
        ConsumerComposeUtilsKt.BasicTextInput(m, mi, txt, lbl, ph, en, ht, li, ti, otc, ts, ro, shp, mnw, mxw, cd, is, composer, fl, cb, df);
        
        UnitMarker marker = UnitMarker.INSTANCE;
        return marker;
    }
}
