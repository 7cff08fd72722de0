package app.profile.action;

/**
 * What the user does on the screen: retry, log in, add a job, or dismiss the notification
 * permission rationale.
 */
public interface ProfileAction {
}
