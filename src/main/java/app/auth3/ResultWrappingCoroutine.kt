package app.auth3

import app.flow.retry.SuspendRunner
import kotlinx.coroutines.flow.first

public class ResultWrappingCoroutine(
    private val repository: OpenIdTokenRepository,
    private val forceRefresh: Boolean,
) {
    // Either refreshes the credentials outright or only when the stored token has expired.
    public suspend operator fun invoke(): Result<Unit> {
        // forceRefresh skips the expiry check and refreshes even a still-valid token; with no
        // credentials stored there is nothing to refresh, as in RefreshTokenIfExpired.
        return if (forceRefresh) {
            SuspendRunner.runSuspendCatching {
                repository.encryptedStore.getCredentials().first()
                    ?.let { repository.refreshAccessToken(it.refreshToken) }
            }
        } else {
            SuspendRunner.runSuspendCatching { RefreshTokenIfExpired(repository).invoke() }
        }
    }
}
