/*
 * Declares ThreadsSync as a ThreadsSyncApi with no body; the repository argument is not kept.
 */
package app.chat.sync

import app.chat.api.ThreadsSyncApi
import app.chat.repository.ReadRepository

class ThreadsSync(threadsRepository: ReadRepository) : ThreadsSyncApi
