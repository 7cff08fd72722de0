/*
 * Builds, once at class load, a list of two reviews from ReviewSamples.createReview, each made by
 * a separate call, and shares it through the static previews field.
 */
package app.preview;

import app.sample.trade.ReviewSamples;

import java.util.ArrayList;

public final class PreviewData {
    public static final PreviewData INSTANCE = new PreviewData();
    public static final ArrayList previews;

    static {
        ArrayList arrayList = new ArrayList(2);
        for (int i = 0; i < 2; i++) {
            arrayList.add(ReviewSamples.createReview(ReviewSamples.INSTANCE, null, null, 16383));
        }
        previews = arrayList;
    }

    private PreviewData() {
    }
}
