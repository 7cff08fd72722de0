/*
 * Captures every argument of one ChatComposeUtils.SearchScreen call and replays that call when
 * invoked with a Composer, returning Unit. The fields are set once in the constructor and passed
 * through in the same order they were given.
 */
package app.search6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.chat.compose3.ChatComposeUtils;

import com.ralravan.consumer.feature.search.search.model.SearchMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchScreenLambda implements Function2 {
    public final Modifier modifier;
    public final Modifier secondModifier;
    public final ArrayList items;
    public final String query;
    public final List entries;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 onAction;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final SearchMode searchMode;
    public final boolean thirdFlag;
    public final boolean fourthFlag;

    /**
     * The changed argument is accepted but not stored, so it has no effect on later calls.
     */
    public SearchScreenLambda(Modifier modifier, Modifier secondModifier, ArrayList items, String query, List entries,
            boolean firstFlag, boolean secondFlag, Function0 onAction, Function1 onFirstChange,
            Function1 onSecondChange, Function1 onThirdChange, SearchMode searchMode, boolean thirdFlag,
            boolean fourthFlag, int changed) {
        this.modifier = modifier;
        this.secondModifier = secondModifier;
        this.items = items;
        this.query = query;
        this.entries = entries;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onAction = onAction;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.searchMode = searchMode;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer; otherwise the cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        // The changed flags come from the constant 7 via updateChangedFlags; changedArg is never
        // read, so every call passes the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        // The modifiers, lists, flags and callbacks are handed over exactly as captured, with no
        // null checks.
        ChatComposeUtils.SearchScreen(modifier, secondModifier, this.items, query, entries, firstFlag, secondFlag,
                onAction, this.onFirstChange, onSecondChange, onThirdChange, searchMode, thirdFlag, fourthFlag,
                composer, flags);
        return Unit.INSTANCE;
    }
}
