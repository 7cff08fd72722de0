/*
 * Composable content lambda that draws one of four pieces of content in a single color, chosen by
 * variant: tinted content, an attachment icon, colored content or a default color composable. Each
 * call casts its Composer and changed-flags arguments and returns Unit.
 */
package app.review.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.util.ComposeHelpersKt;
import app.compose.util.StringResources;
import app.ui.colored.ColoredContentKt;
import app.ui.tinted.TintedContentKt;

import com.ralravan.consumer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.SearchVariantColors;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final long color;

    /**
     * The first argument is ignored; variant picks the branch, and any value other than 0, 1 or 2
     * falls to the default.
     */
    public ScreenContentLambda(int ignored, int variant, long color) {
        this.variant = variant;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        long color = this.color;
        // Only the icon branch reads changedFlags; the other branches pass a fixed updated flag
        // value to their composable.
        int changedFlags = ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                TintedContentKt.TintedContent(color, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the low two bits of changedFlags equal 2, the second argument is false,
                // which lets the composer skip the icon and call skipToGroupEnd instead.
                if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // A 24-size icon showing the attachment image, tinted with color and labelled
                    // by the attachment button string as its content description.
                    Modifier iconModifier = SizeKt.size(Modifier.Companion, 24);
                    IconKt.Icon(SearchVariantColors.ATTACHMENT, StringResources.stringResource(composerImpl, R.string.assistant_attachment_button), iconModifier, this.color, composerImpl, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 2:
                ColoredContentKt.ColoredContent(color, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ComposeHelpersKt.ColorContent(color, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Shortcut constructor that always builds the icon variant.
     */
    public ScreenContentLambda(long color) {
        this.variant = 1;
        this.color = color;
    }
}
