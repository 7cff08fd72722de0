package app.chat.options

import android.content.Context

/**
 * [MessageOptionItemsFactory] that holds an Android [Context].
 *
 * @param context The Android context.
 */
public open class AndroidContextProvider(internal val context: Context) : MessageOptionItemsFactory
