/*
 * Orders CategoryOption values by label using Kotlin's compareValues, which puts a null label
 * before any non-null one. An argument that is not a CategoryOption fails the cast.
 */
package app.review4;

import com.ralravan.consumer.core.model.review.CategoryOption;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class CategoryOptionComparator implements Comparator {

	@Override
	public final int compare(final Object a, final Object b) {
		final String firstLabel = ((CategoryOption) a).getLabel();
		final String secondLabel = ((CategoryOption) b).getLabel();
		return ComparisonsKt.compareValues(firstLabel, secondLabel);
	}
}
