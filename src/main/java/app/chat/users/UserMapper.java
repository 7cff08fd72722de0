/*
 * Declares a chat request handler that can also turn a chat SDK User into a ChatApi value.
 */
package app.chat.users;

import io.getstream.chat.android.models.User;

import app.chat.client.ChatApi;

public interface UserMapper extends app.chat.client.ChatRequestHandler {
    ChatApi mapUser(User user);
}
