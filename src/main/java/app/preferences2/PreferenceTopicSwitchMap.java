/*
 * Builds a lookup from each CommunicationPreferenceTopic ordinal to a small case number, JOBS to 1
 * and MARKETING to 2, so a switch can branch on fixed numbers; any other topic keeps 0.
 */
package app.preferences2;

import com.ralravan.consumer.core.model.CommunicationPreferenceTopic;

public abstract class PreferenceTopicSwitchMap {
   public static final int[] $SwitchMap$com$ralravan$consumer$core$model$CommunicationPreferenceTopic;

   static {
      int[] map = new int[CommunicationPreferenceTopic.values().length];
      // If the constant is absent at run time, NoSuchFieldError is caught and that slot stays 0,
      // so class setup still succeeds.
      try {
         map[CommunicationPreferenceTopic.JOBS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[CommunicationPreferenceTopic.MARKETING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$ralravan$consumer$core$model$CommunicationPreferenceTopic = map;
   }
}
