/*
 * Replays one SolmeRexSection.showSolmeRex call during composition. On each invoke it casts the
 * first argument to Composer and forwards the stored details, visibility, source and action
 * callback. The flags it passes are rebuilt from changedFlags, not taken from the incoming
 * argument.
 */
package app.soldelin;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import com.ralravan.frontendanalytics.UserJourneySource;

import app.solmerex.SolmeRexDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Captures every showSolmeRex argument so the call can be repeated later with identical
 * inputs.
 */
public final class JourneySourceComposable implements kotlin.jvm.functions.Function2 {
    public final int changedFlags;
    public final Function1 onAction;
    public final UserJourneySource source;
    /**
     * Picks a branch in invoke, but every value leads to the same showSolmeRex call, so 0 has no
     * special meaning.
     */
    public final int state;
    public final SolmeRexDetails solmeRexDetails;
    public final boolean visible;

    public JourneySourceComposable(SolmeRexDetails solmeRexDetails, boolean visible, UserJourneySource source, Function1 onAction, int changedFlags, int state) {
        this.state = state;
        this.solmeRexDetails = solmeRexDetails;
        this.visible = visible;
        this.source = source;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        int i = this.state;
        Composer $composer2 = (Composer) $composer;
        // OR-ing with 1 sets the low bit before h2_2.B: for example, 4 becomes 5, and 5 stays 5.
        int $force = h2_2.B(this.changedFlags | 1);
        switch (i) {
            case 0:
                SolmeRexSection.showSolmeRex(this.solmeRexDetails, this.visible, this.source, this.onAction, $composer2, $force);
                return Unit.INSTANCE;
            default:
                SolmeRexSection.showSolmeRex(this.solmeRexDetails, this.visible, this.source, this.onAction, $composer2, $force);
                return Unit.INSTANCE;
        }
    }
}
