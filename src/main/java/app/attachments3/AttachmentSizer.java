/*
 * Computes the display size of a Giphy-style attachment as a DpSize when invoked. With no content
 * size, it returns the maximum bounds. In fixed-size mode, it derives each axis from
 * DpRange.select over the fixed and maximum values. Otherwise, it scales the content's
 * density-converted dimensions to fit the bounds while keeping the aspect ratio.
 */
package app.attachments3;

import app.chat2.GiphyInfo;
import compose3.Density;
import compose3.DpSize;
import app.chat.compose3.LogSink;
import app.chat.compose3.LoggingConfig;
import app.chat.compose3.TextFieldContent;
import kotlin.jvm.functions.Function0;
import io.getstream.chat.android.ui.common.utils.GiphySizingMode;
import ranges.DpRange;

public final class AttachmentSizer implements Function0 {
    public final GiphyInfo contentSize;
    public final Density density;
    public final float maxWidth;
    public final float maxHeight;
    public final GiphySizingMode sizingMode;
    public final float fixedWidth;
    public final float fixedHeight;

    public AttachmentSizer(GiphyInfo contentSize, Density density, float maxWidth, float maxHeight, GiphySizingMode sizingMode, float fixedWidth, float fixedHeight) {
        this.contentSize = contentSize;
        this.density = density;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.sizingMode = sizingMode;
        this.fixedWidth = fixedWidth;
        this.fixedHeight = fixedHeight;
    }

    @Override
    public final Object invoke() {
        GiphyInfo contentSize = this.contentSize;
        float maxWidth = this.maxWidth;
        float maxHeight = this.maxHeight;
        long size;
        if (contentSize != null) {
            int width = contentSize.width;
            Density density = this.density;
            float scaledWidth = density.toPx(width);
            float scaledHeight = density.toPx(contentSize.height);
            GiphySizingMode mode = GiphySizingMode.FIXED_SIZE;
            // Only GiphySizingMode.FIXED_SIZE takes this branch; every other mode falls through to
            // the aspect-ratio fit.
            if (sizingMode == mode) {
                // Width and height are chosen independently. Each comes from DpRange.select
                // applied to the fixed value and the matching maximum.
                size = TextFieldContent.dpSize(((LoggingConfig) DpRange.select(new LoggingConfig(fixedWidth), new LoggingConfig(maxWidth))).value, ((LoggingConfig) DpRange.select(new LoggingConfig(fixedHeight), new LoggingConfig(maxHeight))).value);
            } else {
                // Scale to fit the bounds while keeping the aspect ratio.
                float widthRatio = maxWidth / scaledWidth;
                float heightRatio = maxHeight / scaledHeight;
                // The smaller ratio is the one that makes both axes fit. Example: bounds 200×300
                // with a converted size of 100×100 give ratios 2 and 3, so minRatio is 2.
                float minRatio = Math.min(widthRatio, heightRatio);
                // When the width ratio is smaller, the width is pinned to maxWidth and the height
                // is scaled. In the example, the result is (200, 100×2 = 200). Equal ratios take
                // the else branch, pinning the height to maxHeight and scaling the width.
                if (widthRatio < heightRatio) {
                    LogSink logSink = LoggingConfig.Companion;
                    size = TextFieldContent.dpSize(maxWidth, scaledHeight * minRatio);
                } else {
                    LogSink logSink = LoggingConfig.Companion;
                    size = TextFieldContent.dpSize(scaledWidth * minRatio, maxHeight);
                }
            }
        } else {
            // A null content size skips density conversion entirely and fills the maximum bounds.
            size = TextFieldContent.dpSize(maxWidth, maxHeight);
        }
        return new DpSize(size);
    }
}
