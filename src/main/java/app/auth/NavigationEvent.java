package app.auth;

/**
 * A one-off navigation event of the jobs tab (such as {@link NavigateToSearch}).
 */
public interface NavigationEvent {
}
