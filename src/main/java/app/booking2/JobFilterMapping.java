/*
 * Builds a table from each JobFilter ordinal to a case number for switching on the filter. ACTIVE
 * maps to 1, COMPLETED to 2 and ARCHIVED to 3, and every other constant stays 0.
 */
package app.booking2;

import com.ralravan.consumer.core.model.job.JobFilter;

public abstract class JobFilterMapping {

	public static final int[] $SwitchMap$com$ralravan$consumer$core$model$job$JobFilter;

	static {
		final int[] mapping = new int[JobFilter.values().length];
		try {
			mapping[JobFilter.ACTIVE.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {}
		try {
			mapping[JobFilter.COMPLETED.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {}
		try {
			mapping[JobFilter.ARCHIVED.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {}
		$SwitchMap$com$ralravan$consumer$core$model$job$JobFilter = mapping;
	}
}
