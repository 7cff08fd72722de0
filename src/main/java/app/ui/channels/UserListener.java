/*
 * Single-method callback that receives a User. It also holds a UserListenerState that
 * createListener builds once when the interface initializes.
 */
package app.ui.channels;

import io.getstream.chat.android.models.User;

public interface UserListener {
    public static final UserListenerState listener = createListener();

    void onUser(User user);

    static UserListenerState createListener() {
        int defaultListenerId = UserEventDefaults.DEFAULT;
        return new UserListenerState();
    }
}
