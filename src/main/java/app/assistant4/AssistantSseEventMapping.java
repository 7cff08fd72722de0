/*
 * Builds a table from each AssistantSseEvent.Type ordinal to a small case number for switching on
 * the event type. THINKING maps to 1, VALUES to 2 and ERROR to 3, and every other constant stays
 * 0.
 */
package app.assistant4;

import com.ralravan.consumer.repository.assistant.datasource.network.model.AssistantSseEvent;

public abstract class AssistantSseEventMapping {

	public static final int[] $SwitchMap$com$ralravan$consumer$repository$assistant$datasource$network$model$AssistantSseEvent$Type;

	static {
		final int[] mapping = new int[AssistantSseEvent.Type.values().length];
		// Each entry has its own guard, so a constant that is absent at run time raises
		// NoSuchFieldError, leaves only its own slot at 0 and does not stop the other entries.
		try {
			mapping[AssistantSseEvent.Type.THINKING.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {}
		try {
			mapping[AssistantSseEvent.Type.VALUES.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {}
		try {
			mapping[AssistantSseEvent.Type.ERROR.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {}
		$SwitchMap$com$ralravan$consumer$repository$assistant$datasource$network$model$AssistantSseEvent$Type = mapping;
	}
}
