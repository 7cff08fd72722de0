/*
 * Supplies the application-scoped Context, injected with Hilt's ApplicationContext qualifier, to
 * code that depends on ContextProvider.
 */
package app.startup

import android.content.Context
import appcontext.ContextProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppContextProvider @Inject constructor(
    @ApplicationContext val context: Context
) : ContextProvider
