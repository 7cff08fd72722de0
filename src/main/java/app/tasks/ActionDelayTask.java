/*
 * Wraps a call that takes a trigger action and a delay in a no-argument Function0, and taskId
 * picks which of three static methods runs when it is invoked.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;

public final class ActionDelayTask implements Function0 {
  private final int taskId;
  private final com.braze.triggers.actions.a_2 triggerAction;
  private final long delayMillis;

  public ActionDelayTask(com.braze.triggers.actions.a_2 triggerAction, long delayMillis, int currentTriggerId) {
    this.taskId = currentTriggerId;
    this.triggerAction = triggerAction;
    this.delayMillis = delayMillis;
  }

  @Override
  public final Object invoke() {
    // taskId 0 calls f_2.a and 1 calls g_2.a; any other value, such as 7 or -1, runs g_2.b.
    switch (this.taskId) {
      case 0:
        return com.braze.triggers.managers.f_2.a(triggerAction, delayMillis);
      case 1:
        return com.braze.triggers.managers.g_2.a(triggerAction, delayMillis);
      default:
        return com.braze.triggers.managers.g_2.b(triggerAction, delayMillis);
    }
  }
}
