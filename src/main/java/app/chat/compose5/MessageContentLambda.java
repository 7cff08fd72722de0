/*
 * Captures every argument for EditDetailsSection.render and replays them each time it is invoked
 * as a two-argument function with a composer. Each call renders the same message with the same
 * callbacks, modifier, text style, timestamp, extras and flags, so the object can be invoked again
 * without its inputs being rebuilt.
 */
package app.chat.compose5;

import androidx.compose.runtime.h2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.chat.compose3.EditDetailsSection;

import io.getstream.chat.android.models.Message;

import java.util.List;
import java.util.Map;
import java.util.Set;

import s1.s_2;

import y1.t1_2;

public final class MessageContentLambda implements Function2 {
   public final Message message;
   public final List attachments;
   public final Set pinnedIds;
   public final Function1 onEvent;
   public final Function0 onClick;
   public final s_2 modifier;
   public final t1_2 textStyle;
   public final long timestamp;
   public final Map extras;
   public final int flags;
   public final Function0 onRetry;
   public final Function3 header;
   public final Function3 body;

   /**
    * Takes the render inputs in the order render expects them; the list, set and map are stored by
    * reference, not copied.
    */
   public MessageContentLambda(Message message, List attachments, Set pinnedIds, Function1 onEvent, Function0 onClick, s_2 modifier, t1_2 textStyle, long timestamp, Map extras, int flags, Function0 onRetry, Function3 header, Function3 body, int changed) {
      this.message = message;
      this.attachments = attachments;
      this.pinnedIds = pinnedIds;
      this.onEvent = onEvent;
      this.onClick = onClick;
      this.modifier = modifier;
      this.textStyle = textStyle;
      this.timestamp = timestamp;
      this.extras = extras;
      this.flags = flags;
      this.onRetry = onRetry;
      this.header = header;
      this.body = body;
   }

   /**
    * Ignores its second argument and always returns Unit; only the composer is taken from the
    * call, everything else comes from the fields.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      // Recomposition flags are fixed; the constructor's changed value is not used.
      int changedFlags = h2_2.B(24577);
      // Field order must match the render signature. A composer that is not an
      // androidx.compose.runtime.Composer fails here with ClassCastException.
      EditDetailsSection.render(this.message, this.attachments, this.pinnedIds, this.onEvent, this.onClick, this.modifier, this.textStyle, this.timestamp, this.extras, this.flags, this.onRetry, this.header, this.body, (androidx.compose.runtime.Composer)composer, changedFlags);
      // Unit is returned because Function2 needs an Object result.
      return Unit.INSTANCE;
   }
}
