package app.ui.events;

/**
 * What the user does on the profile tab, as the account view model takes it: the single-instance
 * events beside this file (LoginClicked, SignOutClicked, ConsumerProfileClicked, ...) implement it.
 */
public interface UiEvent {
}
