/*
 * Bundles a job request with its attachments, start options, trade selection state, an optional id
 * list and several flags into one value object. equals compares all nine properties in declaration
 * order and stops at the first difference. hashCode folds the same nine properties with the 31
 * multiplier, so equal instances hash alike.
 */
package app.requestquote

import app.state.TradesSelectedState
import com.ralravan.consumer.core.model.ImageObject
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.requestquote.JobRequest

public class PellaRoDetails(
  public val jobRequest: JobRequest,
  public val attachments: List<ImageObject>,
  public val showAttachmentButton: Boolean,
  public val isSpam: Boolean = false,
  public val startOptions: List<PreferredStart>,
  public val solmeRexIds: List<Long>?,
  public val tradesSelectedState: TradesSelectedState,
  public val isMultiSelectEnabled: Boolean = false,
  public val hasProdDebugTradesAlert: Boolean = false
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is PellaRoDetails) {
      return false
    } else if (jobRequest != other.jobRequest) {
      return false
    } else if (attachments != other.attachments) {
      return false
    } else if (showAttachmentButton != other.showAttachmentButton) {
      return false
    } else if (isSpam != other.isSpam) {
      return false
    } else if (startOptions != other.startOptions) {
      return false
    } else if (solmeRexIds != other.solmeRexIds) {
      return false
    } else if (tradesSelectedState != other.tradesSelectedState) {
      return false
    } else if (isMultiSelectEnabled != other.isMultiSelectEnabled) {
      return false
    } else if (hasProdDebugTradesAlert != other.hasProdDebugTradesAlert) {
      return false
    } else return true
  }

  public override fun hashCode(): Int {
    var result = jobRequest.hashCode()
    result = 31 * result + attachments.hashCode()
    result = 31 * result + showAttachmentButton.hashCode()
    result = 31 * result + isSpam.hashCode()
    result = 31 * result + startOptions.hashCode()
    // Each step multiplies by 31 before adding, so the order of the properties matters; Int
    // overflow simply wraps.
    result = 31 * result + (solmeRexIds?.hashCode() ?: 0)
    result = 31 * result + tradesSelectedState.hashCode()
    result = 31 * result + isMultiSelectEnabled.hashCode()
    result = 31 * result + hasProdDebugTradesAlert.hashCode()
    return result
  }

  /**
   * Lists and nested objects are rendered by their own toString, so attachments and the job
   * request can make this string long.
   */
  public override fun toString(): String = buildString {
    append("PellaRoDetails(")
    append("jobRequest=").append(jobRequest).append(", ")
    append("attachments=").append(attachments).append(", ")
    append("showAttachmentButton=").append(showAttachmentButton).append(", ")
    append("isSpam=").append(isSpam).append(", ")
    append("startOptions=").append(startOptions).append(", ")
    append("solmeRexIds=").append(solmeRexIds).append(", ")
    append("tradesSelectedState=").append(tradesSelectedState).append(", ")
    append("isMultiSelectEnabled=").append(isMultiSelectEnabled).append(", ")
    append("hasProdDebugTradesAlert=").append(hasProdDebugTradesAlert).append(')')
  }
}
