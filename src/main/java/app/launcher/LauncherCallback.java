/*
 * Reads one shared mutable state in two roles. As a result callback, it invokes the Function1
 * stored there. As a splash keep-condition, it checks the MainState stored there. Each role casts
 * the state's value to its own type, so an instance only works in the role that matches what the
 * state holds.
 */
package app.launcher;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import app.main.LoadingState;
import app.main.MainState;
import app.result.ResultCallback;
import app.splash.SplashKeepCondition;

import com.ralravan.consumer.ui.activities.main.MainActivity;

public final class LauncherCallback implements ResultCallback, SplashKeepCondition {
    public final MutableState launcherState;
    
    public LauncherCallback(MutableState launcherState) {
        this.launcherState = launcherState;
    }
    
    // Keeps the splash screen up while the main state is still loading.
    @Override
    public boolean shouldKeepOnScreen() {
        int i = MainActivity.DEFAULT_VALUE;
        // Returns true while the MainState's ui is a LoadingState, and false for any other ui.
        return ((MainState) this.launcherState.getValue()).ui instanceof LoadingState;
    }
    
    /**
     * The function is looked up when the result arrives, so the latest stored handler receives it.
     */
    @Override
    public void onResult(Object obj) {
        ((Function1) this.launcherState.getValue()).invoke(obj);
    }
}
