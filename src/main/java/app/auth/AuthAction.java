package app.auth;

/**
 * A one-off action the jobs tab's state holds until it is handled (such as {@link Refresh}).
 */
public interface AuthAction {
}
