/*
 * Dagger Hilt module that registers SearchResultsViewModel in Hilt's view model key set by
 * contributing true under a lazy class key.
 */
package app.requests.flow;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(SearchResultsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideSearchEnabled() {
        return true;
    }

    private SearchViewModelModule() {
    }
}
