/*
 * Builds a pipe-separated user agent string from the SDK version prefix, the OS and device build
 * fields, the offline flag, and the host app's name and version. The app name and version fall
 * back to values read from the Context when the constructor leaves them null.
 */
package app.chat.token

import android.content.Context
import android.os.Build
import app.chat.ChatClient
import java.text.Normalizer

/**
 * UserAgentBuilder is used to build the user agent
 * for the chat client.
 */
public class UserAgentBuilder(
    public val context: Context,
    public val appName: String?,
    public val appVersion: String?,
) {
    /**
     * NFD splits accented letters into a base letter plus a combining mark, and the regex then
     * drops every non-ASCII char, so é becomes e.
     */
    public fun buildUserAgent(): String = StringBuilder()
        .append("${ChatClient.versionPrefix.value}6.20.0")
        .append("|os=Android ${Build.VERSION.RELEASE}")
        .append("|api_version=${Build.VERSION.SDK_INT}")
        .append("|device_model=${Build.MANUFACTURER} ${Build.MODEL}")
        .append("|offline_enabled=${ChatClient.offlineEnabled}")
        .append("|app=${appName ?: resolveAppName()}")
        .append("|app_version=${appVersion ?: resolveAppVersion()}")
        .run { REGEX_NON_ASCII.replace(Normalizer.normalize(this.toString(), Normalizer.Form.NFD), "") }

    public fun resolveAppName(): String {
        val applicationInfo = context.applicationInfo ?: return "UnknownApp"
        val labelRes = applicationInfo.labelRes
        return if (labelRes == 0) {
            applicationInfo.nonLocalizedLabel?.toString() ?: "UnknownApp"
        } else {
            context.getString(labelRes) ?: "UnknownApp"
        }
    }

    /**
     * Any exception from the package lookup, or a null versionName, yields nameNotFound.
     */
    public fun resolveAppVersion(): String = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }
        .getOrNull()
        ?: "nameNotFound"

    private companion object {
        private val REGEX_NON_ASCII = "[^\\p{ASCII}]".toRegex()
    }
}
