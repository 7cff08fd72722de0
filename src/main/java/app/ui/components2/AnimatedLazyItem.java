/*
 * Renders one lazy-list entry: it fetches items[index], passes it to itemContent, and while
 * expandedState is true it also remembers a t0_2 built from content, item and index and hands it
 * to v0_2.d together with UnitMarker. The caller's changed bits are first completed by asking the
 * composer about the scope and the index. The body runs or calls skipToGroupEnd depending on
 * composer.T. The remembered object is rebuilt only when content, item or index changed, or when
 * the slot is still empty.
 */
package app.ui.components2;

import androidx.compose.foundation.lazy.a_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import app.room.result.UnitMarker;

import java.util.List;

public final class AnimatedLazyItem implements Function4 {
    public final List<?> items;
    public final Function5 itemContent;
    public final Function2 content;
    public final State expandedState;
    
    public AnimatedLazyItem(
        List<?> items,
        Function5 itemContent,
        Function2 content,
        State expandedState
    ) {
        this.items = items;
        this.itemContent = itemContent;
        this.content = content;
        this.expandedState = expandedState;
    }
    
    @Override
    public final Object invoke(Object lazyItemScopeObj, Object indexObj, Object composerObj, Object changedObj) {
        a_2 lazyItemScope = (a_2) lazyItemScopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        
        // Changed flags: bits 6 describe the scope argument, bits 48 the index.
        int changed_ = changed;
        // The composer is asked only when the caller left both scope bits clear; bitFlags then
        // records 4 for changed or 2 for unchanged.
        if ((changed_ & 6) == 0) {
            boolean fChanged = composer.changed(lazyItemScope);
            changed_ = bitFlags(changed_, fChanged);
        }
        
        // The index gets the same treatment: 32 marks it changed and 16 marks it unchanged.
        if ((changed_ & 48) == 0) {
            boolean dChanged = composer.changed(index);
            changed_ |= dChanged ? 32 : 16;
        }
        
        // With mask 147, the second argument is false only for 146, meaning bits 2, 16 and 128 are
        // set and bit 1 is clear. Example: changed 0 with nothing changed gives 2|16 = 18, and 18
        // & 147 = 18 != 146, so the argument is true.
        if (composer.T(changed_ & 1, (changed_ & 147) != 146)) {
            androidx.compose.runtime.z1_2 unused = androidx.compose.runtime.v_2.a;
            // index must lie inside items, otherwise List.get throws IndexOutOfBoundsException.
            Object item = items.get(index);
            
            composer.startReplaceGroup(105253327);
            
            // Mask 126 keeps bits 2 through 64 and drops bit 1 and everything from 128 up.
            itemContent.invoke(lazyItemScope, index, item, composer, changed_ & 126);
            
            // expandedState must hold a non-null Boolean, because null fails when it is unboxed in
            // the if.
            Boolean isExpanded = (Boolean) expandedState.getValue();
            if (isExpanded) {
                composer.startReplaceGroup(105310025);
                
                UnitMarker unitMarker = UnitMarker.INSTANCE;
                Function2 content = this.content;
                
                boolean contentChanged = composer.changed(content);
                boolean itemChanged = composer.changedInstance(item);
                
                boolean indexChanged = false;
                int changedMask = changed_;
                // The composer is asked only when the index bits are not yet settled. Bits 16 give
                // 16^48 = 32 and bits 32 give 16, so both skip. Clear bits give 48, and 80 (64|16)
                // gives 96, so both ask.
                if (((changedMask & 112) ^ 48) > 32) {
                    indexChanged = composer.changed(index);
                }
                // Bits 32 were recorded as changed above, so the index counts as changed without a
                // second query.
                if ((changedMask & 48) == 32) {
                    indexChanged = true;
                }
                
                boolean combinedChanged = contentChanged | itemChanged | indexChanged;
                
                // Reuse the remembered effect unless an input changed or nothing was stored yet.
                Object existing = composer.rememberedValue();
                if (!combinedChanged) {
                    if (existing == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        existing = new androidx.lifecycle.t0_2(content, item, index, null);
                        composer.updateRememberedValue(existing);
                    }
                } else {
                    existing = new androidx.lifecycle.t0_2(content, item, index, null);
                    composer.updateRememberedValue(existing);
                }
                
                Function2 effectBlock = (Function2) existing;
                androidx.compose.runtime.v0_2.d(composer, effectBlock, unitMarker);
            } else {
                composer.startReplaceGroup(102968502);
            }
            
            composer.r(false);
            composer.r(false);
        } else {
            composer.skipToGroupEnd();
        }
        
        return UnitMarker.INSTANCE;
    }
    
    private static int bitFlags(int changed, boolean changed_) {
        if (changed_) {
            changed |= 4;
        } else {
            changed |= 2;
        }
        return changed;
    }
}
