/*
 * Maps a numeric index to one of nineteen fixed actions or objects built from a Context, and sends
 * every other index to a single fallback call. The instance is a Function0, so callers can hold it
 * as a deferred thunk, and the work happens only when invoke runs. The return type differs per
 * index: Unit, a NotificationChannel, handler and builder objects, or a File. Each caller must
 * therefore know which index it created and cast the result to match.
 */
package app.bootstrap

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import com.ralravan.consumer.R

import io.getstream.android.push.permissions.NotificationPermissionHandler
import io.getstream.android.push.permissions.snackbar.SnackbarNotificationPermissionHandler
import io.getstream.chat.android.client.notifications.handler.UserIconBuilder
import io.getstream.chat.android.ui.common.notifications.StreamCoilUserIconBuilder

import kotlin.reflect.full.primaryConstructor

// Each index selects one context-bound action or factory
class AppServiceFactory(
    val context: Context,
    val serviceIndex: Int,
) : Function0<Any?> {

    constructor(context: Context, marker: Any?, serviceIndex: Int) : this(context, serviceIndex)

    override fun invoke(): Any? {
        val serviceIndex = this.serviceIndex
        val context = this.context
        when (serviceIndex) {
            0 -> {
                // Indices 0, 16, 17 and 18 all make this same call and return Unit. Index 0 is the
                // one PermissionBannerContent stores as its settings click action.
                rj.f_2.G(context)
                return Unit
            }
            1 -> return rj.f_2.v(context)
            2 -> {
                val channelId = context.getString(R.string.stream_chat_notification_channel_id)
                val channelName = context.getString(R.string.stream_chat_notification_channel_name)
                // The channel is only built here and nothing in this branch registers it with a
                // NotificationManager, so the caller must do that.
                return NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            }
            3 -> {
                val applicationContext = context.applicationContext
                // Built reflectively; falls back to the default handler when that fails
                val permissionHandler = runCatching {
                    // When primaryConstructor is null, the safe call yields null and the cast to
                    // the non-null interface throws inside runCatching. That case therefore also
                    // ends on the default.
                    SnackbarNotificationPermissionHandler::class.primaryConstructor?.call(applicationContext) as NotificationPermissionHandler
                }
                val application = applicationContext as Application
                val defaultHandler = x80.b_2(null)
                // This registration happens before the choice is made, so the default handler
                // receives activity lifecycle callbacks even when the snackbar handler is the one
                // returned.
                application.registerActivityLifecycleCallbacks(defaultHandler)
                return permissionHandler.getOrDefault(defaultHandler)
            }
            4 -> {
                val applicationContext = context.applicationContext
                // Built reflectively; falls back to the default icon builder when that fails
                val userIconBuilder = runCatching {
                    StreamCoilUserIconBuilder::class.primaryConstructor?.call(applicationContext) as UserIconBuilder
                }
                // The default is created outside runCatching and before getOrDefault, so the !!
                // throws NullPointerException out of invoke when applicationContext is null.
                val defaultBuilder = ga0.b_2(applicationContext!!)
                return userIconBuilder.getOrDefault(defaultBuilder)
            }
            5 -> {
                val memoryCacheBuilder = ta.c_2()
                memoryCacheBuilder.b(context, 0.25)
                return memoryCacheBuilder.a()
            }
            6 -> {
                val diskCacheBuilder = ma.a_2()
                val cacheDir = context.cacheDir
                diskCacheBuilder.a = kr0.f0_2.a_2.b(kr0.f0_2.b, xm0.g_2.e(cacheDir))
                diskCacheBuilder.c = 0.02
                return diskCacheBuilder.a()
            }
            // Named stores are split between two helpers, and each helper gets the context and a
            // name. j3.i_2.y handles this name plus recent-searches and selected-trade-ids.
            // tj0.k_2.V handles the names at indices 10, 12, 13 and 15.
            7 -> return j3.i_2.y(context, "encryptedStore.pb")
            8 -> {
                // Indices 8 and 9 behave the same way. A null cacheDir throws, and mkdirs creates
                // the directory when it is absent. Its false result on an existing directory is
                // ignored, so the File is returned either way.
                val cacheDir = context.cacheDir ?: throw IllegalStateException("cacheDir == null")
                cacheDir.mkdirs()
                return cacheDir
            }
            9 -> {
                val cacheDir = context.cacheDir ?: throw IllegalStateException("cacheDir == null")
                cacheDir.mkdirs()
                return cacheDir
            }
            10 -> return tj0.k_2.V(context, "recommended-jobs")
            11 -> return j3.i_2.y(context, "recent-searches")
            12 -> return tj0.k_2.V(context, "trusted-trades")
            13 -> return tj0.k_2.V(context, "user-review-metrics")
            14 -> return j3.i_2.y(context, "selected-trade-ids")
            15 -> return tj0.k_2.V(context, "app-preferences")
            16 -> {
                rj.f_2.G(context)
                return Unit
            }
            17 -> {
                rj.f_2.G(context)
                return Unit
            }
            18 -> {
                rj.f_2.G(context)
                return Unit
            }
            else -> return com.braze.managers.u_2.a(context)
        }
    }
}
