/*
 * An open ChannelOptionSource base that keeps the given context as appContext.
 */
package app.channel.ui

import android.content.Context

public open class ContextChannelOptionSource(
    context: Context,
) : ChannelOptionSource {
    public val appContext: Context = context
}
