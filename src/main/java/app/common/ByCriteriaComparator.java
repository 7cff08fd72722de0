/*
 * Orders CountryItem objects by their data field through Kotlin's compareValues, which puts null
 * before any non-null value; an argument that is not a CountryItem fails the cast.
 */
package app.common;

import app.countries.CountryItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByCriteriaComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((CountryItem) t).data, ((CountryItem) t2).data);
    }
}
