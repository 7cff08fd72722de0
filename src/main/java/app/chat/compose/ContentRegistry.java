/*
 * Keeps an ordered list of menu entries in snapshot state and draws all of them with one set of
 * MenuColors. addItem wraps each entry in an ItemContent inside a ComposableLambda and appends it.
 * render walks the list in the order entries were added, inside a restart group, and then
 * registers a ComposeLambdaAdapter so the group can run again with the same colours and flags.
 */
package app.chat.compose;

import androidx.compose.runtime.n2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.z1_2;

import composable.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.profile.state.EmptyModifier;
import app.profile.state.Modifier;

public final class ContentRegistry {
   public final SnapshotStateList contents = new SnapshotStateList<>();

   // Bit 8 of defaultsMask means the icon argument was left out
   public static void addItem(ContentRegistry registry, Function2 content, ComposableLambda icon, Function0 onClick, int defaultsMask) {
      EmptyModifier modifier = Modifier.EMPTY;
      // Example: a mask of 8 stores a null icon even when one is passed, while a mask of 0 keeps
      // it.
      ComposableLambda itemIcon = (defaultsMask & 8) != 0 ? null : icon;
      SnapshotStateList list = registry.contents;
      ItemContent item = new ItemContent(content, modifier, itemIcon, onClick, 0);
      list.add(new ComposableLambda(424163756, true, item));
   }

   public final void render(MenuColors colors, Composer composerArg, int changed) {
      Composer composer = (Composer)composerArg;
      composer.startRestartGroup(1320309496);
      // 4 or 2 records whether the colours changed, and 32 or 16 whether this registry changed.
      int dirty = (composer.changed(colors) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
      if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
         z1_2 startMarker = androidx.compose.runtime.v_2.a;
         SnapshotStateList items = this.contents;
         int size = items.size();

         // Each entry receives only the colour bits of dirty (mask 0xe). An empty list draws
         // nothing, but the group still ends normally.
         for (int index = 0; index < size; index++) {
            ((Function3)items.get(index)).invoke(colors, composer, dirty & 0xe);
         }

         z1_2 endMarker = androidx.compose.runtime.v_2.a;
      } else {
         composer.skipToGroupEnd();
      }

      n2_2 scope = composer.endRestartGroup();
      if (scope != null) {
         // The adapter keeps the caller's changed value rather than dirty, so a rerun recomputes
         // the change bits.
         scope.d = new ComposeLambdaAdapter(this, colors, changed, 0);
      }
   }
}
