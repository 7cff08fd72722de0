/*
 * Packs a delay and a config object into a Function0 whose invoke passes both, delay first, to a
 * static method of com.braze.triggers.managers.g_2.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;

public final class ConfigDelayTask implements Function0 {
  private final int taskId;
  private final long delayMillis;
  private final com.braze.triggers.config.a_2 config;

  public ConfigDelayTask(long delayMillis, com.braze.triggers.config.a_2 config, int taskId) {
    this.taskId = taskId;
    this.delayMillis = delayMillis;
    this.config = config;
  }

  @Override
  public final Object invoke() {
    // Only taskId 0 selects g_2.a; every other id, negatives included, runs g_2.b.
    switch (this.taskId) {
      case 0:
        return com.braze.triggers.managers.g_2.a(delayMillis, config);
      default:
        return com.braze.triggers.managers.g_2.b(delayMillis, config);
    }
  }
}
