/*
 * Declares user storage in suspend style, working on single users and on batches. Its one
 * non-suspending member exposes users as an n2_2.
 */
package app.chat.repository;

import io.getstream.chat.android.models.User;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import up0.n2_2;

public interface UserRepositoryExtended {

    Object selectUsersById(String userId, Continuation continuation);

    Object insertUsers(List users, Continuation continuation);

    Object deleteUsers(Collection userIds, ContinuationImpl continuation);

    Object updateUser(User user, Continuation continuation);

    Object clearAll(Continuation continuation);

    Object upsertUser(User user, ContinuationImpl continuation);

    /**
     * This is the only member here with no continuation, and it returns its n2_2 directly.
     */
    n2_2 getUsersFlow();
}
