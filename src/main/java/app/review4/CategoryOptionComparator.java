package app.review4;

import com.ralravan.consumer.core.model.review.CategoryOption;

import java.util.Comparator;

public final class CategoryOptionComparator implements Comparator {

	@Override
	public final int compare(final Object a, final Object b) {
		// Arguments that are not CategoryOption throw ClassCastException; only the labels decide
		// the order.
		final String firstLabel = ((CategoryOption) a).getLabel();
		final String secondLabel = ((CategoryOption) b).getLabel();
		return pm0.a_2.a(firstLabel, secondLabel);
	}
}
