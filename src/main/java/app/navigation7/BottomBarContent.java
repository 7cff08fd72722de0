package app.navigation7;

import androidx.compose.material3.TabReselectionHandler;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.z1_2;

import config.ConfigProvider;
import app.content.NavHostContent;
import app.main.MainScaffoldKt;
import app.search7.SearchSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

/**
 * Content of the navigation destination: remembers the bar state holder and renders the main scaffold.
 */
public final class BottomBarContent implements Function2 {
    public final int selectedIndex;
    public final NavHostController navController;
    public final MutableState colorState;
    public final MutableState labelState;
    public final MutableState iconState;
    public final MutableState badgeState;
    public final MutableState visibilityState;
    public final NavHostController stateHolder;
    public final ConfigProvider appComponent;
    public final SearchSource session;
    public final Function1 onItemSelected;
    public final boolean isVisible;
    public final Function0 onClick;

    public BottomBarContent(int selectedIndex, NavHostController navController, MutableState colorState, MutableState labelState, MutableState iconState, MutableState badgeState, MutableState visibilityState, NavHostController stateHolder, ConfigProvider appComponent, SearchSource session, Function1 onItemSelected, boolean isVisible, Function0 onClick) {
        this.selectedIndex = selectedIndex;
        this.navController = navController;
        this.colorState = colorState;
        this.labelState = labelState;
        this.iconState = iconState;
        this.badgeState = badgeState;
        this.visibilityState = visibilityState;
        this.stateHolder = stateHolder;
        this.appComponent = appComponent;
        this.session = session;
        this.onItemSelected = onItemSelected;
        this.isVisible = isVisible;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object $composer, Object integer) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        int it = (Integer) integer;
        // True unless the low two bits are exactly 2. For example, it = 2 gives false, and 0 or 3
        // gives true. This and bit 0 go to s2.T.
        boolean navbarNightModeEnabled = (it & 3) != 2;
        int i = it & 1;
        androidx.compose.runtime.Composer s2 = composer;
        // When s2.T returns false only W runs, and MainScaffold is not called on that pass.
        if (navbarNightModeEnabled || !s2.getSkipping()) {
            z1_2 compositionMarker = androidx.compose.runtime.v_2.a;
            Object marker$iv = s2.rememberedValue();
            Object obj = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Remember the holder built from the five bar states on first composition
            if (marker$iv == obj) {
                // The holder is built only when the read value is the Composer.Empty marker. In every other
                // case the stored object is reused.
                TabReselectionHandler navBarFab = new TabReselectionHandler(colorState, labelState, iconState, badgeState, visibilityState);
                s2.updateRememberedValue(navBarFab);
                marker$iv = navBarFab;
            }
            // The stored TabReselectionHandler is cast to Function1, so TabReselectionHandler has to implement Function1 or this throws
            // ClassCastException.
            Function1 stateUpdater = (Function1) marker$iv;
            // NavHostContent takes visibilityState before badgeState, the reverse of the TabReselectionHandler
            // constructor. Keep each call matching its own parameter order.
            kotlin.jvm.functions.Function2 content = o1.c_2.d(1890315754, new NavHostContent(stateHolder, appComponent, navController, session, onItemSelected, isVisible, onClick, colorState, labelState, iconState, visibilityState, badgeState), s2);
            MainScaffoldKt.MainScaffold(selectedIndex, navController, stateUpdater, content, s2, 3456);
        } else {
            s2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
