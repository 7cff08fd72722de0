/*
 * A callback over a Composer and an Integer that redraws ChatComposeUtils.LinkPreviewCard with the
 * captured modifier and link preview. Both values of kind lead to the same call, so kind does not
 * change the output.
 */
package app.chat.compose4;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.chat.compose3.ChatComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import io.getstream.chat.android.models.LinkPreview;

import s1.s_2;

public final class LinkPreviewLambda implements Function2 {
    public final int kind;
    public final s_2 modifier;
    public final LinkPreview linkPreview;
    public final int changedFlags;

    /**
     * The third argument becomes changedFlags and the fourth becomes kind, the reverse of the
     * order in the field list.
     */
    public LinkPreviewLambda(s_2 modifier, LinkPreview linkPreview, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.linkPreview = linkPreview;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int B;
        int i = this.kind;
        Composer q_2Var = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // ORing with 1 sets bit 0, so 4 becomes 5.
                B = h2_2.B(this.changedFlags | 1);
                ChatComposeUtils.LinkPreviewCard(this.modifier, this.linkPreview, q_2Var, B);
                return Unit.INSTANCE;
            default:
                B = h2_2.B(this.changedFlags | 1);
                ChatComposeUtils.LinkPreviewCard(this.modifier, this.linkPreview, q_2Var, B);
                return Unit.INSTANCE;
        }
    }
}
