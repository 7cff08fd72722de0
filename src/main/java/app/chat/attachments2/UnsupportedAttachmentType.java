/*
 * Makes one shared attachment factory of the built-in UNSUPPORTED type from a CanHandleFunction
 * with selector 3 and the unsupported-content lambda.
 */
package app.chat.attachments2;

import io.getstream.chat.android.compose.ui.attachments.AttachmentFactory$Type$BuiltIn;

import app.option.AttachmentFactory;

public final class UnsupportedAttachmentType extends AttachmentFactory {
    public static final UnsupportedAttachmentType instance = new UnsupportedAttachmentType();

    private UnsupportedAttachmentType() {
        super(new CanHandleFunction(3), null, UnsupportedContentLambdas.lambda, null, AttachmentFactory$Type$BuiltIn.UNSUPPORTED, 10, null);
    }
}
