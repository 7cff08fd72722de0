/*
 * Composable content lambda that resolves the destination's title resource to a string. It passes
 * that string, a Modifier tagged "Text" and the CaptionLarge_Medium value from LocalShapes to
 * xe_2.d. The two switch branches make the same call, so the index value does not change the
 * result. The body is skipped when the low two bits of the changed value are 2 and the composer
 * reports skipping.
 */
package app.navigation6;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.xe_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.ralravan.consumer.main.view.route.TopLevelDestination;

import app.compose.util.StringResources;

import app.theme3.LocalShapes;

import app.lifecycle.NamedContainer;

public final class TitleTextContent implements Function2 {
    public final int index;
    public final TopLevelDestination destination;

    public TitleTextContent(TopLevelDestination topLevelDestination, int i) {
        this.index = i;
        this.destination = topLevelDestination;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        int variant = this.index;
        TopLevelDestination destination = this.destination;
        Composer composer3 = (Composer) composer;
        int change = (Integer) i;
        switch (variant) {
            case 0:
                int i2 = change & 1;
                // The cast to ComposerImpl throws ClassCastException if the supplied Composer is
                // any other implementation; the default branch has the same requirement.
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if ((change & 3) != 2 || !composerImpl.getSkipping()) {
                    z1_2 marker = v_2.a;
                    // Positional defaults are zero, null or false, and only the text, modifier and
                    // style are set; the style is looked up in the current composition on each
                    // recomposition.
                    xe_2.d(StringResources.getString(composerImpl, destination.getTitleRes()), NamedContainer.withTag(Modifier.Companion, "Text", false), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, LocalShapes.getShapes(MaterialTheme.INSTANCE, composerImpl, 0).getCaptionLarge_Medium(), composerImpl, 0, 0, 131068);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int i3 = change & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if ((change & 3) != 2 || !composerImpl2.getSkipping()) {
                    z1_2 marker2 = v_2.a;
                    xe_2.d(StringResources.getString(composerImpl2, destination.getTitleRes()), NamedContainer.withTag(Modifier.Companion, "Text", false), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, LocalShapes.getShapes(MaterialTheme.INSTANCE, composerImpl2, 0).getCaptionLarge_Medium(), composerImpl2, 0, 0, 131068);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
