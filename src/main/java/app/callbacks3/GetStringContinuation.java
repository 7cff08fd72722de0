package app.callbacks3;

import sm0.c_2;

// Suspension state for SocketEventTracker.getString.
public final class GetStringContinuation extends c_2 {
   public SocketEventTracker tracker;
   public String text;
   public Object result;
   public int label;
   public final SocketEventTracker owner;

   public GetStringContinuation(SocketEventTracker owner, c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the resume flag, then calls the static getString with the owner as receiver and a
      // null argument.
      this.label |= Integer.MIN_VALUE;
      return SocketEventTracker.getString(this.owner, null, this);
   }
}
