/*
 * Pairs a preference topic with its list of toggles and gives the pair value equality, so two
 * groups built separately from the same data compare and hash alike.
 */
package app.notification

import com.ralravan.consumer.core.model.CommunicationPreferenceTopic

public class NotificationGroup(public val topic: CommunicationPreferenceTopic,

public val settings: List<NotificationToggle>) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is NotificationGroup) {
            return false
        } else if (topic != other.topic) {
            return false
        } else if (settings != other.settings) {
            return false
        } else return true
    }

    public override fun hashCode(): Int {
        var result = topic.hashCode()
        result = 31 * result + settings.hashCode()
        return result
    }

    public override fun toString(): String =
        "NotificationGroup(topic=$topic, settings=$settings)"
}
