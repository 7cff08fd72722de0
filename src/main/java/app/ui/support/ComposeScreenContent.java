/*
 * Captures every argument of one ComposeScreen call so that the Compose runtime can replay it. The
 * constructor stores each value in a final field. invoke, called with the Composer as its first
 * argument, passes those same fields back to ComposeScreen in the same order, followed by the
 * Composer and a recomputed changed mask. The second argument of invoke is never read, so repeated
 * invocations replay the same references.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import composition.ContentBlock;

import io.getstream.chat.android.models.ReactionSorting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import layout.LayoutSpec;

import screen.ButtonColorsHolder;
import screen.ScaffoldConfig;

import styling.StyleConfig;

import viewmodel.MessagesViewModel;

/** Restart lambda that re-invokes {@link ComposeScreens#ComposeScreen} on recomposition. */
public final class ComposeScreenContent implements Function2 {
    public final MessagesViewModel owner;
    public final ReactionSorting reactionSorting;
    public final LayoutSpec modifier;
    public final ScaffoldConfig scaffoldState;
    public final StyleConfig style;
    public final ScreenLayout layout;
    public final ButtonColorsHolder primaryColors;
    public final ButtonColorsHolder secondaryColors;
    public final Function1 onBack;
    public final Function1 onSearch;
    public final Function1 onFilter;
    public final Function0 onEmptyAction;
    public final Function1 onSortingClick;
    public final Function0 onRefresh;
    public final Function1 onItemClick;
    public final Function2 header;
    public final Function3 slot1;
    public final Function3 slot2;
    public final Function3 slot3;
    public final Function3 slot4;
    public final Function1 onSelect;
    public final Function2 footer;
    public final Function1 onRetry;
    public final Function1 onDismiss;
    public final Function1 onLoadMore;
    public final Function1 onMarkRead;
    public final Function1 onDelete;
    public final Function1 onEdit;
    public final Function0 onDeleteAll;
    public final Function2 emptyContent;
    public final Function2 loadingContent;
    public final Function3 overlaySlot;
    public final Function3 sheetSlot;
    public final ContentBlock content;
    /**
     * Changed mask of the original call; it is the only value that invoke alters before replaying,
     * and every other field is passed through untouched.
     */
    public final int changedBits;

    /**
     * Parameters map to fields strictly by position. The two ButtonColorsHolder values, the many
     * Function1 values and the three Function0 values share types, so a swap here still compiles
     * but wires a callback or colour set to the wrong slot.
     */
    public ComposeScreenContent(MessagesViewModel object, ReactionSorting reactionSorting, LayoutSpec object3, ScaffoldConfig object4, StyleConfig object5, ScreenLayout object6, ButtonColorsHolder buttonColorsHolder, ButtonColorsHolder buttonColorsHolder2, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function1 function14, Function0 function02, Function1 function15, Function2 function2, Function3 function3, Function3 function32, Function3 function33, Function3 function34, Function1 function16, Function2 function22, Function1 function17, Function1 function18, Function1 function19, Function1 function110, Function1 function111, Function1 function112, Function0 function03, Function2 function23, Function2 function24, Function3 function35, Function3 function36, ContentBlock contentBlock, int n) {
        this.owner = object;
        this.reactionSorting = reactionSorting;
        this.modifier = object3;
        this.scaffoldState = object4;
        this.style = object5;
        this.layout = object6;
        this.primaryColors = buttonColorsHolder;
        this.secondaryColors = buttonColorsHolder2;
        this.onBack = function1;
        this.onSearch = function12;
        this.onFilter = function13;
        this.onEmptyAction = function0;
        this.onSortingClick = function14;
        this.onRefresh = function02;
        this.onItemClick = function15;
        this.header = function2;
        this.slot1 = function3;
        this.slot2 = function32;
        this.slot3 = function33;
        this.slot4 = function34;
        this.onSelect = function16;
        this.footer = function22;
        this.onRetry = function17;
        this.onDismiss = function18;
        this.onLoadMore = function19;
        this.onMarkRead = function110;
        this.onDelete = function111;
        this.onEdit = function112;
        this.onDeleteAll = function03;
        this.emptyContent = function23;
        this.loadingContent = function24;
        this.overlaySlot = function35;
        this.sheetSlot = function36;
        this.content = contentBlock;
        this.changedBits = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Bit 0 is set before normalising, so a captured mask of 6 (binary 110) becomes 7 (binary
        // 111), and the replayed call carries that bit whatever the original call passed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // The argument order must mirror ComposeScreen's parameter list exactly, with the Composer
        // and the mask last; adding a parameter there means adding a field, a constructor
        // parameter and a position here.
        ComposeScreens.ComposeScreen(this.owner, this.reactionSorting, this.modifier, this.scaffoldState, this.style, this.layout, this.primaryColors, this.secondaryColors, this.onBack, this.onSearch, this.onFilter, this.onEmptyAction, this.onSortingClick, this.onRefresh, this.onItemClick, this.header, this.slot1, this.slot2, this.slot3, this.slot4, this.onSelect, this.footer, this.onRetry, this.onDismiss, this.onLoadMore, this.onMarkRead, this.onDelete, this.onEdit, this.onDeleteAll, this.emptyContent, this.loadingContent, this.overlaySlot, this.sheetSlot, this.content, composer, changed);
        // Returning Unit satisfies the Function2 contract; the composable emits its output through
        // the Composer rather than through a return value.
        return Unit.INSTANCE;
    }
}
