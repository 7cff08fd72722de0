/*
 * Wraps a NotificationToggleType as a toggle option whose equality and hash come only from that
 * type, so separate instances over the same type are interchangeable in sets and comparisons.
 */
package app.notification

import com.ralravan.consumer.core.model.notification.NotificationToggleType

public class OptionalToggle(
  public val toggleType: NotificationToggleType
) : ToggleOption {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is OptionalToggle) {
      return false
    } else if (toggleType != other.toggleType) {
      return false
    } else return true
  }

  public override fun hashCode(): Int = toggleType.hashCode()

  public override fun toString(): String = "Optional(toggleType=$toggleType)"
}
