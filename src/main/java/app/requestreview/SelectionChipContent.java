/*
 * Two-way composable content selected by mode, which is set by the constructor used. Mode 0 calls
 * TitleWithDescription with both strings, the modifier and the boolean; mode 1 calls ProfileCard
 * with the same kinds of values in a different order. The first invoke argument must be the
 * Composer; the second is not read.
 */
package app.requestreview;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.chat.ui2.UiHelpersKt;
import app.compose.singletons.ProfileCardPreview;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;
import app.ui.Modifier;

public final class SelectionChipContent implements Function2 {

    /**
     * 0 from the first constructor, 1 from the second; any other value would also take the
     * ProfileCard path.
     */
    public final int mode;
    public final String label;
    public final String text;
    /**
     * Despite its name, holds the Modifier passed to either composable.
     */
    public final Modifier hint;
    public final boolean title;
    /**
     * In mode 0 these carry the change flags and the final int argument for TitleWithDescription;
     * in mode 1 they are two int arguments to ProfileCard.
     */
    public final int button;
    public final int width;

    public SelectionChipContent(String string, String string2, Modifier modifier, boolean bl, int n, int n2) {
        this.mode = 0;
        this.label = string;
        this.text = string2;
        this.hint = modifier;
        this.title = bl;
        this.button = n;
        this.width = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                UiHelpersKt.TitleWithDescription(
                        this.label,
                        this.text,
                        this.hint,
                        this.title,
                        (Composer) object,
                        h2_2.B(this.button | 1),
                        this.width);
                return UnitMarker.INSTANCE;
            }
            default: {
                ProfileCardPreview.ProfileCard(
                        this.hint,
                        this.title,
                        this.label,
                        this.button,
                        this.width,
                        this.text,
                        (Composer) object,
                        h2_2.B(7));
                return UnitMarker.INSTANCE;
            }
        }
    }

    /**
     * Argument order follows the ProfileCard call, not the field order.
     */
    public SelectionChipContent(Modifier modifier, boolean bl, String string, int n, int n2, String string2, int n3) {
        this.mode = 1;
        this.hint = modifier;
        this.title = bl;
        this.label = string;
        this.button = n;
        this.width = n2;
        this.text = string2;
    }
}
