/*
 * Packs up to six captured values, an int and a case number into one Function2 object, so many
 * different composable calls can share one class. Each constructor differs only in which argument
 * lands in which field, and nine of them fix classId themselves. invoke switches on classId, casts
 * the fields back to the types the chosen composable expects, and calls it with the Composer it
 * was given. All fields are final and set once, so an instance repeats the same call each time it
 * is invoked.
 */
package app.profile.ui;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.material3.oc;
import androidx.compose.material3.qb;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.text.e1_2;

import app.attachments3.ComposeScreens;
import app.call.state.CallState;
import app.chat.compose3.ChatComposeUtils;
import app.chat.model.ChatItemState;
import app.elnetra.ui.ElneTraContent;
import app.compat3.ScreenConfig;
import app.compose.util.ChatUiUtils;
import app.compose.util.ComposeHelpers;
import app.compose.util.StringResources;
import app.compose2.ValmeMexScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import app.http.plugins.NotificationsConfig;
import app.items.ItemsSource;
import app.jobcompletion2.CompleteJobViewModel;
import app.job.withdraw.WithdrawRequestUi;
import app.markdown.TextPosition;
import app.media.source2.AttachmentState;
import app.navigation.state.QualeTecState;
import app.navigation7.NavControllerFunctionRef;
import app.navigation7.ReceiverActionFunction;
import kotlin.Function;
import app.room.result.UnitMarker;
import app.screen.state.PairState;
import app.search.SearchContent;
import app.search.model.SearchState;
import app.search3.SearchFilterState;
import app.ui.components2.AdaptiveMinSize;
import app.ui.handlers.MessageComposables;
import app.ui.header.CardListKt;
import app.ui.support.NavActions;
import app.withdraw.WithdrawRequestState;

import calls.CallScreens;

import cards.CardListStyle;

import com.ralravan.foundation.core.model.error.SimpleError;

import completejob.navigation.CompleteJobScreenHost;

import composable.ComposableLambda;

import config.InternalConfigDestination;

import country.CountryItem;

import hero.HeroSectionState;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.utils.GiphyInfoType;
import io.getstream.chat.android.ui.common.utils.GiphySizingMode;

import java.util.List;

import jobrejection.JobRejectionState;

import locations.LocationsResult;

import navigation.NavBackStackEntry;

import paymentrequest.PaymentRequestViewModel;
import paymentrequest.nav.PaymentRequestNavigation;

import evmedex.view.CallbackRouter;

import style.ButtonColorsHolder;
import style.ColorsHolder;
import style.ContentInsets;
import style.Spacing.Gap;

import app.profile.state.KeyboardOptionsSpec;
import app.profile.state.Modifier;

import user.UserComposables;

// Shared composable lambda: classId selects which composable is called with the captured values.
public final class ComposeLambda implements Function2 {
   /**
    * Picks the branch in invoke. Values 0 to 20 select a named case. Any other value falls to the
    * default branch, including the 21 fixed by the error-content constructor.
    */
   public final int classId;
   /**
    * In most cases this is ORed with 1 and passed through h2_2.B as the last argument. Case 1
    * instead passes it as the leading argument. The default case passes it after the flags. Case
    * 13 hands it to h2_2.B unchanged and ORs 1 into the result.
    */
   public final int intArg;
   /**
    * The field names are storage slots, not argument order. Each case reads the six slots in its
    * own order, and many pass fifth before third and fourth. A field may hold a value of any type
    * its case expects.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;

   /**
    * Takes an explicit classId and stores its third argument in fifth. That matches the cases that
    * pass fifth as the composable's third argument. Its narrower parameter types make Java prefer
    * it over the all-Object constructor when the arguments fit both.
    */
   public ComposeLambda(Object first, Object second, Function1 fifth, Function third, Function fourth, Object sixth, int intArg, int classId) {
      this.classId = classId;
      this.first = first;
      this.second = second;
      this.fifth = fifth;
      this.third = third;
      this.fourth = fourth;
      this.sixth = sixth;
      this.intArg = intArg;
   }

   /**
    * Keeps positions: the nth argument goes to the nth field. Case 0 reads them back in exactly
    * this order.
    */
   public ComposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int intArg, int classId) {
      this.classId = classId;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.intArg = intArg;
   }

   /**
    * Takes the Modifier third and stores it in first. Its argument order is the order in which
    * cases 12 and 20 read the fields.
    */
   public ComposeLambda(Object second, Object third, Modifier first, Object fourth, Object fifth, Function3 sixth, int intArg, int classId) {
      this.classId = classId;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.intArg = intArg;
   }

   /**
    * Fixes classId at 21, which no case matches, so invoke reaches the default branch and calls
    * ErrorContent. The seventh int is discarded, and intArg comes from the last parameter. sixth
    * is taken before fifth, just as the default branch passes them.
    */
   public ComposeLambda(Modifier first, SimpleError second, String third, oc fourth, Function0 sixth, Function0 fifth, int ignored, int intArg) {
      this.classId = 21;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.sixth = sixth;
      this.fifth = fifth;
      this.intArg = intArg;
   }

   /**
    * Fixes classId at 5. Like every fixed-id constructor, its parameter order equals the order its
    * case reads the fields, so CardList receives the values as given. Keep the two in step when
    * either changes.
    */
   public ComposeLambda(String second, ItemsSource third, e1_2 fourth, Modifier first, TextPosition fifth, CardListStyle sixth, int intArg) {
      this.classId = 5;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.first = first;
      this.fifth = fifth;
      this.sixth = sixth;
      this.intArg = intArg;
   }

   /**
    * Fixes classId at 11. The Function1 given fourth goes to fifth and the Function2 to fourth,
    * mirroring how case 11 passes fifth before fourth to MessageContent.
    */
   public ComposeLambda(Message second, User third, Modifier first, Function1 fifth, Function2 fourth, Function1 sixth, int intArg) {
      this.classId = 11;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fifth = fifth;
      this.fourth = fourth;
      this.sixth = sixth;
      this.intArg = intArg;
   }

   /**
    * Fixes classId at 16. The Function1 given second is stored in fifth, and the three Function4
    * values take third, fourth and sixth, in the order UserContent receives them.
    */
   public ComposeLambda(User second, Function1 fifth, Modifier first, Function4 third, Function4 fourth, Function4 sixth, int intArg) {
      this.classId = 16;
      this.second = second;
      this.fifth = fifth;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.sixth = sixth;
      this.intArg = intArg;
   }

   /**
    * Fixes classId at 19. The attachment state goes to second and the Modifier to first, the order
    * GiphyAttachmentPreview takes them in case 19.
    */
   public ComposeLambda(AttachmentState second, Modifier first, GiphyInfoType third, GiphySizingMode fourth, p_2 fifth, Function2 sixth, int intArg) {
      this.classId = 19;
      this.second = second;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.intArg = intArg;
   }

   /**
    * Fixes classId at 14. Five Function1 values are spread over fifth, second, third, fourth and
    * sixth, the order WithdrawScreenScaffold receives them.
    */
   public ComposeLambda(WithdrawRequestState first, Function1 fifth, Function1 second, Function1 third, Function1 fourth, Function1 sixth, int intArg) {
      this.classId = 14;
      this.first = first;
      this.fifth = fifth;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.sixth = sixth;
      this.intArg = intArg;
   }

   /**
    * Fixes classId at 1. Here intArg is the first parameter and the trailing int is discarded.
    */
   public ComposeLambda(int intArg, Function2 first, Function3 second, Function2 third, Function2 fourth, ContentInsets fifth, Function2 sixth, int ignored) {
      this.classId = 1;
      this.intArg = intArg;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   /**
    * Fixes classId at 3. The argument order matches case 3, which passes second, first, then fifth
    * ahead of third and fourth.
    */
   public ComposeLambda(ChatItemState second, Modifier first, Function1 fifth, Function1 third, Function1 fourth, Function1 sixth, int intArg) {
      this.classId = 3;
      this.second = second;
      this.first = first;
      this.fifth = fifth;
      this.third = third;
      this.fourth = fourth;
      this.sixth = sixth;
      this.intArg = intArg;
   }

   /**
    * Fixes classId at 9. The two Function0 values go to sixth and third, and the Function1 values
    * to fifth and fourth, in the order SearchFilterScreen takes them.
    */
   public ComposeLambda(SearchFilterState first, ReceiverActionFunction second, Function0 sixth, Function0 third, Function1 fifth, Function1 fourth, int intArg) {
      this.classId = 9;
      this.first = first;
      this.second = second;
      this.sixth = sixth;
      this.third = third;
      this.fifth = fifth;
      this.fourth = fourth;
      this.intArg = intArg;
   }

   /**
    * The first argument must be the composer and is cast to Composer. The value handed to h2_2.B comes
    * from the captured intArg. Every branch returns UnitMarker.INSTANCE.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      // The second argument is never read. A field holding the wrong type for its classId is not
      // caught at construction; it fails here with a ClassCastException at the cast.
      switch(this.classId) {
      case 0:
         // Reads all six fields in declaration order.
         ComposeScreens.CountryPickerSheet((Modifier)this.first, (CountryItem)this.second, (List)this.third, (oc)this.fourth, (Function1)this.fifth, (Function0)this.sixth, (Composer)composer, h2_2.B(this.intArg | 1));
         return UnitMarker.INSTANCE;
      case 1:
         // intArg is a plain leading argument here, and the flags come from the constant 1 rather
         // than from intArg.
         qb.b(this.intArg, (Function2)this.first, (Function3)this.second, (Function2)this.third, (Function2)this.fourth, (ContentInsets)this.fifth, (Function2)this.sixth, (Composer)composer, h2_2.B(1));
         return UnitMarker.INSTANCE;
      case 2:
         // Cases 2, 4, 6, 8, 10, 15, 17 and 18 share this shape. Each passes fifth as the third
         // argument, the slot the generic constructor fills from its third parameter.
         ValmeMexScreens.ValmeMexScreen((PairState)this.first, (NavControllerFunctionRef)this.second, (Function1)this.fifth, (Function2)this.third, (Function1)this.fourth, (Function1)this.sixth, (Composer)composer, h2_2.B(this.intArg | 1));
         return UnitMarker.INSTANCE;
      case 3:
         NavActions.Content((ChatItemState)this.second, (Modifier)this.first, (Function1)this.fifth, (Function1)this.third, (Function1)this.fourth, (Function1)this.sixth, (Composer)composer, h2_2.B(this.intArg | 1));
         return UnitMarker.INSTANCE;
      case 4:
         SearchContent.SearchScreen((SearchState)this.first, (NavControllerFunctionRef)this.second, (Function1)this.fifth, (Function1)this.third, (CallbackRouter)this.fourth, (Function2)this.sixth, (Composer)composer, h2_2.B(this.intArg | 1));
         return UnitMarker.INSTANCE;
      case 5:
         // The Modifier in first is the fourth argument here, after second, third and fourth.
         CardListKt.CardList((String)this.second, (ItemsSource)this.third, (e1_2)this.fourth, (Modifier)this.first, (TextPosition)this.fifth, (CardListStyle)this.sixth, (Composer)composer, h2_2.B(this.intArg | 1));
         return UnitMarker.INSTANCE;
      case 6:
         InternalConfigDestination.QualeTecScreen((QualeTecState)this.first, (NotificationsConfig)this.second, (Function1)this.fifth, (Function1)this.third, (Function1)this.fourth, (Function1)this.sixth, (Composer)composer, h2_2.B(this.intArg | 1));
         return UnitMarker.INSTANCE;
      case 7:
         g_2.b((Modifier)this.first, (ColorsHolder)this.second, (ButtonColorsHolder)this.third, (KeyboardOptionsSpec)this.fourth, (l_2)this.fifth, (Function3)this.sixth, (Composer)composer, h2_2.B(this.intArg | 1));
         return UnitMarker.INSTANCE;
      case 8:
         PaymentRequestNavigation.PaymentRequestScreen((PaymentRequestViewModel)this.first, (NavBackStackEntry)this.second, (Function1)this.fifth, (NavControllerFunctionRef)this.third, (Function1)this.fourth, (ScreenConfig)this.sixth, (Composer)composer, h2_2.B(this.intArg | 1));
         return UnitMarker.INSTANCE;
      case 9:
         InternalConfigDestination.SearchFilterScreen((SearchFilterState)this.first, (ReceiverActionFunction)this.second, (Function0)this.sixth, (Function0)this.third, (Function1)this.fifth, (Function1)this.fourth, (Composer)composer, h2_2.B(this.intArg | 1));
         return UnitMarker.INSTANCE;
      case 10:
         ElneTraContent.ElneTraScreen((LocationsResult)this.first, (NavControllerFunctionRef)this.second, (Function1)this.fifth, (Function1)this.third, (Function1)this.fourth, (Function1)this.sixth, (Composer)composer, h2_2.B(this.intArg | 1));
         return UnitMarker.INSTANCE;
      case 11:
         // fifth, a Function1, is passed before fourth, a Function2, matching the fixed-id
         // constructor's order.
         MessageComposables.MessageContent((Message)this.second, (User)this.third, (Modifier)this.first, (Function1)this.fifth, (Function2)this.fourth, (Function1)this.sixth, (Composer)composer, h2_2.B(this.intArg | 1));
         return UnitMarker.INSTANCE;
      case 12:
         // fourth is cast to Message here, so this case needs a second message in that slot.
         ChatComposeUtils.MessageWithReactions((Message)this.second, (User)this.third, (Modifier)this.first, (Message)this.fourth, (Function3)this.fifth, (Function3)this.sixth, (Composer)composer, h2_2.B(this.intArg | 1));
         return UnitMarker.INSTANCE;
      // Calls the captured ComposableLambda with the other five fields as its inputs.
      case 13:
         ((ComposableLambda)this.first).invoke(this.second, this.third, this.fourth, this.fifth, this.sixth, (Composer)composer, h2_2.B(this.intArg) | 1);
         return UnitMarker.INSTANCE;
      case 14:
         WithdrawRequestUi.WithdrawScreenScaffold((WithdrawRequestState)this.first, (Function1)this.fifth, (Function1)this.second, (Function1)this.third, (Function1)this.fourth, (Function1)this.sixth, (Composer)composer, h2_2.B(this.intArg | 1));
         return UnitMarker.INSTANCE;
      case 15:
         // Both fourth and sixth must be Function3 values here.
         CompleteJobScreenHost.showScreen((CompleteJobViewModel)this.first, (NavBackStackEntry)this.second, (Function1)this.fifth, (NavControllerFunctionRef)this.third, (Function3)this.fourth, (Function3)this.sixth, (Composer)composer, h2_2.B(this.intArg | 1));
         return UnitMarker.INSTANCE;
      case 16:
         UserComposables.UserContent((User)this.second, (Function1)this.fifth, (Modifier)this.first, (Function4)this.third, (Function4)this.fourth, (Function4)this.sixth, (Composer)composer, h2_2.B(this.intArg | 1));
         return UnitMarker.INSTANCE;
      case 17:
         CallScreens.CallScreen((CallState)this.first, (ReceiverActionFunction)this.second, (Function1)this.fifth, (Function1)this.third, (Function1)this.fourth, (HeroSectionState)this.sixth, (Composer)composer, h2_2.B(this.intArg | 1));
         return UnitMarker.INSTANCE;
      case 18:
         ComposeHelpers.JobRejectionContent((JobRejectionState)this.first, (ReceiverActionFunction)this.second, (Function1)this.fifth, (Function1)this.third, (Function1)this.fourth, (Function1)this.sixth, (Composer)composer, h2_2.B(this.intArg | 1));
         return UnitMarker.INSTANCE;
      case 19:
         ComposeScreens.GiphyAttachmentPreview((AttachmentState)this.second, (Modifier)this.first, (GiphyInfoType)this.third, (GiphySizingMode)this.fourth, (p_2)this.fifth, (Function2)this.sixth, (Composer)composer, h2_2.B(this.intArg | 1));
         return UnitMarker.INSTANCE;
      case 20:
         // sixth must be a ComposableLambda here, not just any Function.
         ChatUiUtils.ItemsPanel((AdaptiveMinSize)this.second, (List)this.third, (Modifier)this.first, (Gap)this.fourth, (Gap)this.fifth, (ComposableLambda)this.sixth, (Composer)composer, h2_2.B(this.intArg | 1));
         return UnitMarker.INSTANCE;
      default:
         // Reached for classId 21 and for any other value outside 0 to 20. The flags are
         // h2_2.B(1), and intArg is passed as an extra final argument.
         StringResources.ErrorContent((Modifier)this.first, (SimpleError)this.second, (String)this.third, (oc)this.fourth, (Function0)this.sixth, (Function0)this.fifth, (Composer)composer, h2_2.B(1), this.intArg);
         return UnitMarker.INSTANCE;
      }
   }
}
