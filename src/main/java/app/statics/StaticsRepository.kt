package app.statics

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import app.flow.retry.SuspendRunner
import com.ralravan.consumer.core.model.AppConfig
import com.ralravan.consumer.datasource.networkapi.service.StaticApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's static configuration (maintenance mode and the lowest supported Android version code)
 * and the version code of the installed app it is checked against.
 */
class StaticsRepository(
    private val staticApiService: StaticApiService,
    private val context: Context,
) {
    suspend fun getAppConfig(): Result<AppConfig> = withContext(Dispatchers.IO) {
        SuspendRunner.runSuspend { staticApiService.getAppConfig() }
    }

    fun installedVersionCode(): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    /** The app is blocked while the backend is in maintenance or the installed version is too old. */
    fun blocks(config: AppConfig): Boolean =
        config.data.maintenance.maintenanceModeActive ||
            config.data.android.minimumVersionCode > installedVersionCode()
}
