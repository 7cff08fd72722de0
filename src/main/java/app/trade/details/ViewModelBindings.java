/*
 * Dagger provider that adds TradeDetailsViewModel's class key to Hilt's view model key set, with
 * the constant true as its map value.
 */
package app.trade.details;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelBindings {

	private ViewModelBindings() {}

	@Provides
	@IntoMap
	@LazyClassKey(TradeDetailsViewModel.class)
	@HiltViewModelMap.KeySet
	public static boolean provideEnabled() {
		return true;
	}
}
