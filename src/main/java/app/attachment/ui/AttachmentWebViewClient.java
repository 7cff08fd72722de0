/*
 * Drives page loading for the attachment document screen. A page that finishes with an empty title
 * is reloaded, with attempts counted on the activity; past the limit, the progress bar is hidden
 * and a failure toast is shown. Load errors are logged at error priority through the activity's
 * logger and shown as a toast. URLs passed to shouldOverrideUrlLoading are loaded in the same
 * WebView.
 */
package app.attachment.ui;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.ralravan.consumer.R;

import app.logging2.LogFilter;
import app.logging2.LoggerConfig;

import io.getstream.chat.android.ui.common.feature.documents.AttachmentDocumentActivity;
import io.getstream.log.Priority;

public final class AttachmentWebViewClient extends WebViewClient {

    public final AttachmentDocumentActivity activity;

    public AttachmentWebViewClient(AttachmentDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // An empty title is taken as a failed load; the counter lives on the activity so it
        // persists across the callbacks that each reload triggers.
        if (view.getTitle().equals("")) {
            // Retry loading up to five times before giving up
            if (this.activity.reloadCount < 5) {
                view.reload();
                // The count rises after each reload: from 0, reloads run at counts 0 to 4, and the
                // next empty finish, at count 5, takes the give-up branch.
                this.activity.reloadCount++;
            } else {
                // 8 is View.GONE, which hides the bar and frees its layout space.
                this.activity.progressBar.setVisibility(8);

                Toast.makeText(
                        this.activity,
                        this.activity.getString(R.string.stream_ui_message_list_attachment_load_failed),
                        Toast.LENGTH_SHORT
                ).show();
            }
        } else {
            this.activity.progressBar.setVisibility(8);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        LoggerConfig logger = this.activity.logger;

        // Built before the null check, so a null error is still logged, with "null" appended to
        // the text.
        String error_message = "The load failed due to an unknown error: " + error;

        LogFilter validator = logger.validator;
        Priority priority = Priority.ERROR;
        String tag = logger.tag;

        // The validator decides, by priority and tag, whether the delegate receives the message at
        // all.
        if (validator.isLoggable(priority, tag)) {
            logger.delegate.log(priority, tag, error_message, null);
        }

        if (error == null) {
            return;
        }

        // Reached only for a non-null error, whose toString becomes the toast text.
        Toast.makeText(this.activity, error.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView the URL was handled here, after it was loaded into this
        // same view.
        return true;
    }
}
