/*
 * A callback that takes one string and opens that URL through its CustomTabsLauncher; kind selects
 * a branch, but every branch makes the same openUrl call.
 */
package app.config.filter

import app.common.CustomTabsLauncher

class UrlHandler : (String) -> Unit {
  val handler: CustomTabsLauncher
  val kind: Int

  constructor(handler: CustomTabsLauncher, kind: Int) {
    this.handler = handler
    this.kind = kind
  }

  override fun invoke(url: String) {
    when (this.kind) {
      0 -> {
        this.handler.openUrl(url)
      }
      1 -> {
        this.handler.openUrl(url)
      }
      2 -> {
        this.handler.openUrl(url)
      }
      else -> {
        this.handler.openUrl(url)
      }
    }
  }
}
