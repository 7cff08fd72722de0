/*
 * Supplies three small composable slot bodies, chosen by the integer kind fixed at construction.
 * Kind 0 draws an icon whose drawable depends on end. Kind 1 draws a selection indicator driven by
 * end. Every other kind draws a send icon whose modifier follows the current layout direction and
 * whose background color switches on end. Each branch checks the changed mask first and skips the
 * group when the composer allows it.
 */
package app.attachments;

import androidx.compose.material3.g7_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.y3_2;
import androidx.compose.runtime.z1_2;
import androidx.compose.ui.unit.LayoutDirection;

import app.bootstrap.SelectionIndicatorKt;
import app.compat3.CompositionLocals;
import app.compose.graphics.IconPainter;
import app.compose.res.IconResources;
import app.compose.ui.Modifier;
import app.compose.ui2.ModifierExtensions;
import app.compose.util.StringResources;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;
import app.theme.ChatTheme;
import com.ralravan.consumer.R;

public final class AttachmentPickerContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 and 1 have their own cases, and any other value, negative
     * ones included, runs the default send-icon branch.
     */
    public final int kind;

    /**
     * Each branch reads this flag differently: as the icon choice in kind 0, the indicator state
     * in kind 1, and accent versus muted background in the default branch.
     */
    public final boolean end;

    public AttachmentPickerContent(boolean end, int kind) {
        this.kind = kind;
        this.end = end;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        boolean end = this.end;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                Composer composerImpl;
                // second is the changed mask, boxed as a Number. When its low two bits equal 2 and
                // getSkipping() is true, the body is skipped. For example, 2 & 3 = 2 may skip,
                // while a mask of 0 or 3 always composes.
                if ((((Number) second).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    z1_2 compositionLocal = androidx.compose.runtime.v_2.a;
                    // Only the drawable depends on end (clear when true, share when false); the
                    // content description is the share string in both cases.
                    g7_2.a(IconResources.painterResource(
                            end ? R.drawable.stream_compose_ic_clear : R.drawable.stream_compose_ic_share, 0, composer),
                            StringResources.stringResource(composer, R.string.stream_compose_image_preview_share),
                            null, 0L, composer, 0, 12);
                }
                return UnitMarker.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                Composer composerImpl;
                if ((((Number) second).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    z1_2 compositionLocal = androidx.compose.runtime.v_2.a;
                    SelectionIndicatorKt.SelectionIndicator(end, composer, 0);
                }
                return UnitMarker.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                Composer composerImpl;
                if ((((Number) second).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    z1_2 compositionLocal = androidx.compose.runtime.v_2.a;
                    y3_2 localLayoutDirection = CompositionLocals.LocalLayoutDirection;
                    Composer buttonComposer = composer;
                    // Reading the direction through consume ties this slot to that composition
                    // local, so a direction change recomposes it with a newly built modifier.
                    LayoutDirection direction = (LayoutDirection) buttonComposer.consume(localLayoutDirection);
                    // Starts from Modifier.Companion, passes it through mirrorRtl with the
                    // direction read above, then hands it with the fixed tag string to j_2.a.
                    Modifier modifier = androidx.compose.ui.platform.j_2.a(
                            ModifierExtensions.mirrorRtl(Modifier.Companion, direction),
                            "Stream_AttachmentPickerSendButton");
                    IconPainter customIcon = IconResources.painterResource(R.drawable.stream_compose_ic_left, 0,
                            buttonComposer);
                    String customContentDescription = StringResources.stringResource(buttonComposer,
                            R.string.stream_compose_send_attachment);
                    long backgroundColor;
                    // Each color is read inside its own replace group with a distinct key, so
                    // flipping end swaps the group instead of reusing the other branch's slots.
                    if (end) {
                        buttonComposer.startReplaceGroup(682734223);
                        backgroundColor = ChatTheme.getColors(buttonComposer).accentColor;
                        buttonComposer.r(false);
                    } else {
                        buttonComposer.startReplaceGroup(682809677);
                        backgroundColor = ChatTheme.getColors(buttonComposer).mutedColor;
                        buttonComposer.r(false);
                    }
                    g7_2.a(customIcon, customContentDescription, modifier, backgroundColor, buttonComposer, 0, 0);
                }
                return UnitMarker.INSTANCE;
            }
        }
    }
}
