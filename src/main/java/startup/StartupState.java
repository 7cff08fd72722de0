package startup;

/**
 * What the startup screen shows while it decides where to go: Loading, or a failure
 * (app.startup2.Generic, app.startup2.Network). Kotlin callers name it app.startup2.StartupUiState.
 */
public interface StartupState
{
}
