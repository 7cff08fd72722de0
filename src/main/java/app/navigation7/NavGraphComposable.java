/*
 * Renders a navigation destination. On each invocation it gets a k0_2 from mm.b_2.R with an empty
 * t0_2 array and remembers five boolean MutableState values that start false. Then, with
 * ColorSchemeResolver.LocalColorScheme provided as TRUE, it composes a BottomBarContent built from
 * those values and the fields. The five states are shared by reference with BottomBarContent,
 * which hands them on to TabReselectionHandler and NavHostContent, so a write through one holder
 * is seen by the others. Remembered slots are read by position, so the five reads must keep their
 * order across recompositions.
 */
package app.navigation7;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.z1_2;

import app.config.ConfigProvider;
import app.search7.SearchSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function4;

import ui.compose.theme.ColorSchemeResolver;

import z7.k0_2;
import z7.t0_2;

/**
 * Navigation graph destination that remembers a nav controller and five boolean states
 * and hosts {@link BottomBarContent}.
 */
public final class NavGraphComposable implements Function4 {
    public final int destinationId;
    public final k0_2 navController;
    public final ConfigProvider appComponent;
    public final SearchSource session;
    public final Function1 onNavigate;
    public final boolean screenContent;
    public final Function0 onItemSelected;

    /**
     * Callers must follow this parameter order, not the field declaration order, which lists
     * navController second and onItemSelected last.
     */
    public NavGraphComposable(int destinationId, Function0 onItemSelected, Function1 onNavigate, SearchSource session, ConfigProvider appComponent, k0_2 navController, boolean screenContent) {
        this.destinationId = destinationId;
        this.navController = navController;
        this.appComponent = appComponent;
        this.session = session;
        this.onNavigate = onNavigate;
        this.screenContent = screenContent;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke(Object $this$composable, Object backStackEntry, Object $composer, Object $changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        z1_2 compositionMarker = androidx.compose.runtime.v_2.a;

        // This local k0_2 shadows the navController field. The local goes to BottomBarContent as
        // navController, while the field, read as this.navController, goes in as stateHolder.
        k0_2 navController = mm.b_2.R(new t0_2[0], composer);

        androidx.compose.runtime.Composer s2 = (androidx.compose.runtime.Composer) composer;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

        // Each of the five states is created as FALSE and stored only when the read value is the
        // Composer.Empty marker; otherwise the earlier object is reused. The reads run in this fixed order.
        Object colorValue = s2.rememberedValue();
        if (colorValue == empty) {
            colorValue = h2_2.r(Boolean.FALSE);
            s2.updateRememberedValue(colorValue);
        }
        MutableState colorState = (MutableState) colorValue;
        Object labelValue = s2.rememberedValue();
        if (labelValue == empty) {
            labelValue = h2_2.r(Boolean.FALSE);
            s2.updateRememberedValue(labelValue);
        }
        MutableState labelState = (MutableState) labelValue;
        Object iconValue = s2.rememberedValue();
        if (iconValue == empty) {
            iconValue = h2_2.r(Boolean.FALSE);
            s2.updateRememberedValue(iconValue);
        }
        MutableState iconState = (MutableState) iconValue;
        Object badgeValue = s2.rememberedValue();
        if (badgeValue == empty) {
            badgeValue = h2_2.r(Boolean.FALSE);
            s2.updateRememberedValue(badgeValue);
        }
        MutableState badgeState = (MutableState) badgeValue;
        Object visibilityValue = s2.rememberedValue();
        if (visibilityValue == empty) {
            visibilityValue = h2_2.r(Boolean.FALSE);
            s2.updateRememberedValue(visibilityValue);
        }
        // colorState, labelState, iconState, badgeState and visibilityState are passed to
        // BottomBarContent in this same order, matching its constructor.
        MutableState visibilityState = (MutableState) visibilityValue;

        // The key and the trailing 56 are fixed values. destinationId becomes BottomBarContent's
        // selectedIndex, onNavigate its onItemSelected, screenContent its isVisible and
        // onItemSelected its onClick.
        h2_2.a(
            ColorSchemeResolver.LocalColorScheme.provides(Boolean.TRUE),
            o1.c_2.d(
                -1978682104,
                new BottomBarContent(
                    destinationId,
                    navController,
                    colorState,
                    labelState,
                    iconState,
                    badgeState,
                    visibilityState,
                    this.navController,
                    appComponent,
                    session,
                    onNavigate,
                    screenContent,
                    onItemSelected
                ),
                s2
            ),
            s2,
            56
        );
        // The other three invoke arguments are not read, and the result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
