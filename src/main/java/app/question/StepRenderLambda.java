/*
 * Calls one of eight composables with the same LoadedQuestion and event handler, chosen by
 * classId. Every branch casts the first invoke argument to Composer and passes it on, so a
 * non-Composer argument throws ClassCastException. All targets share the shape (state, handler,
 * composer, int), so a new target must accept those four parameters. Each call returns
 * UnitMarker.INSTANCE.
 */
package app.question;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.navigation4.LoadedQuestion;
import app.room.result.UnitMarker;
import app.search.ui2.ChipListKt;
import app.search.ui2.SearchHeaderKt;
import app.search.ui2.SearchItemsKt;
import app.search.ui2.SearchResultsKt;
import app.search.ui2.SearchScreenKt;

// classId selects which composable is re-invoked for recomposition.
public final class StepRenderLambda implements Function2 {
    /**
     * Values 0 to 6 select one composable each; any other value, negative included, runs
     * SearchResults.
     */
    public final int classId;
    /**
     * The same state object is handed to whichever composable classId selects.
     */
    public final LoadedQuestion itemState;
    /**
     * The handler passed unchanged to the target, so its events reach the screen's handler.
     */
    public final Function1 onEvent;

    public StepRenderLambda(LoadedQuestion loadedQuestion, Function1 function1, int i, int i2) {
        // classId comes from the last constructor argument, i2.
        this.classId = i2;
        this.itemState = loadedQuestion;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                int changedInstance0 = h2_2.B(1);
                // Case 0 calls QuestionContent, the same composable ContentStateLambda draws for a
                // LoadedQuestion.
                QuestionScreenKt.QuestionContent(this.itemState, this.onEvent, (Composer) obj, changedInstance0);
                return UnitMarker.INSTANCE;
            case 1:
                int changedInstance1 = h2_2.B(1);
                // Cases 1 to 3 call SearchHeader, ItemView and FilterSection, each with the same
                // state and handler.
                SearchHeaderKt.SearchHeader(this.itemState, this.onEvent, (Composer) obj, changedInstance1);
                return UnitMarker.INSTANCE;
            case 2:
                int changedInstance2 = h2_2.B(1);
                SearchItemsKt.ItemView(this.itemState, this.onEvent, (Composer) obj, changedInstance2);
                return UnitMarker.INSTANCE;
            case 3:
                int changedInstance3 = h2_2.B(1);
                SearchItemsKt.FilterSection(this.itemState, this.onEvent, (Composer) obj, changedInstance3);
                return UnitMarker.INSTANCE;
            case 4:
                int changedInstance4 = h2_2.B(1);
                // Cases 4 to 6 call SearchContent, FilterGroups and ChipList in turn.
                SearchScreenKt.SearchContent(this.itemState, this.onEvent, (Composer) obj, changedInstance4);
                return UnitMarker.INSTANCE;
            case 5:
                int changedInstance5 = h2_2.B(1);
                SearchScreenKt.FilterGroups(this.itemState, this.onEvent, (Composer) obj, changedInstance5);
                return UnitMarker.INSTANCE;
            case 6:
                int changedInstance6 = h2_2.B(1);
                ChipListKt.ChipList(this.itemState, this.onEvent, (Composer) obj, changedInstance6);
                return UnitMarker.INSTANCE;
            default:
                int changedInstance7 = h2_2.B(1);
                // Default covers classId 7 and every value outside 0 to 6.
                SearchResultsKt.SearchResults(this.itemState, this.onEvent, (Composer) obj, changedInstance7);
                return UnitMarker.INSTANCE;
        }
    }
}
