package managers

import android.content.Context
import appcontext.ContextProvider

/** Checks runtime permissions (POST_NOTIFICATIONS) against the application context. */
class AndroidPermissionsManager(val context: Context) : ContextProvider
