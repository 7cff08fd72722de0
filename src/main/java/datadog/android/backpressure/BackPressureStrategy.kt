package datadog.android.backpressure

import com.datadog.android.core.configuration.BackPressureMitigation

/**
 * Back-pressure strategy.
 *
 * @property capacity capacity.
 * @property onThresholdReached callback invoked when the threshold is reached.
 * @property onItemDropped callback invoked when an item is dropped.
 * @property backpressureMitigation back-pressure mitigation strategy, see [BackPressureMitigation] for details.
 */
internal data class BackPressureStrategy(
    val capacity: Int,
    val onThresholdReached: () -> Unit,
    val onItemDropped: (data: Any) -> Unit,
    val backpressureMitigation: BackPressureMitigation
)
