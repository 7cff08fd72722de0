package app.config

import javax.inject.Inject

/**
 * The app's settings and the base address of the web site that hosts the job pages.
 */
class UrlHelper @Inject constructor(
    val configProvider: ConfigProvider,
) {
    fun baseUrl(): String = configProvider.getWebBaseUrl()
}
