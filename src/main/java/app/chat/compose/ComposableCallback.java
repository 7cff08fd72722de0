/*
 * Packs the arguments of one of eight composable calls into one Function2 object, so that call can
 * run again later with a fresh Composer. Each constructor fixes the kind number and spreads its
 * arguments over six untyped Object slots, plus the enabled flag and the changed flags. invoke
 * switches on the kind, casts the slots back to the types that constructor stored, and makes the
 * matching call. Which slot a value lands in depends on the constructor, not on the slot name, so
 * a constructor and its invoke branch must always be changed together.
 */
package app.chat.compose;

import androidx.compose.material3.c1_2;
import androidx.compose.material3.h0_2;
import androidx.compose.material3.w0_2;
import androidx.compose.material3.w6_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.state.ToggleableState;

import app.attachments3.MediaAttachmentActions;

import kotlin.Unit;

import buttons.ButtonContent;

import collections.ItemList;

import composable.ComposableLambda;

import config.DisplayOptions;

import app.chat.DispatchingLambda;

import drawing.StrokeStyle;

import functions.Callback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import functions.MultiCallback;

import graphics.ComponentShape;

import app.channel.StateHolder;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;

import java.util.List;

import layouts.ContentPadding;

import lists.LazyItems;

import navigation.NavigationState;

import screens.ScreenContent;

import search.SearchBar;

import surface.ClickableSurface;

import theme.ThemeConfig;

import app.profile.state.Modifier;

public final class ComposableCallback implements Function2 {
   /**
    * Selects the invoke branch. Each constructor writes a fixed value from 0 to 7, and 7 is
    * handled by the default branch.
    */
   public final int kind;

   /**
    * The six Object slots have no fixed meaning. The main Function0 action sits in secondArg for
    * kinds 0, 1, 2, 3, 5 and 7, while firstArg holds a NavigationState for kind 5 and a
    * ComponentShape for kinds 2 and 7.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final Object fourthArg;
   /**
    * Passed unchanged as the enabled argument of the call in every invoke branch.
    */
   public final boolean enabled;
   public final Object fifthArg;
   public final Object sixthArg;

   /**
    * Stored once and never updated. Every invoke branch sets the low bit of this value and passes
    * the result through h2_2.B before handing it on.
    */
   public final int changedFlags;

   /**
    * Kind 5, replayed by ScreenContent.show. The DisplayOptions goes in fifthArg and the Callback
    * in thirdArg, which is where invoke reads them back.
    */
   public ComposableCallback(NavigationState firstArg, boolean enabled, Function0 secondArg, DisplayOptions fifthArg, Callback thirdArg, ThemeConfig fourthArg, Function2 sixthArg, int changedFlags) {
      this.kind = 5;
      this.firstArg = firstArg;
      this.enabled = enabled;
      this.secondArg = secondArg;
      this.fifthArg = fifthArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.sixthArg = sixthArg;
      this.changedFlags = changedFlags;
   }

   /**
    * Kind 3, replayed by SearchBar.show. The focus object is kept in fifthArg and the List in
    * thirdArg.
    */
   public ComposableCallback(String firstArg, androidx.compose.ui.focus.d_2 fifthArg, boolean enabled, List thirdArg, Function0 secondArg, Callback fourthArg, Callback sixthArg, int changedFlags) {
      this.kind = 3;
      this.firstArg = firstArg;
      this.fifthArg = fifthArg;
      this.enabled = enabled;
      this.thirdArg = thirdArg;
      this.secondArg = secondArg;
      this.fourthArg = fourthArg;
      this.sixthArg = sixthArg;
      this.changedFlags = changedFlags;
   }

   /**
    * Kind 7, handled by the default branch and replayed by ButtonContent.button. The shape goes in
    * firstArg and the padding in thirdArg.
    */
   public ComposableCallback(Function0 secondArg, Modifier fourthArg, boolean enabled, ComponentShape firstArg, h0_2 fifthArg, ContentPadding thirdArg, Function3 sixthArg, int changedFlags) {
      this.kind = 7;
      this.secondArg = secondArg;
      this.fourthArg = fourthArg;
      this.enabled = enabled;
      this.firstArg = firstArg;
      this.fifthArg = fifthArg;
      this.thirdArg = thirdArg;
      this.sixthArg = sixthArg;
      this.changedFlags = changedFlags;
   }

   /**
    * Kind 0, replayed by ChannelState.renderItem. It takes two Function0 values: the first goes in
    * secondArg and the second in fifthArg.
    */
   public ComposableCallback(MenuState firstArg, Function0 secondArg, DispatchingLambda thirdArg, Modifier fourthArg, boolean enabled, Function0 fifthArg, ComposableLambda sixthArg, int changedFlags) {
      this.kind = 0;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.enabled = enabled;
      this.fifthArg = fifthArg;
      this.sixthArg = sixthArg;
      this.changedFlags = changedFlags;
   }

   /**
    * Kind 1, replayed by c1_2.c. Of the two StrokeStyle parameters, the first goes in fifthArg and
    * the second in thirdArg, and invoke passes fifthArg first.
    */
   public ComposableCallback(ToggleableState firstArg, Function0 secondArg, StrokeStyle fifthArg, StrokeStyle thirdArg, Modifier fourthArg, boolean enabled, w0_2 sixthArg, int changedFlags) {
      this.kind = 1;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.fifthArg = fifthArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.enabled = enabled;
      this.sixthArg = sixthArg;
      this.changedFlags = changedFlags;
   }

   /**
    * Kind 4, replayed by LazyItems.item. The untyped fifthArg stays a plain Object, and the two
    * Modifier values go in fourthArg and then thirdArg.
    */
   public ComposableCallback(androidx.compose.foundation.lazy.a_2 firstArg, ItemList secondArg, Object fifthArg, Modifier fourthArg, boolean enabled, Modifier thirdArg, ComposableLambda sixthArg, int changedFlags) {
      this.kind = 4;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.fifthArg = fifthArg;
      this.fourthArg = fourthArg;
      this.enabled = enabled;
      this.thirdArg = thirdArg;
      this.sixthArg = sixthArg;
      this.changedFlags = changedFlags;
   }

   /**
    * Kind 2, replayed by ClickableSurface.surface. The Modifier, which the call takes first, is
    * stored in fourthArg.
    */
   public ComposableCallback(Modifier fourthArg, Function0 secondArg, boolean enabled, ComponentShape firstArg, w6_2 fifthArg, StateHolder thirdArg, Function2 sixthArg, int changedFlags) {
      this.kind = 2;
      this.fourthArg = fourthArg;
      this.secondArg = secondArg;
      this.enabled = enabled;
      this.firstArg = firstArg;
      this.fifthArg = fifthArg;
      this.thirdArg = thirdArg;
      this.sixthArg = sixthArg;
      this.changedFlags = changedFlags;
   }

   /**
    * Kind 6, replayed by MediaAttachmentActions.actions for one attachment of one message. The two
    * Callback values go in fifthArg and then thirdArg.
    */
   public ComposableCallback(Attachment firstArg, Message secondArg, boolean enabled, Callback fifthArg, Callback thirdArg, MultiCallback fourthArg, Function3 sixthArg, int changedFlags) {
      this.kind = 6;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.enabled = enabled;
      this.fifthArg = fifthArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.sixthArg = sixthArg;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch (this.kind) {
         case 0: {
            MenuState state = (MenuState)this.firstArg;
            Function0 action = (Function0)this.secondArg;
            DispatchingLambda dispatcher = (DispatchingLambda)this.thirdArg;
            Modifier modifier = (Modifier)this.fourthArg;
            Function0 secondAction = (Function0)this.fifthArg;
            ComposableLambda content = (ComposableLambda)this.sixthArg;
            Composer composer = (Composer)composerArg;
            // A stored value of 0x10, for example, becomes 0x11 before h2_2.B sees it. The same
            // step is repeated in every branch.
            int flags = h2_2.B(this.changedFlags | 1);
            ChannelState.renderItem(state, action, dispatcher, modifier, this.enabled, secondAction, content, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            ToggleableState toggleState = (ToggleableState)this.firstArg;
            Function0 action = (Function0)this.secondArg;
            StrokeStyle firstStroke = (StrokeStyle)this.fifthArg;
            StrokeStyle secondStroke = (StrokeStyle)this.thirdArg;
            Modifier modifier = (Modifier)this.fourthArg;
            w0_2 colors = (w0_2)this.sixthArg;
            Composer composer = (Composer)composerArg;
            int flags = h2_2.B(this.changedFlags | 1);
            c1_2.c(toggleState, action, firstStroke, secondStroke, modifier, this.enabled, colors, composer, flags);
            return Unit.INSTANCE;
         }
         case 2: {
            Modifier modifier = (Modifier)this.fourthArg;
            Function0 action = (Function0)this.secondArg;
            ComponentShape shape = (ComponentShape)this.firstArg;
            w6_2 colors = (w6_2)this.fifthArg;
            StateHolder stateHolder = (StateHolder)this.thirdArg;
            Function2 content = (Function2)this.sixthArg;
            Composer composer = (Composer)composerArg;
            int flags = h2_2.B(this.changedFlags | 1);
            ClickableSurface.surface(modifier, action, this.enabled, shape, colors, stateHolder, content, composer, flags);
            return Unit.INSTANCE;
         }
         case 3: {
            String text = (String)this.firstArg;
            androidx.compose.ui.focus.d_2 focus = (androidx.compose.ui.focus.d_2)this.fifthArg;
            List items = (List)this.thirdArg;
            Function0 action = (Function0)this.secondArg;
            Callback firstCallback = (Callback)this.fourthArg;
            Callback secondCallback = (Callback)this.sixthArg;
            Composer composer = (Composer)composerArg;
            int flags = h2_2.B(this.changedFlags | 1);
            SearchBar.show(text, focus, this.enabled, items, action, firstCallback, secondCallback, composer, flags);
            return Unit.INSTANCE;
         }
         case 4: {
            androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2)this.firstArg;
            ItemList items = (ItemList)this.secondArg;
            Modifier modifier = (Modifier)this.fourthArg;
            Modifier secondModifier = (Modifier)this.thirdArg;
            ComposableLambda content = (ComposableLambda)this.sixthArg;
            Composer composer = (Composer)composerArg;
            int flags = h2_2.B(this.changedFlags | 1);
            // fifthArg is passed without a cast because the kind 4 constructor stores it as
            // Object.
            LazyItems.item(scope, items, this.fifthArg, modifier, this.enabled, secondModifier, content, composer, flags);
            return Unit.INSTANCE;
         }
         case 5: {
            NavigationState navigationState = (NavigationState)this.firstArg;
            Function0 action = (Function0)this.secondArg;
            DisplayOptions options = (DisplayOptions)this.fifthArg;
            Callback callback = (Callback)this.thirdArg;
            ThemeConfig theme = (ThemeConfig)this.fourthArg;
            Function2 content = (Function2)this.sixthArg;
            Composer composer = (Composer)composerArg;
            int flags = h2_2.B(this.changedFlags | 1);
            ScreenContent.show(navigationState, this.enabled, action, options, callback, theme, content, composer, flags);
            return Unit.INSTANCE;
         }
         case 6: {
            Attachment attachment = (Attachment)this.firstArg;
            Message message = (Message)this.secondArg;
            Callback firstCallback = (Callback)this.fifthArg;
            Callback secondCallback = (Callback)this.thirdArg;
            MultiCallback multiCallback = (MultiCallback)this.fourthArg;
            Function3 content = (Function3)this.sixthArg;
            Composer composer = (Composer)composerArg;
            int flags = h2_2.B(this.changedFlags | 1);
            MediaAttachmentActions.actions(attachment, message, this.enabled, firstCallback, secondCallback, multiCallback, content, composer, flags);
            return Unit.INSTANCE;
         }
         // Reached for kind 7, the only value any constructor sets that has no explicit case.
         default: {
            Function0 action = (Function0)this.secondArg;
            Modifier modifier = (Modifier)this.fourthArg;
            ComponentShape shape = (ComponentShape)this.firstArg;
            h0_2 colors = (h0_2)this.fifthArg;
            ContentPadding padding = (ContentPadding)this.thirdArg;
            Function3 content = (Function3)this.sixthArg;
            Composer composer = (Composer)composerArg;
            int flags = h2_2.B(this.changedFlags | 1);
            ButtonContent.button(action, modifier, this.enabled, shape, colors, padding, content, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
