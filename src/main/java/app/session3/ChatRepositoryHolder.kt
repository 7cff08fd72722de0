/*
 * Holds an ApiServiceHolder, exposed as the chat repository dependency.
 */
package app.session3

import app.chat3.ApiServiceHolder

class ChatRepositoryHolder(
    val chatRepository: ApiServiceHolder
)
