/*
 * Holds the inputs of one of two composable bodies in a two-argument function object, with
 * lambdaId choosing the body. Variant 0 holds an AddPhotosButtonStyle and a click callback and
 * delegates to AddPhotosSection.addPhotosCard. Variant 1 holds a photo list and a pager state and
 * shows a caption-styled text giving the current page out of the total. The two fields are widened
 * to Serializable and Object so both variants can share them, and invoke casts them back.
 */
package com.ralravan.consumer.core.ui.component.image;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.xe_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.runtime.z1_2;

import com.ralravan.consumer.R;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import theme.ThemeExtensionsKt;

import app.compose.util.StringResources;

public final class PhotoPageIndicatorContent implements kotlin.jvm.functions.Function2 {
    public final int lambdaId;
    public final Serializable photos;
    public final Object pagerState;

    /**
     * The third argument is never stored or read; this constructor always sets lambdaId to 0.
     */
    public PhotoPageIndicatorContent(AddPhotosButtonStyle photos, kotlin.jvm.functions.Function0 pagerState, int unused) {
        lambdaId = 0;
        this.photos = photos;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int id = this.lambdaId;
        Object pagerState = this.pagerState;
        Serializable photos = this.photos;
        switch (id) {
            case 0:
                {
                    AddPhotosButtonStyle style = (AddPhotosButtonStyle) photos;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) pagerState;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    // h2_2.B(1) is passed as the flags every time; the incoming int is only cast
                    // and checked for null, never used.
                    AddPhotosSection.addPhotosCard(style, onClick, composer, h2_2.B(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ArrayList list = (ArrayList) photos;
                    s1_2 state = (s1_2) pagerState;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    // shouldRender is false only when the low two bits of changed equal 2: changed
                    // 6 gives 6 & 3 = 2, so false, while changed 3 gives true. It goes to the
                    // composer check together with bit 0.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.T(forceFlag, shouldRender)) {
                        // With the state's index at 0 and three photos, the string gets the
                        // arguments 1 and 3; an empty list gives a total of 0.
                        z1_2 traceMarker = androidx.compose.runtime.v_2.a;
                        // Shows "current of total" with a 1-based current page
                        xe_2.d(StringResources.stringResource(R.string.trade_profile_review_photo_count_of_total_separator,
                                new Object[]{((k3_2) state).k() + 1, list.size()}, composerImpl), null, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, ThemeExtensionsKt.appTypography(MaterialTheme.INSTANCE, composerImpl).caption,
                                composerImpl, 0, 0, 131070);
                    } else {
                        // Reached when the composer check returns false, so no text call is made
                        // on this pass.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Selects variant 1; list.size() is read on each invoke, so items added to this same ArrayList
     * change the total shown.
     */
    public PhotoPageIndicatorContent(ArrayList photos, s1_2 pagerState) {
        lambdaId = 1;
        this.photos = photos;
        this.pagerState = pagerState;
    }
}
