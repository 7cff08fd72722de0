/*
 * Composable content lambda that passes three things to u_2.b: a BadgeContent lambda, a Modifier
 * tagged "BadgedBox", and a DestinationIconContent lambda. Both lambdas are built for the stored
 * destination, and BadgeContent also receives the stored index. The variant chooses whether 0 or 1
 * is given to both inner lambdas, and each branch uses its own pair of group keys. Following the
 * Compose changed-flag convention, the body is skipped when the low two bits of the changed value
 * are 2 and the composer is skipping.
 */
package app.navigation6;

import androidx.compose.material3.u_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.ralravan.consumer.main.view.route.TopLevelDestination;

import app.lifecycle.NamedContainer;

public final class BadgedBoxContent implements Function2 {
    public final int variant;
    public final TopLevelDestination destination;
    public final int index;

    /**
     * The arguments are reordered on storage: the second argument becomes index and the third
     * becomes variant.
     */
    public BadgedBoxContent(TopLevelDestination topLevelDestination, int i, int i2) {
        this.variant = i2;
        this.destination = topLevelDestination;
        this.index = i;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        int variant = this.variant;
        TopLevelDestination destination = this.destination;
        int index = this.index;
        Composer composer2 = (Composer) composer;
        int change = (Integer) i;
        switch (variant) {
            case 0:
                int i2 = change & 1;
                Composer composerImpl = composer2;
                // For example, change = 2 while getSkipping() is true skips straight to the group
                // end, and change = 0 always recomposes.
                if ((change & 3) != 2 || !composerImpl.getSkipping()) {
                    z1_2 marker = v_2.a;
                    u_2.b(o1.c_2.d(590355591, new BadgeContent(destination, index, 0), composerImpl), NamedContainer.withTag(androidx.compose.ui.Modifier.Companion, "BadgedBox", false), o1.c_2.d(755162761, new DestinationIconContent(destination, 0), composerImpl), composerImpl, 390);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 lands here and passes 1 to both BadgeContent and
            // DestinationIconContent.
            default:
                int i3 = change & 1;
                Composer composerImpl2 = composer2;
                if ((change & 3) != 2 || !composerImpl2.getSkipping()) {
                    z1_2 marker2 = v_2.a;
                    u_2.b(o1.c_2.d(-754877533, new BadgeContent(destination, index, 1), composerImpl2), NamedContainer.withTag(androidx.compose.ui.Modifier.Companion, "BadgedBox", false), o1.c_2.d(1008336993, new DestinationIconContent(destination, 1), composerImpl2), composerImpl2, 390);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
