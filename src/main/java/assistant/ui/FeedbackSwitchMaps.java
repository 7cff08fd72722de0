/*
 * Fills two lookup tables read by ordinal. One maps the feedback Sentiment constants POSITIVE and
 * NEGATIVE to 1 and 2. The other maps the feedback options Irrelevant, Inaccurate, Harmful and
 * SomethingElse to 1 through 4.
 */
package assistant.ui;

import app.assistant.interaction.AssistantInteraction;
import com.ralravan.frontendanalytics.AssistantMessageFeedbackOption;

// Maps enum ordinals to switch case indexes.
public abstract class FeedbackSwitchMaps {
   public static final int[] $SwitchMap$com$ralravan$consumer$feature$assistant$interaction$AssistantInteraction$Analytics$Feedback$Sentiment;
   public static final int[] $SwitchMap$com$ralravan$frontendanalytics$AssistantMessageFeedbackOption;

   static {
      // Each table is sized from values().length, so every ordinal has a slot and any constant not
      // listed below reads as 0.
      int[] sentimentMap = new int[AssistantInteraction.Analytics.Feedback.Sentiment.values().length];
      // A NoSuchFieldError on one constant is caught alone, which leaves only that slot at 0 while
      // the later assignments still run.
      try {
         sentimentMap[AssistantInteraction.Analytics.Feedback.Sentiment.POSITIVE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         sentimentMap[AssistantInteraction.Analytics.Feedback.Sentiment.NEGATIVE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$ralravan$consumer$feature$assistant$interaction$AssistantInteraction$Analytics$Feedback$Sentiment = sentimentMap;
      int[] optionMap = new int[AssistantMessageFeedbackOption.values().length];
      try {
         optionMap[AssistantMessageFeedbackOption.Irrelevant.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         optionMap[AssistantMessageFeedbackOption.Inaccurate.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         optionMap[AssistantMessageFeedbackOption.Harmful.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         optionMap[AssistantMessageFeedbackOption.SomethingElse.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$ralravan$frontendanalytics$AssistantMessageFeedbackOption = optionMap;
   }
}
