/*
 * Defers a ComposeHelpers.OptionItem call, holding its click content, icon, title, label and long
 * value until Compose invokes it with a Composer.
 */
package app.ui.collect;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.compose.util.ComposeHelpers;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;

import painter.IconPainter;

import kotlin.jvm.functions.Function0;

public final class StyledTextLambda implements Function2 {
    public final long packedValue;
    public final String label;
    public final String title;
    public final IconPainter icon;
    public final Function0 content;

    /**
     * The trailing int parameter is not stored; no field keeps it.
     */
    public StyledTextLambda(Function0 function0, IconPainter iconPainter, String str, String str2, long j, int i) {
        this.icon = iconPainter;
        this.content = function0;
        this.title = str;
        this.label = str2;
        this.packedValue = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // obj must be a Composer. The flags passed are always 1 through h2_2.B, not a stored
        // value.
        ComposeHelpers.OptionItem(content, icon, title, label, packedValue, (Composer) obj, h2_2.B(1));
        return UnitMarker.INSTANCE;
    }
}
