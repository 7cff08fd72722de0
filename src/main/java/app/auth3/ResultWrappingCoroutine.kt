package app.auth3

import app.flow.retry.SuspendRunner

public class ResultWrappingCoroutine(
    private val repository: OpenIdTokenRepository,
    private val forceRefresh: Boolean,
) {
    // Either refreshes the credentials outright or only when the stored token has expired.
    public suspend operator fun invoke(): Result<Unit> {
        // forceRefresh skips the expiry check and refreshes even a still-valid token.
        return if (forceRefresh) {
            SuspendRunner.execute { repository.refreshUserCredentials() }
        } else {
            SuspendRunner.execute { RefreshTokenIfExpired(repository).invoke() }
        }
    }
}
