/*
 * Stores the four captured arguments and the change bits of one composable call so that the call
 * can be made again later. A variant number chooses which of twenty-nine composables is called.
 * Several constructors fill the same six fields, each with its own parameter order, and some of
 * them fix the variant themselves. On invoke, the case for the variant casts each field to the
 * type its composable takes, passes in the composer it was given, derives the flags from changed
 * and returns Unit. The variant and the stored objects must agree, because a mismatch fails at a
 * cast only when invoke runs.
 */
package app.chat.compose;

import app.address2.AddressSearchScreenKt;
import app.address2.AddressSearchState;
import app.albums.AlbumsViewModel;
import app.assistant.EventMetadata;
import app.attachments.AttachmentComposables;
import app.attachments3.AttachmentListComponents;
import app.attachments3.FeedbackComponentsKt;
import app.attachments3.FileAttachmentActions;
import app.brand.theme.BrandColorScheme;
import app.brand.theme.BrandTypography;
import app.chat.DispatchingLambda;
import app.chat.channels.ChannelItemState;
import app.chat.compose3.ChatComposablesKt;
import app.chat.compose3.ChatComposeUtils;
import app.chat.compose3.ChatMessageComposables;
import app.chat.compose3.ChatUiUtils;
import app.chat.message.MessageItemComposables;
import app.chat.model.MessageItem;
import app.chat.model.MessageListState;
import app.chat.screen.ChatScreenState;
import app.common.NavResultUtils;
import app.compose.screen.FeatureFlagComposables;
import app.config.price.RequestQuoteReviewContent;
import app.core.Function;
import kotlin.Unit;
import app.files.FileState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import app.items.ItemsSource;
import app.markdown.TextPosition;
import app.navigation7.NavControllerFunctionRef;
import app.navigation7.ReceiverActionFunction;
import app.payment.complete.PaymentCompleteComposables;
import app.payment3.PaymentCompletedDetails;
import app.poll.ui.PollState;
import app.quote.RequestQuoteReviewContentHolder;
import app.review.ui2.ReviewHelpersKt;
import app.scroll.GalleryPagerState;
import app.state.loading.FlagListState;
import app.text.TextComposables;
import app.theme4.DefaultColorScheme;
import app.solmerex.albums.AlbumListKt;
import app.ui.support.SupportComposables;
import app.ui.support.SupportConfig;
import app.viewmodel.dispatch.ActionDispatchAdapter;
import assistant.ui.AssistantGreetingKt;
import assistant.ui.AssistantIntentParser;
import chat.compose.MessageListComposables;
import composition.ComposableLambda;
import content.ContentHolder;
import content.ValueHolder;
import lazydata.LazyDataContainer;
import links.LinkHandler;
import navigation.NavBackStackEntry;
import placeholder.PlaceholderComposables;
import placeholder.PlaceholderSpec;
import richtext.RichTextComposables;
import theming.BrandThemeKt;
import app.profile.state.Alignment;
import app.profile.state.Modifier;
import upload.UploadProgress;
import widgets.AvatarData;
import widgets.ButtonState;
import widgets.ButtonStateHolder;
import androidx.compose.foundation.lazy.a_2;
import androidx.compose.material3.kf_2;
import androidx.compose.material3.k_2;
import androidx.compose.material3.oc;
import androidx.compose.material3.internal.l_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.text.d_2;
import androidx.compose.ui.text.e1_2;

import com.ralravan.consumer.core.model.payment.PaymentCompleteType;
import com.ralravan.consumer.core.model.review.ReviewSortOption;
import com.ralravan.consumer.core.model.trade.AlbumList;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import java.util.List;
import java.util.Map;

/**
 * Restart lambda that calls a composable again with its captured arguments; {@code variant} picks the composable.
 */
public final class SwitchingComposable implements Function2 {

    /**
     * Chooses the case in invoke. Values 0 to 28 each name one composable, and any other value,
     * negative ones included, falls to the default, which calls FileAttachmentActions.render.
     */
    public final int variant;

    /**
     * First captured argument, whose type depends on the variant, such as a GalleryPagerState for
     * 1 or a Message for 17. It is final, so it is set once by a constructor and only read
     * afterwards.
     */
    public final Object first;

    /**
     * Third captured argument. For many variants it holds the Modifier, and the constructor that
     * takes a Modifier last stores it here.
     */
    public final Object third;

    /**
     * Fourth captured argument, usually a callback or content lambda. Variant 19 forwards it to
     * its lambda without a cast.
     */
    public final Object fourth;

    /**
     * Second captured argument. Variant 20 passes it on as a plain Object with no cast, so any
     * type fits there.
     */
    public final Object second;

    /**
     * Change bits recorded at the original call. Most cases set the low bit with changed | 1
     * before passing the value to h2_2.B, so 6 becomes 7 and 1 stays 1. Variants 7, 19 and 23
     * treat it differently.
     */
    public final int changed;

    /**
     * Takes the change bits and the variant first, then second before first, and types fourth as
     * Function. The caller must pass a variant whose case expects these types.
     */
    public SwitchingComposable(int changed, int variant, Function0 second, Object first, Object third, Function fourth) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Called with the composer and a boxed int. The boxed int is only null-checked or unboxed and
     * its value is never used, so a null second argument throws NullPointerException and a
     * non-Integer throws ClassCastException. Every case returns Unit.INSTANCE once its composable
     * returns.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The only dispatch point. Adding a composable needs a new case here, plus a constructor
        // or variant value that stores matching types in the four fields.
        switch (this.variant) {
            case 0: {
                // Variant 0 expects a ValueHolder in first, a Function0 in second, a Modifier in
                // third and a DispatchingLambda in fourth. The fields are read in a different
                // order from the call, which is harmless because each is cast by name.
                ValueHolder valueHolder = (ValueHolder) this.first;
                final Function0 function0 = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                DispatchingLambda dispatchingLambda = (DispatchingLambda) this.fourth;
                // The composer comes from whoever calls invoke and is never captured, so each
                // rerun draws with the composer it is handed.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ActionSection.renderAction(valueHolder, function0, modifier, dispatchingLambda, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Matches the constructor that fixes variant 1. The List sits in fourth and the
                // Function0 in second, even though the call takes the list second.
                GalleryPagerState galleryPagerState = (GalleryPagerState) this.first;
                List list = (List) this.fourth;
                Function0 function0 = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AttachmentComposables.attachmentList(galleryPagerState, list, function0, modifier, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                // Filled by the constructor that fixes variant 2. The arguments reach k_2.d in the
                // order second, third, first, fourth.
                Function0 function0 = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                ContentHolder contentHolder = (ContentHolder) this.first;
                final ComposableLambda lambda = (ComposableLambda) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                k_2.d(function0, modifier, contentHolder, lambda, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Here second must hold a MutableState rather than a function, unlike the
                // neighbouring cases.
                kf_2 sheetState = (kf_2) this.first;
                MutableState sheetContent = (MutableState) this.second;
                Modifier modifier = (Modifier) this.third;
                final ComposableLambda lambda = (ComposableLambda) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                l_2.e(sheetState, sheetContent, modifier, lambda, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                ButtonStateHolder buttonStateHolder = (ButtonStateHolder) this.first;
                MessageListState messageListState = (MessageListState) this.second;
                SupportConfig supportConfig = (SupportConfig) this.third;
                Function1 function1 = (Function1) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SupportComposables.supportSection(buttonStateHolder, messageListState, supportConfig, function1, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                // first holds the ButtonState, second the pre-existing address state, and the two
                // Function1 callbacks in third and fourth are passed in that order.
                ButtonState buttonState = (ButtonState) this.first;
                AddressSearchState.PreExisting preExisting = (AddressSearchState.PreExisting) this.second;
                Function1 function1 = (Function1) this.third;
                Function1 function12 = (Function1) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AddressSearchScreenKt.ConfirmAddress(buttonState, preExisting, function1, function12, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                // third holds the navigation reference and second the Function0, which the call
                // takes last.
                FlagListState flagListState = (FlagListState) this.first;
                NavControllerFunctionRef navControllerFunctionRef = (NavControllerFunctionRef) this.third;
                Function2 function2 = (Function2) this.fourth;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                FeatureFlagComposables.featureFlagScreen(flagListState, navControllerFunctionRef, function2, function0, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                String text = (String) this.first;
                ItemsSource itemsSource = (ItemsSource) this.second;
                e1_2 textStyle = (e1_2) this.third;
                TextPosition textPosition = (TextPosition) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike most cases, h2_2.B is applied to the constant 1, and the raw changed
                // value goes as a separate last argument without being OR-ed with 1. This matches
                // the constructor that fixes variant 7, which stores only its last int as changed.
                TextComposables.styledText(text, itemsSource, textStyle, textPosition, composer, h2_2.B(1), this.changed);
                return Unit.INSTANCE;
            }
            case 8: {
                // Variants 8 and 9 both keep the text in first, the style in second and the
                // Modifier in third. They differ only in the fourth argument and in the function
                // called.
                d_2 text = (d_2) this.first;
                Modifier modifier = (Modifier) this.third;
                e1_2 textStyle = (e1_2) this.second;
                LinkHandler linkHandler = (LinkHandler) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                RichTextComposables.linkedText(text, modifier, textStyle, linkHandler, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                d_2 text = (d_2) this.first;
                Modifier modifier = (Modifier) this.third;
                e1_2 textStyle = (e1_2) this.second;
                Function2 template = (Function2) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                RichTextComposables.annotatedText(text, modifier, textStyle, template, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                a_2 lazyScope = (a_2) this.first;
                ChannelItemState channelItemState = (ChannelItemState) this.second;
                ComposableLambda lambda = (ComposableLambda) this.third;
                Function4 function4 = (Function4) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MessageListComposables.channelItem(lazyScope, channelItemState, lambda, function4, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                // The composable is called on the MessageItemComposables object stored in first
                // rather than through a static method, so first must not be null or a
                // NullPointerException follows.
                MessageItemComposables messageItemComposables = (MessageItemComposables) this.first;
                AvatarData avatarData = (AvatarData) this.second;
                MessageItem messageItem = (MessageItem) this.third;
                final PollState pollState = (PollState) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                MessageItemComposables shared = MessageItemComposables.INSTANCE;
                messageItemComposables.avatar(avatarData, messageItem, pollState, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                ReviewSortOption reviewSortOption = (ReviewSortOption) this.first;
                Function1 function1 = (Function1) this.third;
                final Function0 function0 = (Function0) this.second;
                oc options = (oc) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ReviewHelpersKt.sortOptionItem(reviewSortOption, function1, function0, options, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                AlbumList albumList = (AlbumList) this.first;
                AlbumsViewModel albumsViewModel = (AlbumsViewModel) this.third;
                Function0 function0 = (Function0) this.second;
                ActionDispatchAdapter actionDispatchAdapter = (ActionDispatchAdapter) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // AlbumListKt.albums takes the derived flags and the composer before its other
                // arguments, an order no other case here uses.
                AlbumListKt.albums(h2_2.B(this.changed | 1), composer, function0, albumList, albumsViewModel, actionDispatchAdapter);
                return Unit.INSTANCE;
            }
            case 14: {
                // third and fourth both hold ReceiverActionFunction values and are passed in that
                // order.
                RequestQuoteReviewContentHolder content = (RequestQuoteReviewContentHolder) this.first;
                Function1 function1 = (Function1) this.second;
                ReceiverActionFunction action = (ReceiverActionFunction) this.third;
                ReceiverActionFunction action2 = (ReceiverActionFunction) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                RequestQuoteReviewContent.requestQuoteReview(content, function1, action, action2, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                List options = (List) this.first;
                Function1 function1 = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Function4 optionName = (Function4) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ChatComposeUtils.selectableOptions(options, function1, modifier, optionName, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                // Needs a ChatScreenState in first and the navigation reference in second. The two
                // Function1 callbacks follow from third and then fourth.
                ChatScreenState state = (ChatScreenState) this.first;
                NavControllerFunctionRef navController = (NavControllerFunctionRef) this.second;
                Function1 function1 = (Function1) this.third;
                Function1 function12 = (Function1) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ChatComposablesKt.chatScreen(state, navController, function1, function12, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Message message = (Message) this.first;
                User user = (User) this.second;
                Modifier modifier = (Modifier) this.third;
                Function1 function1 = (Function1) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ChatMessageComposables.chatMessage(message, user, modifier, function1, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                // fourth must hold a second Message, which the call receives after the User.
                AvatarData avatarData = (AvatarData) this.first;
                Message message = (Message) this.second;
                User user = (User) this.third;
                final Message message2 = (Message) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ChatUiUtils.messageRow(avatarData, message, user, message2, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                // Variant 19 forwards second, third and fourth uncast to the ComposableLambda in
                // first, so their types are whatever that lambda expects.
                final ComposableLambda lambda = (ComposableLambda) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here h2_2.B is applied to changed first and the low bit is set on its result,
                // the reverse of the other cases, so bit 0 of flags is always set.
                int flags = 1 | h2_2.B(this.changed);
                lambda.invoke(this.second, this.third, this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 20: {
                NavBackStackEntry backStackEntry = (NavBackStackEntry) this.first;
                // The key string comes from third, while second is passed through untouched
                // between the back stack entry and the key.
                String key = (String) this.third;
                Function1 function1 = (Function1) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = h2_2.B(this.changed | 1);
                NavResultUtils.navResult(backStackEntry, this.second, key, function1, composer, flags);
                return Unit.INSTANCE;
            }
            case 21: {
                BrandColorScheme colors = (BrandColorScheme) this.first;
                BrandTypography typography = (BrandTypography) this.second;
                DefaultColorScheme defaultColors = (DefaultColorScheme) this.third;
                ComposableLambda chatContent = (ComposableLambda) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BrandThemeKt.brandTheme(colors, typography, defaultColors, chatContent, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                // The Modifier is read from third but passed as the first argument, followed by
                // the two strings from first and second.
                Modifier modifier = (Modifier) this.third;
                String heroMessage = (String) this.first;
                String description = (String) this.second;
                Function1 onClick = (Function1) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AssistantGreetingKt.AssistantGreeting(modifier, heroMessage, description, onClick, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                Modifier modifier = (Modifier) this.third;
                Map map = (Map) this.first;
                EventMetadata eventMetadata = (EventMetadata) this.second;
                Function1 function1 = (Function1) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Like variant 7, h2_2.B gets the constant 1, and changed goes unmodified as the
                // call's second argument. This matches the constructor that fixes variant 23.
                int flags = h2_2.B(1);
                AssistantIntentParser.render(modifier, this.changed, map, eventMetadata, function1, composer, flags);
                return Unit.INSTANCE;
            }
            case 24: {
                Modifier modifier = (Modifier) this.third;
                // The Modifier from third is passed first, then the PlaceholderSpec from first and
                // the alignment from second.
                PlaceholderSpec placeholderSpec = (PlaceholderSpec) this.first;
                Alignment horizontalAlignment = (Alignment) this.second;
                p_2 layoutSpec = (p_2) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PlaceholderComposables.placeholder(modifier, placeholderSpec, horizontalAlignment, layoutSpec, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                Modifier modifier = (Modifier) this.third;
                // second must be a Function5 used as item content, and the header lambda sits in
                // fourth.
                k2_2 state = (k2_2) this.first;
                Function5 itemContent = (Function5) this.second;
                ComposableLambda header = (ComposableLambda) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LazyDataContainer.lazyContent(modifier, state, itemContent, header, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                // third holds the completed details, and the Function0 in second is passed last.
                PaymentCompleteType completeType = (PaymentCompleteType) this.first;
                PaymentCompletedDetails completedDetails = (PaymentCompletedDetails) this.third;
                final Function1 onSuccess = (Function1) this.fourth;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PaymentCompleteComposables.PaymentCompleteContent(completeType, completedDetails, onSuccess, function0, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                Modifier modifier = (Modifier) this.third;
                // Filled by the constructor that fixes variant 27, which takes the Modifier as its
                // first parameter.
                FileState state = (FileState) this.first;
                UploadProgress uploadProgress = (UploadProgress) this.fourth;
                Function0 onRetry = (Function0) this.second;
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                FeedbackComponentsKt.renderFeedback(modifier, state, uploadProgress, onRetry, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                // Expects a List in first, a Function1 in second and the upload progress in
                // fourth.
                List attachments = (List) this.first;
                Function1 onAction = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                UploadProgress progress = (UploadProgress) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AttachmentListComponents.attachments(attachments, onAction, modifier, progress, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Any variant outside 0 to 28 lands here and expects a FileState in first, a
                // Function1 in second and a Function2 in fourth. A wrong variant number surfaces
                // as a ClassCastException here rather than at construction.
                FileState state = (FileState) this.first;
                Modifier modifier = (Modifier) this.third;
                Function1 onRemove = (Function1) this.second;
                Function2 onRetry = (Function2) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                FileAttachmentActions.render(state, modifier, onRemove, onRetry, composer, h2_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor whose trailing Modifier is stored in third. The other three objects go
     * to first, second and fourth in that order.
     */
    public SwitchingComposable(int changed, int variant, Object first, Object second, Object fourth, Modifier third) {
        this.variant = variant;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes variant 2. The parameter order follows the call to k_2.d rather than the field order.
     */
    public SwitchingComposable(Function0 second, Modifier third, ContentHolder first, ComposableLambda fourth, int changed) {
        this.variant = 2;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes variant 1 and takes the list in the position stored as fourth.
     */
    public SwitchingComposable(GalleryPagerState first, List fourth, Function0 second, Modifier third, int changed) {
        this.variant = 1;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Stores the four objects in field order, with changed and then the variant last.
     */
    public SwitchingComposable(Object first, Object second, Object third, Object fourth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Same as the constructor above except that the second parameter goes to third and the third
     * to second. The boolean is never read; it only gives this overload a signature distinct from
     * the one above.
     */
    public SwitchingComposable(Object first, Object third, Object second, Object fourth, int changed, int variant, boolean alternate) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes variant 7. Of the two trailing ints, only the last is kept as changed.
     */
    public SwitchingComposable(String first, ItemsSource second, e1_2 third, TextPosition fourth, int mask, int changed) {
        this.variant = 7;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes variant 23, taking the Modifier first and changed second to mirror the render call.
     */
    public SwitchingComposable(Modifier third, int changed, Map first, EventMetadata second, Function1 fourth, int mask) {
        this.variant = 23;
        this.third = third;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Fixes variant 27, with parameters in the order FeedbackComponentsKt.renderFeedback takes
     * them.
     */
    public SwitchingComposable(Modifier third, FileState first, UploadProgress fourth, Function0 second, int changed) {
        this.variant = 27;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.changed = changed;
    }
}
