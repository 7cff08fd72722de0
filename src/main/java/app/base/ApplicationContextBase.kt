/*
 * Gives AndroidContextHolder the Hilt application context instead of an activity context.
 */
package app.base

import android.content.Context
import contextholder.AndroidContextHolder
import dagger.hilt.android.qualifiers.ApplicationContext

internal class ApplicationContextBase constructor(
    @ApplicationContext context: Context,
) : AndroidContextHolder(context)
