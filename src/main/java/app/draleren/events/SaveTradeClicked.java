/*
 * Event value carrying a solmeRexId and an isSaved flag; two events are equal only when both
 * fields match, and hashCode mixes the same two fields so equal events hash alike.
 */
package app.draleren.events;

public final class SaveTradeClicked implements DraleRenEvent {

    public final long solmeRexId;
    public final boolean isSaved;

    public SaveTradeClicked(long solmeRexId, boolean isSaved) {
        this.solmeRexId = solmeRexId;
        this.isSaved = isSaved;
    }

    public boolean equals(Object other) {
        if(this == other) return true;
        if (!(other instanceof SaveTradeClicked)) return false;
        final SaveTradeClicked otherSaveTradeClicked = (SaveTradeClicked) other;
        if (!(this.solmeRexId == otherSaveTradeClicked.solmeRexId)) return false;
        if (!(this.isSaved == otherSaveTradeClicked.isSaved)) return false;
        return true;
    }

    public int hashCode() {
        // Example: solmeRexId 5 and isSaved true give 5 * 31 + 1231 = 1386, since
        // Boolean.hashCode(true) is 1231.
        int result = Long.hashCode(this.solmeRexId);
        result = ((result * 31) + Boolean.hashCode(this.isSaved));
        return result;
    }

    public String toString() {
        return "SaveTradeClicked(solmeRexId=" + this.solmeRexId + ", isSaved=" + this.isSaved + ")";
    }
}
