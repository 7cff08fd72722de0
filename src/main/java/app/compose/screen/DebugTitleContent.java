/*
 * Composable lambda body that draws one ProfileItemCard, choosing its title by kind: 0 shows the
 * feature flags dashboard title, and any other value shows the debug menu title. Both branches
 * read the title through StringResources, pass it with the stored navigator to ProfileItemCard,
 * and return UnitMarker.INSTANCE.
 */
package app.compose.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.compose.util.ConsumerComposeUtilsKt;
import app.compose.util.StringResources;
import kotlin.jvm.functions.Function2;
import app.navigation7.NavControllerFunctionRef;
import app.room.result.UnitMarker;

import com.ralravan.consumer.R;

public final class DebugTitleContent implements Function2 {

    /**
     * Chooses the branch in invoke. Only 0 gives the feature flags title; every other value,
     * including a new kind, falls into the debug menu branch.
     */
    public final int kind;
    public final NavControllerFunctionRef navigator;

    public DebugTitleContent(final NavControllerFunctionRef navigator, final int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(
            final Object p1,
            final Object p2) {

        switch (this.kind) {
            case 0: {
                Composer composer;
                int changed;
                // p1 must be a Composer and p2 an Integer, otherwise the casts throw
                // ClassCastException.
                composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                // Worked values for the second argument: changed 1 gives 1 & 3 = 1, so true;
                // changed 2 or 6 gives (changed & 3) == 2, so false.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    z1_2 singleton = v_2.a;
                    String title = StringResources.stringResource(composer, R.string.feature_flags_dashboard_title);
                    ConsumerComposeUtilsKt.ProfileItemCard(title, null, null, this.navigator, null, null, composer, 0, 54);
                } else {
                    // When the condition is false, nothing is emitted and the composer moves to
                    // the end of this group.
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            // Same steps as case 0, differing only in the debug_menu string resource.
            default: {
                Composer composer;
                int changed;
                composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    z1_2 singleton = v_2.a;
                    String title = StringResources.stringResource(composer, R.string.debug_menu);
                    ConsumerComposeUtilsKt.ProfileItemCard(title, null, null, this.navigator, null, null, composer, 0, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
        }
    }
}
