/*
 * Returns the current user by calling a90.t_2.d_2.b().o() afresh on every request.
 */
package app.ui2;

import io.getstream.chat.android.models.User;

public final class ChatClientUserSource implements CurrentUserSource {

    public final User getCurrentUser(){
        return a90.t_2.d_2.b().o();
    }
}
