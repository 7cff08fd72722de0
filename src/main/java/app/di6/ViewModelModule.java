/*
 * Adds a true entry under a lazy WithdrawViewModel class key to Hilt's view-model key-set map
 * through @IntoMap. The private constructor stops anyone from creating an instance.
 */
package app.di6;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers {@link WithdrawViewModel} in Hilt's view model key set.
 */
public final class ViewModelModule {
  @Provides
  @IntoMap
  @LazyClassKey(WithdrawViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provideHiltViewModelEnabled() {
    return true;
  }

  private ViewModelModule() {}
}
