package app.auth;

/**
 * What the jobs tab can show for the session: the signed-in user's jobs ({@link JobsResult}) or
 * {@link app.auth.SignedOut}. Kotlin callers name the signed-out state as AuthState.SignedOut.
 */
public interface AuthState {

    AuthState SignedOut = app.auth.SignedOut.INSTANCE;
}
