/*
 * Table from VotingVisibility ordinals to small case numbers. Each slot of the array gets its
 * constant's number: PUBLIC is 1 and ANONYMOUS is 2. Slots left unset stay 0.
 */
package app.chat.mapping;

import io.getstream.chat.android.models.VotingVisibility;

public abstract class VotingVisibilityMapping {
  public static final int[] $SwitchMap$io$getstream$chat$android$models$VotingVisibility;

  static {
    int[] ordinals = new int[VotingVisibility.values().length];
    // If the loaded enum lacks one of these constants, NoSuchFieldError is swallowed and that
    // entry is just skipped, so the table still builds.
    try {
      ordinals[VotingVisibility.PUBLIC.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[VotingVisibility.ANONYMOUS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$io$getstream$chat$android$models$VotingVisibility = ordinals;
  }
}
