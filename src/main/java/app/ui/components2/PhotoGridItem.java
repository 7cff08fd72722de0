/*
 * Renders one cell of a lazy photo grid by index: it fetches the photo, builds a one-based
 * accessibility description and shows the photo inside ComposeHelpers.SegmentedSwitch. The click
 * callback is built from the index and the shared selection state. The description semantics block
 * and the click callback are remembered and rebuilt only when their inputs change. Change flags
 * from the caller decide whether the cell is drawn or skipped.
 */
package app.ui.components2;

import com.ralravan.consumer.R;
import content.ContentLambda;
import descriptions.DescriptionLambda;
import handlers.IndexClickLambda;
import kotlin.Unit;
import locals.Locals;
import media.Photo;
import app.navigation7.ComposeHelpers;
import app.compose.util.StringResources;

import java.util.List;

public final class PhotoGridItem implements kotlin.jvm.functions.Function4 {
    public final List $photos;
    public final androidx.compose.runtime.MutableState $selectedState;

    public PhotoGridItem(List $photos, androidx.compose.runtime.MutableState $selectedState) {
        this.$photos = $photos;
        this.$selectedState = $selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a_2 items = (androidx.compose.foundation.lazy.a_2) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int flags;
        // Bits 1 and 2 record whether the scope argument changed (4) or not (2), probed only when
        // the caller left them unset.
        if ((changed & 6) == 0) {
            flags = (((androidx.compose.runtime.Composer) composer).changed(items) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Bits 16 and 32 do the same for the index.
        if ((changed & 48) == 0) {
            flags |= ((androidx.compose.runtime.Composer) composer).changed(index) ? 32 : 16;
        }
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // The second argument to T is false only when flags & 147 equals 146, that is when bits 2,
        // 16 and 128 are set and bit 1 is clear.
        if (composerImpl.T(flags & 1, (flags & 147) != 146)) {
            Photo photo = (Photo) this.$photos.get(index);
            composerImpl.startReplaceGroup(-1815261372);
            // The format argument is index + 1, so the first cell, at index 0, is described as
            // number 1.
            String contentDescription = StringResources.stringResource(R.string.photo_content_description,
                    new Object[]{index + 1}, composerImpl);
            s1.s_2 sizedModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.o_2.f(s1.s_2.s0, 74), 1.0f, false);
            boolean descriptionChanged = composerImpl.changed(contentDescription);
            Object semanticsBlock = composerImpl.rememberedValue();
            // The semantics block is rebuilt only when the description text changes, so
            // recomposing with the same index reuses it.
            if (descriptionChanged || semanticsBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                semanticsBlock = new DescriptionLambda(contentDescription, 8);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            s1.s_2 modifier = w2.u_2.b(sizedModifier, false, (kotlin.jvm.functions.Function1) semanticsBlock);
            // The cell is enabled unless the Locals.disabled composition local holds true.
            boolean enabled = !(Boolean) composerImpl.consume(Locals.disabled);
            androidx.compose.material3.q0_2 elevation = androidx.compose.material3.p0_2.b(62, 1, 0.0f);
            androidx.compose.runtime.MutableState selectedState = this.$selectedState;
            // The index part is true when flags & 48 equals 32, or when (flags & 112) ^ 48 is
            // above 32 and the composer reports a changed index; for example flags & 112 of 16
            // gives 32, which is not above 32, so that part is false.
            boolean clickChanged = composerImpl.changed(selectedState)
                    | (((flags & 112 ^ 48) <= 32 || !composerImpl.changed(index)) && (flags & 48) != 32 ? false : true);
            Object onClick = composerImpl.rememberedValue();
            if (clickChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new IndexClickLambda(index, selectedState);
                composerImpl.updateRememberedValue(onClick);
            }
            // The photo content is passed as a composable lambda from o1.c_2.d under a fixed key.
            ComposeHelpers.SegmentedSwitch((kotlin.jvm.functions.Function0) onClick, modifier, enabled, null, null, elevation,
                    o1.c_2.d(-1737846095, new ContentLambda(photo, 15), composerImpl), composerImpl, 100663296, 216);
            composerImpl.r(false);
        } else {
            // When skipping, the composer keeps the cell it emitted before.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
