/*
 * Immutable value with three list-marker fields. Equality, hashing and the text form all use the
 * same three values in declaration order, so instances with equal fields match as map keys.
 */
package app.markdown2;

import app.brand.theme.BrandStringUtils;

public final class ListMarkerInfo {
    public final int markerLength;
    public final char markerType;
    public final int markerIndent;

    public ListMarkerInfo(int markerLength, char markerType, int markerIndent) {
        this.markerLength = markerLength;
        this.markerType = markerType;
        this.markerIndent = markerIndent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof ListMarkerInfo)) return false;
        ListMarkerInfo other = (ListMarkerInfo) o;
        if (markerLength != other.markerLength) return false;
        if (markerType != other.markerType) return false;
        return markerIndent == other.markerIndent;
    }

    @Override
    public int hashCode() {
        // Example: markerLength 1, markerType '-' (45) and markerIndent 2 give 1, then 31*1+45=76,
        // then 31*76+2=2358.
        int result = Integer.hashCode(markerLength);
        result = 31 * result + Character.hashCode(markerType);
        result = 31 * result + Integer.hashCode(markerIndent);
        return result;
    }

    @Override
    public String toString() {
        // The last field and the closing ')' are handed to BrandStringUtils.appendAndBuild, and
        // its return value is the string.
        return BrandStringUtils.appendAndBuild(new StringBuilder("ListMarkerInfo(markerLength=")
                .append(markerLength)
                .append(", markerType=")
                .append(markerType)
                .append(", markerIndent="), markerIndent, ')');
    }
}
