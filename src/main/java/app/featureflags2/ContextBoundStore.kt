/*
 * Passes the Hilt-qualified application Context to the AndroidContextHolder base class.
 */
package app.featureflags2

import android.content.Context
import contextholder.AndroidContextHolder
import dagger.hilt.android.qualifiers.ApplicationContext

class ContextBoundStore(@ApplicationContext context: Context) :
    AndroidContextHolder(context)
