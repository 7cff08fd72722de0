/*
 * Wraps a single trigger action in a Function0 whose invoke hands it to one of eleven static
 * methods chosen by taskId.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;

public final class TriggerTask implements Function0 {
  private final int taskId;
  private final com.braze.triggers.actions.a_2 action;

  public TriggerTask(com.braze.triggers.actions.a_2 triggerAction, int currentTriggerId) {
    this.taskId = currentTriggerId;
    this.action = triggerAction;
  }

  @Override
  public final Object invoke() {
    // Ids 0 to 9 spread over the manager classes a_2 (0), b_2 (1 and 2), f_2 (3 to 6) and g_2 (7
    // to 9). Any other id goes to com.braze.events.a_2.a, a different class from the managers' a_2
    // used by id 0.
    switch (this.taskId) {
      case 0:
        return com.braze.triggers.managers.a_2.a(action);
      case 1:
        return com.braze.triggers.managers.b_2.b(action);
      case 2:
        return com.braze.triggers.managers.b_2.c(action);
      case 3:
        return com.braze.triggers.managers.f_2.f(action);
      case 4:
        return com.braze.triggers.managers.f_2.c(action);
      case 5:
        return com.braze.triggers.managers.f_2.d(action);
      case 6:
        return com.braze.triggers.managers.f_2.g(action);
      case 7:
        return com.braze.triggers.managers.g_2.a(action);
      case 8:
        return com.braze.triggers.managers.g_2.b(action);
      case 9:
        return com.braze.triggers.managers.g_2.c(action);
      default:
        return com.braze.events.a_2.a(action);
    }
  }
}
