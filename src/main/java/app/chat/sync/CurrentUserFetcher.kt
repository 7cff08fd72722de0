/*
 * Implements CurrentUserSync and holds only a log tag; the repository parameter is not stored.
 */
package app.chat.sync

import app.chat.api.CurrentUserSync
import logging.getLogTag
import app.chat.repository.UserRepositoryExtended

class CurrentUserFetcher(userRepository: UserRepositoryExtended) : CurrentUserSync {
    private val TAG = getLogTag(this, "Chat:FetchCurUserLDB")
}
