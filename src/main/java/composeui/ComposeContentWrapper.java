/*
 * Replays one ComposeContent.render call using thirteen captured inputs: a view model, a
 * back-stack entry, a navigation reference, state, a color scheme, callbacks, handlers and
 * routers. The Compose runtime calls invoke with a composer and a boxed int. The wrapper then
 * forwards the stored values in constructor order, adding only that composer and an adjusted
 * changed-flags value.
 */
package composeui;

import androidx.compose.foundation.r0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.jobdetails.ConfirmationPaymentViewModel;
import app.navigation7.NavControllerFunctionRef;
import app.room.result.UnitMarker;

import navigation.NavBackStackEntry;

import evmedex.view.CallbackRouter;

import theme.ColorScheme;

public final class ComposeContentWrapper implements Function2 {
    public final /* synthetic */ ConfirmationPaymentViewModel $viewModel;
    public final /* synthetic */ NavBackStackEntry $backStackEntry;
    public final /* synthetic */ NavControllerFunctionRef $navController;
    public final /* synthetic */ r0_2 $state;
    public final /* synthetic */ ColorScheme $colorScheme;
    public final /* synthetic */ Function1 $firstCallback;
    public final /* synthetic */ Function1 $secondCallback;
    public final /* synthetic */ Function3 $firstHandler;
    public final /* synthetic */ CallbackRouter $firstRouter;
    public final /* synthetic */ Function1 $thirdCallback;
    public final /* synthetic */ Function3 $secondHandler;
    public final /* synthetic */ Function1 $fourthCallback;
    public final /* synthetic */ CallbackRouter $secondRouter;
    /**
     * Flags from the original call. invoke ORs in 1 and passes the result through h2_2.B before
     * forwarding it.
     */
    public final /* synthetic */ int $$changed;

    /**
     * Values are stored exactly as given. Their order must match render's parameters, because
     * invoke forwards them by position.
     */
    public ComposeContentWrapper(ConfirmationPaymentViewModel viewModel, NavBackStackEntry backStackEntry, NavControllerFunctionRef navController, r0_2 state, ColorScheme colorScheme, Function1 firstCallback, Function1 secondCallback, Function3 firstHandler, CallbackRouter firstRouter, Function1 thirdCallback, Function3 secondHandler, Function1 fourthCallback, CallbackRouter secondRouter, int i) {
        this.$viewModel = viewModel;
        this.$backStackEntry = backStackEntry;
        this.$navController = navController;
        this.$state = state;
        this.$colorScheme = colorScheme;
        this.$firstCallback = firstCallback;
        this.$secondCallback = secondCallback;
        this.$firstHandler = firstHandler;
        this.$firstRouter = firstRouter;
        this.$thirdCallback = thirdCallback;
        this.$secondHandler = secondHandler;
        this.$fourthCallback = fourthCallback;
        this.$secondRouter = secondRouter;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The boxed second argument is only touched through getClass, so a null throws
        // NullPointerException. Its value is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = h2_2.B(this.$$changed | 1);
        ComposeContent.render(this.$viewModel, this.$backStackEntry, this.$navController, this.$state, this.$colorScheme, this.$firstCallback, this.$secondCallback, this.$firstHandler, this.$firstRouter, this.$thirdCallback, this.$secondHandler, this.$fourthCallback, this.$secondRouter, composer, i);
        // Returns the unit marker so the Function2 call always yields a value.
        return UnitMarker.INSTANCE;
    }
}
