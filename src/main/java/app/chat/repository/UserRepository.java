/*
 * Covers single-user insert and lookup by id, plus clearAll, all in suspend style.
 */
package app.chat.repository;

import app.chat.user.UserEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** UserRepository persistence contract. */
public interface UserRepository {

    Object insertUser(UserEntity user, ContinuationImpl continuation);

    Object clearAll(Continuation continuation);

    Object selectUser(String userId, ContinuationImpl continuation);
}
