package app.qualetec;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    /**
     * Adds QualeTecViewModel to the Hilt view-model key set. The returned true only marks
     * presence.
     */
    @Provides
    @IntoMap
    @LazyClassKey(QualeTecViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
        return true;
    }
}
