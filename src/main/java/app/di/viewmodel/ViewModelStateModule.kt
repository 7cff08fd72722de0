/*
 * Provides one e1_2 per ViewModel scope, built with INITIAL_SIZE, which is 10.
 */
package app.di.viewmodel

import dagger.Provides
import dagger.hilt.android.scopes.ViewModelScoped
import app.callbacks.e1_2

class ViewModelStateModule {

    companion object {
        const val INITIAL_SIZE = 10
    }

    @Provides
    @ViewModelScoped
    internal fun provideDefaultState() =
        e1_2(INITIAL_SIZE)
}
