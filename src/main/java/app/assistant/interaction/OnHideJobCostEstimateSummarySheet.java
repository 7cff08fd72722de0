/*
 * Field-less interaction held as one static instance; because it carries no data, equals accepts
 * any object of this type, and the constant hashCode keeps hashed lookups consistent with equals.
 */
package app.assistant.interaction;

public final class OnHideJobCostEstimateSummarySheet implements AssistantInteraction {
    public static final OnHideJobCostEstimateSummarySheet instance = new OnHideJobCostEstimateSummarySheet();

    private OnHideJobCostEstimateSummarySheet() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof OnHideJobCostEstimateSummarySheet;
    }

    @Override
    public int hashCode() {
        return -1614306180;
    }

    @Override
    public String toString() {
        return "OnHideJobCostEstimateSummarySheet";
    }
}
