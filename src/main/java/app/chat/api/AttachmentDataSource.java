/*
 * Declares the attachment operations of a chat data source: resolving an attachment URL, uploading
 * images, files and generic attachments, retrying image and file uploads, and querying users.
 * Every method returns an untyped Object, which callers must cast.
 */
package app.chat.api;

import app.chat.ReplyPluginsContinuation;
import app.chat.IndexedItem;
import app.chat.AttachmentUrlContinuation;
import app.chat.RecomposeAction;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import result.ResultWrapper;

/**
 * uploadImage and uploadFile share one parameter order (int, ReplyPluginsContinuation, then two
 * strings), and so do retryImageUpload and retryFileUpload, so switching between the image and
 * file variant needs no change to the arguments.
 */
public interface AttachmentDataSource {
    /**
     * Gets the URL for a given attachment.
     */
    Object getAttachmentUrl(String channelType, int callback, AttachmentUrlContinuation attachment);

    /**
     * Uploads an image.
     */
    Object uploadImage(int progressCallback, ReplyPluginsContinuation attachment, String channelType, String channelId);

    /**
     * Uploads a file.
     */
    Object uploadFile(int progressCallback, ReplyPluginsContinuation attachment, String channelType, String channelId);

    /**
     * Uploads an attachment.
     */
    Object uploadAttachment(ResultWrapper channelId, String attachmentType, int attachmentUri, RecomposeAction continuation);

    /**
     * Queries users.
     */
    Object queryUsers(String userId, SuspendLambda continuation);

    /**
     * Retries an image upload.
     */
    Object retryImageUpload(int attachmentUri, IndexedItem progressCallback, String channelId, String attachmentType, ResultWrapper continuation);

    /**
     * Retries a file upload.
     */
    Object retryFileUpload(int attachmentUri, IndexedItem progressCallback, String channelId, String attachmentType, ResultWrapper continuation);
}
