/*
 * Finds a browser that supports Custom Tabs, binds its service and waits for the redirect back to
 * the app. A new intent whose data contains the callback string ends the activity with RESULT_OK
 * and that URI. A failed lookup or bind ends it at once with RESULT_CANCELED and the
 * extra_failed_to_bind flag. The binding is held on the application context and released by a
 * lifecycle observer on destroy, while finishRequested, set by the result callback, makes the next
 * onResume close the activity.
 */
package com.ralravan.consumer.managers.auth

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabsClient
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.call.ui.HiltComponentActivity
import config.ConfigProvider
import crash.CrashManager
import customtabs.AuthCustomTabsConnection
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.result.contract.ActivityResultContracts
import javax.inject.Inject

@AndroidEntryPoint
class OpenIdAuthManagementActivity : HiltComponentActivity() {

    @Inject
    lateinit var crashManager: CrashManager

    @Inject
    lateinit var configProvider: ConfigProvider

    /**
     * Set only in the result callback; onResume reads it to close the activity once control
     * returns here.
     */
    private var finishRequested = false
    private lateinit var authResultLauncher: ActivityResultLauncher<*>
    private val customTabsConnection: AuthCustomTabsConnection = AuthCustomTabsConnection(this)

    companion object {
        private const val URI_STRING = "com.example.homeowner://auth.domain.example/callback"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!finishRequested) {
            authResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                finishRequested = true
            }

            var didBindCustomTabsService = false

            try {
                // With no package list and ignoreDefault false, this yields the default browser's
                // package only if it supports Custom Tabs, else null.
                var defaultBrowserPackageName = CustomTabsClient.getPackageName(this, null, false)

                if (defaultBrowserPackageName == null) {
                    // No default browser with Custom Tabs support, so try every app that can open a web page
                    val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.homeservices.example"))
                    val pm = packageManager
                    val list: List<ResolveInfo> = pm.queryIntentActivities(activityIntent, 0)
                    val packageNames = mutableListOf<String>()
                    for (info in list) {
                        packageNames.add(info.activityInfo.packageName)
                    }
                    // ignoreDefault is true here, so the pick comes from the listed web-capable
                    // packages that support Custom Tabs, and it can still be null.
                    defaultBrowserPackageName = CustomTabsClient.getPackageName(this, packageNames, true)
                }

                if (defaultBrowserPackageName != null) {
                    didBindCustomTabsService = CustomTabsClient.bindCustomTabsService(
                        applicationContext,
                        defaultBrowserPackageName,
                        customTabsConnection
                    )
                    // The base class's onDestroy is final, so the service bound on the application
                    // context is released by an observer when this activity is destroyed.
                    if (didBindCustomTabsService) {
                        lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                applicationContext.unbindService(customTabsConnection)
                            }
                        })
                    }
                }
            } catch (error: Throwable) {
                // Any failure while looking up or binding is recorded and leaves
                // didBindCustomTabsService false, so the cancel path below runs.
                crashManager.recordException(null, error)
            }

            // With no bound service no redirect is awaited, so the caller gets RESULT_CANCELED and
            // can tell this case apart by extra_failed_to_bind.
            if (!didBindCustomTabsService) {
                val resultIntent = Intent()
                resultIntent.putExtra("extra_failed_to_bind", true)
                setResult(RESULT_CANCELED, resultIntent)
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.toString()?.let {
            // This is a substring match, so data without the callback string is ignored and the
            // activity stays open.
            if (it.contains(URI_STRING)) {
                val resultIntent = Intent()
                resultIntent.data = intent.data
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (finishRequested) {
            finish()
        }
    }
}
