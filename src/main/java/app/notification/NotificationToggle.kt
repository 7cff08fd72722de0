/*
 * Models each notification toggle as a sealed set of variants: a single job email object that is
 * always enabled, plus push and marketing toggles that carry an enabled flag passed in by the
 * caller. Each variant fixes its own toggle option. The object uses MandatoryRequirement.INSTANCE,
 * and each class builds a new OptionalToggle over a fixed NotificationToggleType. Equality and
 * hashing look only at the variant and its flag, never at the toggle field.
 */
package app.notification

import com.ralravan.consumer.core.model.notification.NotificationToggleType

/**
 * The toggle option is set by each subclass and never varies within one, so leaving it out of
 * equals stays consistent.
 */
public sealed class NotificationToggle(public val toggle: ToggleOption) {
  public abstract val isEnabled: Boolean

  public object JobEmail : NotificationToggle(
      toggle = MandatoryRequirement.INSTANCE) {
    /**
     * Constant true; unlike the other variants, there is no flag to pass.
     */
    public override val isEnabled: Boolean = true

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is JobEmail) {
        return false
      } else return true
    }

    /**
     * A constant hash is enough because every JobEmail reference is the one object, so equals
     * holds only for it.
     */
    public override fun hashCode(): Int = -739927672

    public override fun toString(): String = "JobEmail"
  }

  public class JobPush(
    public override val isEnabled: Boolean,
  ) : NotificationToggle(
      toggle = OptionalToggle(
          toggleType =
          NotificationToggleType.Job.PUSH)) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is JobPush) {
        return false
      } else if (isEnabled != other.isEnabled) {
        return false
      } else return true
    }

    /**
     * Boolean hashes to 1231 for true and 1237 for false, so JobPush(true) and
     * MarketingEmail(true) share a hash yet stay unequal through their type check.
     */
    public override fun hashCode(): Int = isEnabled.hashCode()

    public override fun toString(): String = "JobPush(enabled=$isEnabled)"
  }

  public class MarketingEmail(
    public override val isEnabled: Boolean,
  ) : NotificationToggle(
      toggle = OptionalToggle(
          toggleType =
          NotificationToggleType.Marketing.EMAIL)) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is MarketingEmail) {
        return false
      } else if (isEnabled != other.isEnabled) {
        return false
      } else return true
    }

    public override fun hashCode(): Int = isEnabled.hashCode()

    public override fun toString(): String = "MarketingEmail(enabled=$isEnabled)"
  }

  public class MarketingPush(
    public override val isEnabled: Boolean,
  ) : NotificationToggle(
      toggle = OptionalToggle(
          toggleType =
          NotificationToggleType.Marketing.PUSH)) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is MarketingPush) {
        return false
      } else if (isEnabled != other.isEnabled) {
        return false
      } else return true
    }

    public override fun hashCode(): Int = isEnabled.hashCode()

    public override fun toString(): String = "MarketingPush(enabled=$isEnabled)"
  }

  public class MarketingSms(
    public override val isEnabled: Boolean,
  ) : NotificationToggle(
      toggle = OptionalToggle(
          toggleType =
          NotificationToggleType.Marketing.SMS)) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is MarketingSms) {
        return false
      } else if (isEnabled != other.isEnabled) {
        return false
      } else return true
    }

    public override fun hashCode(): Int = isEnabled.hashCode()

    public override fun toString(): String = "MarketingSMS(enabled=$isEnabled)"
  }
}
