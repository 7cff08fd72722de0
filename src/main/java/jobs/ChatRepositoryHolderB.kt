/*
 * Holds an ApiServiceHolder exposed as chatRepository, set at construction.
 */
package jobs

import app.chat3.ApiServiceHolder

class ChatRepositoryHolderB(val chatRepository: ApiServiceHolder)
