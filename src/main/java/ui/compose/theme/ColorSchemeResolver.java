/*
 * Chooses the color scheme for the current composition: a Boolean composition local decides
 * whether the scheme comes from ResolvedSchemeFactory.create(0) or from l_2.l with the composer,
 * each branch inside its own replace group.
 */
package ui.compose.theme;

import androidx.compose.material3.internal.l_2;
import androidx.compose.material3.kb_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.t0_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.chat.compose3.LogSink;
import app.chat.compose3.LoggingConfig;
import requests.tasks.ComposeDefaultCallable;
import ui.compose.scheme.ResolvedScheme;
import ui.compose.scheme.ResolvedSchemeFactory;

public abstract class ColorSchemeResolver {
    /**
     * Read by resolveColorScheme as the switch between the two scheme sources; its default comes
     * from ComposeDefaultCallable(21).
     */
    public static final t0_2 LocalColorScheme = h2_2.e(new ComposeDefaultCallable(21));

    /**
     * The composer must be an Composer, and LocalColorScheme must hold a non-null Boolean, or the cast
     * or unboxing throws.
     */
    public static final ResolvedScheme resolveColorScheme(Composer composer) {
        ResolvedScheme schemeFactory;
        z1_2 empty = v_2.a;
        Composer composerImpl = composer;
        if (((Boolean) composerImpl.consume(LocalColorScheme)).booleanValue()) {
            // The two branches use distinct group keys, so the composer can tell which branch ran
            // and replaces the group instead of reusing it when the local flips.
            composerImpl.startReplaceGroup(-164240217);
            composerImpl.r(false);
            LogSink defaultSink = LoggingConfig.defaultSink;
            schemeFactory = ResolvedSchemeFactory.create(0);
        } else {
            composerImpl.startReplaceGroup(-164238904);
            kb_2.a.getClass();
            int defaultValue = ResolvedScheme.DEFAULT;
            schemeFactory = l_2.l(composerImpl);
            composerImpl.r(false);
        }
        return schemeFactory;
    }
}
