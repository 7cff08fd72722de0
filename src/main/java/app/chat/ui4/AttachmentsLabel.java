/*
 * Draws the attachments icon for a composer button style. The size and painter come from the
 * style's icon, and the content description is the localized attachments string. The tint is
 * either the style's own tint or the theme's disabled colour. AttachmentsLabel is a two-argument
 * function object invoked with a Composer and the change flags.
 */
package app.chat.ui4;

import androidx.compose.material3.g7_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;

import chattheme.ButtonStyle;
import chattheme.ChatTheme;
import chattheme.IconStyle;

import com.ralravan.consumer.R;

import graphics.IconPainter;

import layout.InternalConfigDestination;

import app.compose.util.StringResources;

import app.profile.state.Modifier;
import app.profile.state.ModifierCompanion;

public final class AttachmentsLabel implements Function2 {
    public final ButtonStyle attachments;

    public final boolean useCustomColor;
    /**
     * useCustomColor chooses between the icon's own tint (true) and the theme colour (false).
     */
    public AttachmentsLabel(ButtonStyle attachments, boolean useCustomColor) {
        this.attachments = attachments;
        this.useCustomColor = useCustomColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Composer composerImpl;
        // Drawing is skipped, and the previous output kept, only when the low two bits of the
        // flags equal 2 and the composer is skipping. For example, flags 6 give 6 & 3 = 2.
        if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            z1_2 sourceMarker = v_2.a;
            ModifierCompanion companion = Modifier.Companion;
            IconStyle icon = this.attachments.iconStyle;
            Modifier sizedModifier = InternalConfigDestination.withSize(companion, icon.size);
            IconPainter iconPainter = icon.painter;
            String label = StringResources.stringResource(composer, R.string.stream_compose_attachments);
            Composer group = composer;
            group.startReplaceGroup(-1878730840);
            // Falls back to the theme's disabled color unless the style's own tint is wanted.
            long tint;
            if (this.useCustomColor) {
                tint = icon.tint;
            } else {
                ChatTheme.INSTANCE.getClass();
                tint = ChatTheme.getColors(group).disabled;
            }
            group.r(false);
            g7_2.a(iconPainter, label, sizedModifier, tint, group, 0, 0);
        }
        return UnitMarker.INSTANCE;
    }
}
