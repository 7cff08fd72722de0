/*
 * Keeps a ReadRepository privately and exposes no members of its own.
 */
package jalvefen

import app.chat.repository.ReadRepository

class ThreadRepositoryHolder(
    private val repository: ReadRepository,
) {
    companion object
}
