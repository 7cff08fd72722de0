/*
 * Works out a page index for the owning GalleryPagerState, chosen by variant. Variants 0 and 1
 * both return computeFlingTarget. Variant 2 returns k() of pageIndexState while dragging and
 * computeSettledPage otherwise. Any other variant picks a page and passes it through snapToPage.
 */
package app.scroll;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.s1_2;

import kotlin.jvm.functions.Function0;

public final class ScrollTargetLambda implements Function0 {
    public final int variant;
    public final GalleryPagerState owner;

    public ScrollTargetLambda(GalleryPagerState galleryPagerState, int i) {
        this.variant = i;
        this.owner = galleryPagerState;
    }

    @Override
    public final Object invoke() {
        int iSnapToPage;
        switch (this.variant) {
            case 0:
                iSnapToPage = this.owner.computeFlingTarget();
                break;
            case 1:
                iSnapToPage = this.owner.computeFlingTarget();
                break;
            case 2: {
                GalleryPagerState galleryPagerState = this.owner;
                return galleryPagerState.dragState.isActive() ? ((k3_2) galleryPagerState.pageIndexState).k() : galleryPagerState.computeSettledPage();
            }
            default: {
                GalleryPagerState galleryPagerState2 = this.owner;
                s1_2 targetPageState = galleryPagerState2.targetPageState;
                // When not dragging, the settled page is used. While dragging, a targetPageState
                // other than -1 is used first. Otherwise the page moves when the animatable has
                // moved at least min(visible size, pixelsPerUnit/2) divided by pixelsPerUnit; with
                // 100 pixels per unit and visible size 80 that is 0.5. It then goes to
                // currentPage+1 if forward scrolling is possible, else currentPage.
                iSnapToPage = galleryPagerState2.snapToPage(!galleryPagerState2.dragState.isActive() ? galleryPagerState2.computeSettledPage()
                        : ((k3_2) targetPageState).k() != -1 ? ((k3_2) targetPageState).k()
                        : Math.abs(galleryPagerState2.scrollAnimatable.getValue()) >= Math.abs(Math.min(galleryPagerState2.pagerLayout.getVisibleSize(Thresholds.DEFAULT), galleryPagerState2.getPixelsPerUnit() / 2.0f) / galleryPagerState2.getPixelsPerUnit())
                        ? ((Boolean) ((State) galleryPagerState2.canScrollForward).getValue()).booleanValue() ? galleryPagerState2.currentPage + 1 : galleryPagerState2.currentPage
                        : galleryPagerState2.computeSettledPage());
                break;
            }
        }
        return iSnapToPage;
    }
}
