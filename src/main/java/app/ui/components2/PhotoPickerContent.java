/*
 * Holds every argument of one SearchComponents.SearchBarWithResults call, together with its two
 * change-flag words, and repeats that call each time invoke runs with a composer. Every repeat
 * passes the same captured inputs, so the rerun matches the original call.
 */
package app.ui.components2;

import androidx.compose.runtime.h2_2;

import java.util.List;
import kotlin.Unit;

public final class PhotoPickerContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.compose.ui.Modifier $headerModifier;
    public final androidx.compose.ui.text.d_2 $textStyle;
    public final String $title;
    public final List $photos;
    public final boolean $enabled;
    public final boolean $selectable;
    public final kotlin.jvm.functions.Function4 $gridContent;
    public final kotlin.jvm.functions.Function0 $onFabClick;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final kotlin.jvm.functions.Function1 $onRemove;
    /**
     * The two flag words are the caller's original change bits, kept so that each repeated call
     * receives them again.
     */
    public final int $changedFlags;
    public final int $changedFlags2;

    public PhotoPickerContent(androidx.compose.ui.Modifier $modifier, androidx.compose.ui.Modifier $headerModifier, androidx.compose.ui.text.d_2 $textStyle,
            String $title, List $photos, boolean $enabled, boolean $selectable, kotlin.jvm.functions.Function4 $gridContent,
            kotlin.jvm.functions.Function0 $onFabClick, kotlin.jvm.functions.Function1 $onSelect, kotlin.jvm.functions.Function1 $onRemove, int $changed, int $changed1) {
        this.$modifier = $modifier;
        this.$headerModifier = $headerModifier;
        this.$textStyle = $textStyle;
        this.$title = $title;
        this.$photos = $photos;
        this.$enabled = $enabled;
        this.$selectable = $selectable;
        this.$gridContent = $gridContent;
        this.$onFabClick = $onFabClick;
        this.$onSelect = $onSelect;
        this.$onRemove = $onRemove;
        this.$changedFlags = $changed;
        this.$changedFlags2 = $changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The first flag word has bit 1 ORed in before h2_2.B rewrites it, while the second goes
        // to h2_2.B as is; the second invoke argument is not read.
        int flags = h2_2.B(this.$changedFlags | 1);
        int flags2 = h2_2.B(this.$changedFlags2);
        SearchComponents.SearchBarWithResults(this.$modifier, this.$headerModifier, this.$textStyle, this.$title,
                this.$photos, this.$enabled, this.$selectable, this.$gridContent, this.$onFabClick, this.$onSelect,
                this.$onRemove, composer, flags, flags2);
        return Unit.INSTANCE;
    }
}
