/*
 * Callback that is handed a DownloadManager.Request to configure.
 */
package app.chat.ui;

import android.app.DownloadManager;

public interface DownloadRequestConfigurer {

    void configure(DownloadManager.Request initRequest);
}
