/*
 * Packs four different composable calls into one two-argument callback. Each constructor stores
 * its arguments in the same five object slots and two int slots, and fixes mode. invoke switches
 * on mode, casts the slots back, and calls MarkdownList, EditDetailsSection.section,
 * ImageContent.show or FilterMapper.mapFilters with the Composer it receives. Which slot a value
 * lands in depends on the constructor, so each constructor and its invoke case must be changed
 * together. The second invoke argument is unboxed and otherwise ignored.
 */
package app.ui.header;

import androidx.compose.runtime.h2_2;

import app.mirotra.JobStatusChipDetails;
import app.chat.compose3.EditDetailsSection;
import app.compose.util.FilterMapper;
import app.items.ItemsSource;
import app.ui.image.ImageContent;
import app.ui.image.ImageRequest;
import app.ui.shared.ComposeComponents;

import kotlin.Unit;
import y1.t1_2;

public final class MultiModeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Generic slots whose meaning depends on mode; for example, first holds the text in mode 0 but
     * the image request in mode 2.
     */
    public final Object first;
    public final Object second;
    /**
     * Holds an int whose role varies: spacing in mode 0, length in mode 1, modifier2 in mode 2,
     * status in mode 3.
     */
    public final int flags;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * In mode 3 this holds the constructor argument named mode, not a selector for the switch.
     */
    public final int changed; // changed
    public final int mode;

    public MultiModeLambda(String text, ItemsSource modifier, int arrangementSpacingPx, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, o1.b_2 content, int changed) {
        this.mode = 0;
        this.first = text;
        this.second = modifier;
        this.flags = arrangementSpacingPx;
        this.third = onClick;
        this.fourth = onLongClick;
        this.fifth = content;
        this.changed = changed;
    }

    /**
     * Mode 1 stores length in flags and changed in changed; invoke passes flags | 1 through h2_2.B
     * and changed as is, so swapping them changes which call slot each value reaches.
     */
    public MultiModeLambda(s1.s_2 modifier, t1_2 textContent, f0.b1_2 arrangement, kotlin.jvm.functions.Function2 content, o1.b_2 header, int length, int changed) {
        this.mode = 1;
        this.first = modifier;
        this.second = textContent;
        this.third = arrangement;
        this.fourth = content;
        this.fifth = header;
        this.flags = length;
        this.changed = changed;
    }

    /**
     * Mode 2 keeps modifier2 in flags and intValue2 in changed, for the int arguments of
     * ImageContent.show.
     */
    public MultiModeLambda(ImageRequest imageRequest, s1.s_2 modifier, kotlin.jvm.functions.Function1 alignment, s1.f_2 contentScale, androidx.compose.ui.layout.p_2 contentDescription, int modifier2, int content, int intValue2) {
        this.mode = 2;
        this.first = imageRequest;
        this.second = modifier;
        this.third = alignment;
        this.fourth = contentScale;
        this.fifth = contentDescription;
        this.flags = modifier2;
        this.changed = intValue2;
    }

    /**
     * Mode 3 places query in first and modifier in second, the reverse of the argument order, and
     * invoke undoes this when casting.
     */
    public MultiModeLambda(s1.s_2 modifier, String query, String visibleEntryIds, String ownerRole, int status, JobStatusChipDetails cursor, int flags, int mode) {
        this.mode = 3;
        this.second = modifier;
        this.first = query;
        this.third = visibleEntryIds;
        this.fourth = ownerRole;
        this.flags = status;
        this.fifth = cursor;
        this.changed = mode;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any mode other than 0, 1 or 2 falls to the FilterMapper branch; only the fourth
        // constructor sets 3.
        switch (mode) {
            case 0:
                final androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p0;
                ((Number) p1).intValue();
                // ORing 1 into changed means the value handed to h2_2.B always has its lowest bit
                // set, whatever was captured.
                ComposeComponents.MarkdownList((String) this.first, (ItemsSource) this.second, this.flags, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, (o1.b_2) this.fifth, $composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) p0;
                ((Number) p1).intValue();
                EditDetailsSection.section((s1.s_2) this.first, (t1_2) this.second, (f0.b1_2) this.third, (kotlin.jvm.functions.Function2) this.fourth, (o1.b_2) this.fifth, $composer2, h2_2.B(this.flags | 1), this.changed);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer $composer3 = (androidx.compose.runtime.Composer) p0;
                ((Number) p1).intValue();
                // The first trailing int is a fixed constant passed through h2_2.B; the second
                // comes from changed.
                ImageContent.show((ImageRequest) this.first, (s1.s_2) this.second, (kotlin.jvm.functions.Function1) this.third, (s1.f_2) this.fourth, (androidx.compose.ui.layout.p_2) this.fifth, this.flags, $composer3, h2_2.B(1572913), h2_2.B(this.changed));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer $composer4 = (androidx.compose.runtime.Composer) p0;
                ((Number) p1).intValue();
                // Here a literal 1 goes through h2_2.B and changed is passed after it, the same
                // two-int pattern as mode 1.
                FilterMapper.mapFilters((s1.s_2) this.second, (String) this.first, (String) this.third, (String) this.fourth, this.flags, (JobStatusChipDetails) this.fifth, $composer4, h2_2.B(1), this.changed);
                return Unit.INSTANCE;
        }
    }
}
