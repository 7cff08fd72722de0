/*
 * Stores the arguments of one ConsumerComposeUtilsKt.InitialsAvatar call and replays them on each
 * invoke with the received composer. Title, modifier, text, elevation and colors pass through
 * unchanged; colors has the UserAvatarColors type that TextSelectionFactory.create returns. The
 * result is always UnitMarker.
 */
package app.ui.components2;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import app.compose.util.ConsumerComposeUtilsKt;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;
import app.ui.Modifier;

public final class TitledTextContent implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final String text;
    public final float elevation;
    public final UserAvatarColors colors;
    public final int flags1;
    public final int flags2;
    
    public TitledTextContent(
        String title,
        Modifier modifier,
        String text,
        float elevation,
        UserAvatarColors colors,
        int flags1,
        int flags2
    ) {
        this.title = title;
        this.modifier = modifier;
        this.text = text;
        this.elevation = elevation;
        this.colors = colors;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }
    
    @Override
    public final Object invoke(Object composerObj, Object arg2) {
        Composer composer = (Composer) composerObj;
        ((Integer) arg2).intValue();
        
        String title = this.title;
        Modifier modifier = this.modifier;
        String text = this.text;
        float elevation = this.elevation;
        UserAvatarColors colors = this.colors;
        // Bit 0 is forced on before h2_2.B, so stored flags1 of 2 are passed as h2_2.B(3).
        int flags1 = h2_2.B(this.flags1 | 1);
        // flags2 is forwarded exactly as stored, with no bit set and no h2_2.B step.
        int flags2 = this.flags2;
        
        ConsumerComposeUtilsKt.InitialsAvatar(title, modifier, text, elevation, colors, composer, flags1, flags2);
        
        UnitMarker marker2 = UnitMarker.INSTANCE;
        return marker2;
    }
}
