/*
 * Reads the app's own version name from PackageManager, passing a flags object on API 33 and later
 * and 0 before. A missing package manager, or a caught lookup failure reported to a_2.a.f, yields
 * an empty string.
 */
package app.flow.retry

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import app.textinput.PlatformCompat
import gs0.a_2

fun Context.getVersionName() : String {
    var packageInfo: PackageInfo? = null
    try {
        packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager?.getPackageInfo(packageName, PlatformCompat.getPackageInfoFlags())
        } else {
            packageManager?.getPackageInfo(packageName, 0)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        a_2.a.f(e)
    } catch (e: UnsupportedOperationException) {
        a_2.a.f(e)
    }

    return packageInfo?.versionName ?: ""
}
