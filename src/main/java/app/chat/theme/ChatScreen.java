/*
 * Builds the chat theme and runs the given content inside it. ThemedChatScreen reads the current
 * theme mode to pick a dark or light ChatColors base. It then assembles a new ChatColors: general
 * colours come from the Material colour scheme in scope, and chat-specific colours come from that
 * base. It also derives typography with larger body text, a shape set with its own input shape, an
 * attachment picker config and a message options theme, and passes them all with content to
 * ChatThemeKt.ChatTheme.
 */
package app.chat.theme;

import androidx.compose.foundation.lazy.layout.u1_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.p7_2;
import androidx.compose.runtime.n2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;
import androidx.compose.ui.text.e1_2;

import app.chat.ui2.ChatUiKt;

import attachments.AttachmentPickerConfig;

import chattheme.ChatColors;
import chattheme.ChatThemeKt;
import chattheme.ChatTypography;
import chattheme.MessageOptionsTheme;
import chattheme.NavigationEvent;

import com.ralravan.foundation.core.model.preference.ThemeMode;

import corners.RoundedShape;
import corners.RoundedShapes;

import fonts.NavigationHome;

import io.getstream.chat.android.ui.common.permissions.VisualMediaType;

import lambda.ComposableLambda;

import ui.compose.theme.LocalIconTokens;

import material.ColorSchemes;

import app.messageoptions.MessageOptionItemVisibility;

import shapes.SurfaceShape;

import app.theme4.TextStyles;

import app.chat.compose3.EditDetailsSection;
import app.chat.compose3.LogSink;
import app.chat.compose3.LoggingConfig;

public abstract class ChatScreen {
    /**
     * Composable entry point. content is the UI placed inside the theme. changed is the caller's
     * change-flag word: its low two bits feed the skip check below, and it is stored with content
     * for a later restart.
     */
    public static final void ThemedChatScreen(ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1764134946);
        // When this check fails, the else branch calls skipToGroupEnd and none of the theme
        // objects below are built.
        if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
            z1_2 sourceMarker = v_2.a;
            // The theme mode comes from the LocalIconTokens.local composition local, so whichever
            // provider sits above this call decides dark or light.
            boolean isDark = ChatUiKt.isDarkThemeMode((ThemeMode) composerImpl.consume(LocalIconTokens.local), composerImpl);
            // Base chat palette follows the selected theme mode.
            ChatColors materialColors;
            // Each branch opens a replace group with its own key, so switching between dark and
            // light swaps the group instead of reusing the other branch's slots.
            if (isDark) {
                composerImpl.startReplaceGroup(1269393625);
                ChatColors.companion.getClass();
                materialColors = ChatColors.Companion.dark(composerImpl);
                composerImpl.r(false);
            } else {
                composerImpl.startReplaceGroup(1269447069);
                ChatColors.companion.getClass();
                materialColors = ChatColors.Companion.light(composerImpl);
                composerImpl.r(false);
            }
            p7_2 ColorsKt = MaterialTheme.INSTANCE;
            ColorsKt.getClass();
            // These general colours are read from the Material scheme, which is fetched again for
            // each field. linkBackground and primaryAccent both read its field f.
            long otherBubble = p7_2.a(composerImpl).I;
            long textPrimary = p7_2.a(composerImpl).q;
            long textSecondary = p7_2.a(composerImpl).s;
            long errorAccent = p7_2.a(composerImpl).w;
            long barsBackground = p7_2.a(composerImpl).p;
            long appBackground = p7_2.a(composerImpl).n;
            long inputBackground = p7_2.a(composerImpl).J;
            long borders = p7_2.a(composerImpl).B;
            long linkBackground = p7_2.a(composerImpl).f;
            long highlight = p7_2.a(composerImpl).a;
            // infoAccent is the only colour read through ColorSchemes.current rather than MaterialTheme.INSTANCE.
            long infoAccent = ColorSchemes.current(ColorsKt, composerImpl).f;
            long primaryAccent = p7_2.a(composerImpl).f;
            // From here on, each colour is copied unchanged from the light or dark base chosen
            // above, so bubbles, quotes and gallery backgrounds follow the theme mode.
            long inverseText = materialColors.inverseText;
            long disabled = materialColors.disabled;
            long overlay = materialColors.overlay;
            long overlayDark = materialColors.overlayDark;
            long ownBubble = materialColors.ownBubble;
            long deletedBubble = materialColors.deletedBubble;
            long separatorStart = materialColors.separatorStart;
            long separatorEnd = materialColors.separatorEnd;
            long ownText = materialColors.ownText;
            long otherText = materialColors.otherText;
            long imageBackground = materialColors.imageBackground;
            long galleryImageBackground = materialColors.galleryImageBackground;
            long videoBackground = materialColors.videoBackground;
            long galleryVideoBackground = materialColors.galleryVideoBackground;
            long moreOverlay = materialColors.moreOverlay;
            long moreCountText = materialColors.moreCountText;
            long ownQuoteBackground = materialColors.ownQuoteBackground;
            long otherQuoteBackground = materialColors.otherQuoteBackground;
            long ownQuoteText = materialColors.ownQuoteText;
            long otherQuoteText = materialColors.otherQuoteText;
            long pinnedBackground = materialColors.pinnedBackground;
            long selectedBackground = materialColors.selectedBackground;
            long accentText = materialColors.accentText;
            // The constructor is positional and mixes scheme colours (borders, inputBackground)
            // with base colours (inverseText, disabled). Moving a variable means re-checking which
            // slot it lands in.
            ChatColors chatColors = new ChatColors(textPrimary, inverseText, textSecondary, disabled, borders,
                    inputBackground, appBackground, barsBackground, linkBackground, overlay, overlayDark,
                    primaryAccent, errorAccent, infoAccent, highlight, ownBubble, otherBubble, deletedBubble,
                    separatorStart, separatorEnd, ownText, otherText, imageBackground, galleryImageBackground,
                    videoBackground, galleryVideoBackground, moreOverlay, moreCountText, ownQuoteBackground,
                    otherQuoteBackground, ownQuoteText, otherQuoteText, pinnedBackground, selectedBackground,
                    accentText, null);
            ChatTypography.Companion typographyCompanion = ChatTypography.companion;
            NavigationHome fontFamily = TextStyles.fontFamily;
            typographyCompanion.getClass();
            // baseTypography and defaultTypography (built again below) come from the same create
            // call with the same font family. The body styles are taken from the first; every
            // other style comes from the second.
            ChatTypography baseTypography = ChatTypography.Companion.create(fontFamily);
            NavigationEvent.companion.getClass();
            NavigationEvent baseShapes = NavigationEvent.Companion.defaults();
            LogSink sink = LoggingConfig.sink;
            // Every shape is copied from the defaults except the input shape, which is a rounded
            // shape created with 10. It goes in the fourth position of the NavigationEvent
            // constructor.
            RoundedShape inputShape = RoundedShapes.create(10);
            SurfaceShape avatar = baseShapes.avatar;
            SurfaceShape myMessageBubble = baseShapes.myMessageBubble;
            SurfaceShape otherMessageBubble = baseShapes.otherMessageBubble;
            SurfaceShape attachment = baseShapes.attachment;
            SurfaceShape imageThumbnail = baseShapes.imageThumbnail;
            SurfaceShape bottomSheet = baseShapes.bottomSheet;
            SurfaceShape suggestionList = baseShapes.suggestionList;
            SurfaceShape siteIcon = baseShapes.siteIcon;
            SurfaceShape header = baseShapes.header;
            SurfaceShape quotedAttachment = baseShapes.quotedAttachment;
            SurfaceShape option = baseShapes.option;
            NavigationEvent shapes = new NavigationEvent(avatar, myMessageBubble, otherMessageBubble, inputShape,
                    attachment, imageThumbnail, bottomSheet, suggestionList, siteIcon, header, quotedAttachment, option);
            ChatTypography defaultTypography = ChatTypography.Companion.create(fontFamily);
            // Body styles are enlarged to a size of 16.
            e1_2 largeBody = e1_2.a(baseTypography.body, 0L, EditDetailsSection.textSize(16), null, null, 0L, 0L, null, 0, 0, 0L, null, null, 16777213);
            // Bold and italic body variants are resized the same way, so they keep matching plain
            // body text.
            e1_2 largeBodyBold = e1_2.a(baseTypography.bodyBold, 0L, EditDetailsSection.textSize(16), null, null, 0L, 0L, null, 0, 0, 0L, null, null, 16777213);
            e1_2 largeBodyItalic = e1_2.a(baseTypography.bodyItalic, 0L, EditDetailsSection.textSize(16), null, null, 0L, 0L, null, 0, 0, 0L, null, null, 16777213);
            e1_2 headline = defaultTypography.headline;
            e1_2 title = defaultTypography.title;
            e1_2 titleBold = defaultTypography.titleBold;
            e1_2 footnote = defaultTypography.footnote;
            e1_2 footnoteItalic = defaultTypography.footnoteItalic;
            e1_2 footnoteBold = defaultTypography.footnoteBold;
            e1_2 caption = defaultTypography.caption;
            e1_2 tabBar = defaultTypography.tabBar;
            e1_2 emoji = defaultTypography.emoji;
            e1_2 emojiOnly = defaultTypography.emojiOnly;
            // The constructor takes largeBodyItalic before largeBodyBold; keep that order when
            // editing.
            ChatTypography typography = new ChatTypography(headline, title, titleBold, largeBody, largeBodyItalic,
                    largeBodyBold, footnote, footnoteItalic, footnoteBold, caption, tabBar, emoji, emojiOnly);
            // Picker settings are constants here, with VisualMediaType.IMAGE as the media type, so
            // this screen does not vary them at runtime.
            AttachmentPickerConfig pickerConfig = new AttachmentPickerConfig(true, true, VisualMediaType.IMAGE, true, true, false, false);
            MessageOptionsTheme.Companion optionsCompanion = MessageOptionsTheme.companion;
            // All ten leading visibility flags are false. The object is wrapped in a
            // MessageOptionsTheme for the ChatTheme call.
            MessageOptionItemVisibility optionVisibility = new MessageOptionItemVisibility(false, false, false, false, false, false, false, false, false, false, 831, null);
            optionsCompanion.getClass();
            // Only the dark flag, picker config, colours, typography, shapes, options theme and
            // content are supplied. Each null argument leaves that theme part unset here.
            ChatThemeKt.ChatTheme(isDark, true, pickerConfig, chatColors, null, typography, shapes, null, null, null, null,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                    new MessageOptionsTheme(optionVisibility), null,
                    null, null, false, null, false, null, null, null, null, null, null, null, null, null, null, null,
                    content, composerImpl, 24576, 384, 2147482766, 2097143);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, a u1_2 holding content and changed is stored in
        // its d field. When it returns null, nothing is stored.
        n2_2 u = composerImpl.endRestartGroup();
        if (u != null) {
            u.d = new u1_2(content, changed, 1);
        }
    }
}
