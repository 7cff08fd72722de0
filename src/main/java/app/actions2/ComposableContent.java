/*
 * Renders one of three pieces of composable content chosen by kind, feeding in the stored int
 * argument and callback. Kind 0 shows a profile item card. Its label is the string resource looked
 * up with argument, and its click runs a remembered ClickEventDispatcher of kind 2. Kind 1 calls
 * InboxScreens.requestNotificationPermission and any other kind calls CallControls.DialpadButton,
 * both with the callback and with argument after bit 0 is set. Every call returns
 * UnitMarker.INSTANCE.
 */
package app.actions2;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.call.ui3.CallControls;
import components.ProfileItemCardKt;
import app.compose.util.StringResources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.cache.InboxScreens;
import app.room.result.UnitMarker;

public final class ComposableContent implements Function2
{
    private final int kind;
    private final int argument;
    private final Function1 callback;

    /**
     * Always sets kind to 0, which selects the profile card branch.
     */
    public ComposableContent(int argument, Function1 callback)
    {
        this.kind = 0;
        this.argument = argument;
        this.callback = callback;
    }

    /**
     * Takes its parameters in the order callback, argument, kind, unlike the field order.
     */
    public ComposableContent(Function1 callback, int argument, int kind)
    {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composer, Object changed)
    {
        int kind = this.kind;
        int argument = this.argument;
        Function1 callback = this.callback;

        Object result;

        switch (kind) {

            case 0:
                Composer composer0 = (Composer) composer;
                int mask = (Integer) changed;

                // shouldRun is true unless the low two bits of mask equal 2. For example, mask 6
                // gives false and mask 7 gives true. applyMask keeps only bit 0.
                boolean shouldRun = (mask & 3) != 2;
                int applyMask = 1 & mask;

                Composer runtime = composer0;

                if (runtime.T(applyMask, shouldRun)) {

                    z1_2 local = v_2.a;

                    String label = StringResources.stringResource(runtime, argument);

                    // Checked before the remembered value is read, so a new callback forces a new
                    // dispatcher that captures it; otherwise the card would keep calling the old
                    // callback.
                    boolean callbackChanged = runtime.changed(callback);
                    Object dispatcher = runtime.rememberedValue();

                    // Reuse the remembered click handler unless the callback changed
                    remember: {
                        if (!callbackChanged) {

                            Composer.a.getClass();

                            // A new dispatcher is also created and stored when the callback is
                            // unchanged but the stored value is Composer.Empty.
                            if (dispatcher != Composer.Companion.getEmpty()) {

                                break remember;
                            }
                        }

                        // Kind 2 makes every click pass Boolean.FALSE to callback.
                        dispatcher = new ClickEventDispatcher(2, callback);

                        runtime.updateRememberedValue(dispatcher);
                    }

                    ProfileItemCardKt.ProfileItemCard(label, null, null, (Function0) dispatcher, null, null, runtime, 0, 54);
                }

                else {

                    // When runtime.T returns false, no card is emitted for this pass.
                    runtime.skipToGroupEnd();
                }

                result = UnitMarker.INSTANCE;

                return result;

            case 1:
                Composer composer1 = (Composer) composer;

                ((Integer) changed).intValue();

                // 1 | argument sets bit 0, so argument 4 becomes 5 and 5 stays 5.
                InboxScreens.requestNotificationPermission(callback, composer1, h2_2.B(1 | argument));

                result = UnitMarker.INSTANCE;

                return result;

            default:
                Composer composer2 = (Composer) composer;

                ((Integer) changed).intValue();

                // Receives the same 1 | argument value as kind 1, together with the callback.
                CallControls.DialpadButton(callback, composer2, h2_2.B(1 | argument));

                result = UnitMarker.INSTANCE;

                return result;
        }
    }
}
