/*
 * UserIconBuilder that forwards every buildIcon call to another UserIconBuilder. That builder is
 * got from a holder made by mm0.o_2.b with a u_2 built from the context, this object and the
 * selector 4.
 */
package app.notify;

import app.bootstrap.u_2;

import android.content.Context;

import io.getstream.chat.android.models.User;

import app.room.result.x_2;

import kotlin.coroutines.Continuation;

public final class UserIconBuilderDelegate implements UserIconBuilder {
  public final x_2 delegate;

  public UserIconBuilderDelegate(Context context) {
    this.delegate = mm0.o_2.b(new u_2(context, this, 4));
  }

  @Override
  public final Object buildIcon(User user, Continuation continuation) {
    return ((UserIconBuilder) this.delegate.getValue()).buildIcon(user, continuation);
  }
}
