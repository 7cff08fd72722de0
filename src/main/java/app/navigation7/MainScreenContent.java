/*
 * Holds twenty-five values given at construction and, when invoked as a two-argument function with
 * a Composer, hands all of them unchanged to MainScreenKt.MainScreen along with that Composer and
 * a flags value. Beyond these final fields it keeps no state, so each invocation renders from the
 * same inputs.
 */
package app.navigation7;

import androidx.compose.runtime.h2_2;

import app.config.ConfigProvider;
import app.main.MainScreenKt;
import app.search7.SearchSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import z7.k0_2;

/**
 * Composable lambda that renders the main screen with the given state and callbacks.
 */
public final class MainScreenContent implements Function2 {
    /**
     * Fields are final and set once. Their declaration order matches both the constructor's
     * parameters and the argument order of the MainScreen call, so it is easy to check that each
     * value lands in the matching slot.
     */
    public final ConfigProvider appComponent;
    public final k0_2 navController;
    public final SearchSource session;
    public final boolean isLoggedIn;
    public final boolean showBottomBar;
    public final boolean showTopBar;
    public final boolean isOffline;
    public final boolean isTablet;
    public final Function0 onBack;
    public final Function1 onTabSelected;
    public final boolean hasNotifications;
    public final Function0 onSearch;
    public final Function1 onProfile;
    public final Function2 bottomBar;
    public final Function1 drawer;
    public final Function1 snackbar;
    public final Function2 floatingAction;
    public final Function1 topBar;
    public final kotlin.jvm.functions.Function3 content;
    public final Function1 header;
    public final Function2 footer;
    public final Function2 overlay;
    public final Function1 onRefresh;
    public final Function1 onRetry;
    public final s1.s_2 scaffoldState;

    // The last parameter is not used.
    public MainScreenContent(ConfigProvider appComponent, k0_2 navController, SearchSource session, boolean isLoggedIn,
            boolean showBottomBar, boolean showTopBar, boolean isOffline, boolean isTablet, Function0 onBack,
            Function1 onTabSelected, boolean hasNotifications, Function0 onSearch, Function1 onProfile, Function2 bottomBar,
            Function1 drawer, Function1 snackbar, Function2 floatingAction, Function1 topBar, kotlin.jvm.functions.Function3 content, Function1 header,
            Function2 footer, Function2 overlay, Function1 onRefresh, Function1 onRetry, s1.s_2 scaffoldState, int mask) {
        // Each parameter is assigned straight to its field with no null checks, so a null callback
        // passed here reaches MainScreen as is.
        this.appComponent = appComponent;
        this.navController = navController;
        this.session = session;
        this.isLoggedIn = isLoggedIn;
        this.showBottomBar = showBottomBar;
        this.showTopBar = showTopBar;
        this.isOffline = isOffline;
        this.isTablet = isTablet;
        this.onBack = onBack;
        this.onTabSelected = onTabSelected;
        this.hasNotifications = hasNotifications;
        this.onSearch = onSearch;
        this.onProfile = onProfile;
        this.bottomBar = bottomBar;
        this.drawer = drawer;
        this.snackbar = snackbar;
        this.floatingAction = floatingAction;
        this.topBar = topBar;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.overlay = overlay;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.scaffoldState = scaffoldState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument is cast to Composer, and any other type throws ClassCastException
        // before rendering starts.
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        // The flags sent to MainScreen come from h2_2.B applied to a fixed constant, and the
        // incoming changed argument is not read.
        int updatedFlags = h2_2.B(100663297);
        // Argument order must follow MainScreen's parameter list exactly. Several neighbouring
        // parameters share a type, such as the run of booleans and the Function1 callbacks, so a
        // swap still compiles but routes a value to the wrong role.
        MainScreenKt.MainScreen(appComponent, navController, session, isLoggedIn, showBottomBar, showTopBar, isOffline,
                isTablet, onBack, onTabSelected, hasNotifications, onSearch, onProfile, bottomBar, drawer, snackbar,
                floatingAction, topBar, content, header, footer, overlay, onRefresh, onRetry, scaffoldState,
                currentComposer, updatedFlags);
        // Always returns the same Unit value; the caller gets no result from rendering.
        return Unit.INSTANCE;
    }
}
