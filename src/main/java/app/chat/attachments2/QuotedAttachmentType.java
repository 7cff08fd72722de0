/*
 * Makes one shared attachment factory of the built-in QUOTED type from a CanHandleFunction with
 * selector 2 and the quoted-content lambda.
 */
package app.chat.attachments2;

import io.getstream.chat.android.compose.ui.attachments.AttachmentFactory$Type$BuiltIn;

import app.option.AttachmentFactory;

public final class QuotedAttachmentType extends AttachmentFactory {
    public static final QuotedAttachmentType instance = new QuotedAttachmentType();

    private QuotedAttachmentType() {
        super(new CanHandleFunction(2), null, QuotedContentLambdas.lambda, null, AttachmentFactory$Type$BuiltIn.QUOTED, 10, null);
    }
}
