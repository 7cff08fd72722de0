/*
 * Hilt module installed in the ViewModel component that provides one PagingConfig with ten items
 * per page, kept for each ViewModel's scope.
 */
package app.di11

import androidx.paging.PagingConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
class ViewModelModule {
    companion object {}

    @Provides
    @ViewModelScoped
    fun provideDefaults(): PagingConfig = PagingConfig(pageSize = 10)
}
