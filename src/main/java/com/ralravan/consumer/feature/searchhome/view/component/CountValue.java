/*
 * An immutable value that holds one int count, with equals and hashCode both based only on that
 * count.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import app.dispatch2.AnnotatedStringBuilder;

public final class CountValue implements CountMarker {
    public final int count;

    public CountValue(int i) {
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof CountValue)) {
            return false;
        }
        CountValue countValue = (CountValue) obj;
        return this.count == countValue.count;
    }

    @Override
    public final int hashCode() {
        // This agrees with equals: two instances with the same count give the same hash, because
        // both depend only on count.
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return AnnotatedStringBuilder.concat(this.count, "Count(count=", ")");
    }
}
