/*
 * Stores the arguments of one composable call in a single Function2 object, so that calling
 * invoke() with a Composer and a boxed changed Integer runs that call later. A constructor puts up
 * to three captured values in first, second and third, an int in flags, and a selector in classId,
 * which some constructors fix and others take from the caller. invoke() switches on classId, casts
 * the three fields to the types that case expects, and calls the matching composable with the
 * Composer and a changed value built by RecomposeScopeImplKt.updateChangedFlags. The constructor a
 * caller picks must put each value in the field the selected case reads, or the cast fails when
 * invoke() runs rather than at construction. Every branch returns UnitMarker.INSTANCE.
 */
package app.chat.compose;

import android.view.View;

import androidx.compose.foundation.lazy.layout.m0_2;
import androidx.compose.foundation.lazy.layout.n_2;
import androidx.compose.foundation.lazy.layout.s1_2;
import androidx.compose.foundation.text.selection.q_2;
import androidx.compose.material3.k2_2;
import androidx.compose.material3.k4_2;
import androidx.compose.material3.uc_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.e1_2;

import alerts.AlertModel;
import alertsui.AlertsUiKt;
import banner.BannerModel;
import bannerui.BannerUiKt;
import base.FunctionMarker;
import app.room.result.UnitMarker;
import catalog.CatalogKt;
import chatrows.ChatRowsKt;
import chatstate.ChatState;
import app.featureflags.ChatUiUtilsKt;
import choices.ChoicesKt;
import common.CommonUiKt;

import com.ralravan.consumer.core.model.SelectableItem;
import com.ralravan.consumer.core.model.requestquote.JobRequest;
import com.ralravan.consumer.core.model.review.ReviewSortOption;
import com.ralravan.consumer.core.model.trade.TradeSummary;
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem;
import com.ralravan.consumer.feature.profile.main.view.component.ProfileComponentsKt;
import com.ralravan.consumer.feature.reviewtrade.view.component.DateSelectorKt;

import details.DetailsModel;
import detailsstyle.DetailsStyle;
import filters.FilterModel;
import formui.FormUiKt;
import forms.FormField;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import graphics.ImageSource;
import host.HostConfig;

import io.getstream.chat.android.models.User;

import items.ItemList;
import lambda.ComposableLambda;
import layout.ContainerScope;
import layout.ListScope;
import listing.ListingModel;
import listingui.ListingUiKt;
import navigation.NavigationHandler;
import navigation.NavigationTarget;
import panelactions.PanelActions;
import panels.PanelsKt;
import panelstate.PanelState;
import profile.ProfileModel;
import quotes.QuoteModel;
import quotesui.QuotesUiKt;
import reviewsui.ReviewsUiKt;
import routing.Navigator;
import screens.ScreensKt;
import sections.SectionContent;
import steps.StepModel;
import stepsui.StepsUiKt;
import tradeui.TradeUiKt;
import app.profile.state.Anchor;
import app.profile.state.Modifier;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * All fields are final and set once, so one instance can be invoked any number of times and passes
 * the same captured references on each call; only the arguments of invoke() differ between calls.
 */
public final class ComposableLambdaAdapter implements Function2 {
    // Selects which composable call invoke() restarts.
    public final int classId;
    /**
     * In most cases this is the leading argument of the call, or its receiver in cases 3 and 24.
     * In cases 1, 7, 8, 12, 19, 20 and 28 it holds a Modifier that is passed later in the argument
     * list, so its position in the call differs from its field name.
     */
    public final Object first;
    /**
     * Its constructor parameter position varies. The Modifier-taking constructors accept it as
     * their first parameter, and the Modifier/Function1/k2_2 constructor fills it from its fourth
     * parameter.
     */
    public final Object second;
    /**
     * Most cases OR in bit 0 and pass the result through updateChangedFlags as the changed
     * argument. Cases 0 and 25 pass it unchanged as the last argument, and cases 2 and 5 pass it
     * as an ordinary argument; those four cases use a constant changed value instead.
     */
    public final int flags;
    /**
     * In most cases this is the trailing lambda or callback of the call (Function0, Function1,
     * Function3 or ComposableLambda). Some cases keep data here instead, such as the ArrayList of
     * case 12, the User of case 17 or the PanelState of case 24.
     */
    public final Object third;

    /**
     * Always selects case 2. The item provider goes to first, and the other two values go to
     * second and third in the order given, which is the order case 2 passes them to n_2.c around
     * flags.
     */
    public ComposableLambdaAdapter(m0_2 itemProvider, Object second, int flags, Object third, int ignored) {
        this.classId = 2;
        this.first = itemProvider;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    /**
     * Always selects case 5. The k2_2 value is stored in second and the Function1 in third, the
     * reverse of the parameter order, because case 5 reads them back from exactly those fields.
     * Swapping these assignments would make the case 5 casts throw.
     */
    public ComposableLambdaAdapter(Modifier modifier, int flags, Function1 function1, k2_2 k2_2Value, int ignored) {
        this.classId = 5;
        this.first = modifier;
        this.flags = flags;
        this.third = function1;
        this.second = k2_2Value;
    }

    /**
     * The caller supplies classId, and the Modifier is stored in first while the two leading
     * parameters fill second and third. This fits cases that read the Modifier from first but pass
     * it last, for example case 8 (DetailsModel, DetailsStyle, Modifier), case 12 or case 20.
     */
    public ComposableLambdaAdapter(Object second, Object third, Modifier modifier, int flags, int classId) {
        this.classId = classId;
        this.second = second;
        this.third = third;
        this.first = modifier;
        this.flags = flags;
    }

    /**
     * The Integer argument is only cast and dereferenced. A non-Integer argument therefore throws
     * ClassCastException, and null throws NullPointerException. The changed value each case passes
     * on is built from flags or a constant. Worked example: with flags 6, a typical case passes
     * updateChangedFlags(6 | 1), which is updateChangedFlags(7).
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int id = this.classId;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Every branch returns this one singleton, so callers get the same result object whichever
        // composable ran.
        UnitMarker unitMarker = UnitMarker.INSTANCE;
        int flags = this.flags;
        // Cases 0 through 28 each map to one composable call. Any other classId, for example 29 or
        // -1, falls to default and renders a ServiceCatalogRow, which throws ClassCastException if
        // the fields hold other types.
        switch (id) {
            case 0:
                Modifier modifier = (Modifier) first;
                ContentState contentState = (ContentState) second;
                Function1 function1 = (Function1) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Uses a constant 1 for the changed argument and hands flags over unmodified as a
                // separate trailing argument, unlike the flags | 1 pattern most cases follow.
                ContentKt.ContentWithCallback(modifier, contentState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return unitMarker;
            case 1:
                ContentState contentState2 = (ContentState) second;
                Modifier modifier2 = (Modifier) first;
                ComposableLambda composableLambda = (ComposableLambda) third;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The Modifier is read from first but passed second, after the ContentState taken
                // from second.
                ContentKt.ContentWithSlot(contentState2, modifier2, composableLambda, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 2:
                m0_2 itemProvider = (m0_2) first;
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The changed value is a constant here. flags travels as the third argument of
                // n_2.c, between the two captured Objects, exactly as the case 2 constructor laid
                // them out.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                n_2.c(itemProvider, this.second, this.flags, this.third, composer3, changed);
                return unitMarker;
            case 3:
                s1_2 s1_2Value = (s1_2) first;
                ComposableLambda composableLambda2 = (ComposableLambda) third;
                Composer composer4 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                s1_2.a_2 companion = s1_2.d;
                // The s1_2 value in first is the receiver of e, not an argument. second is passed
                // through as an untyped Object with no cast.
                s1_2Value.e(second, composableLambda2, composer4, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 4:
                q_2 selectionValue = (q_2) first;
                Anchor anchor = (Anchor) second;
                ComposableLambda composableLambda3 = (ComposableLambda) third;
                Composer composer5 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ChatUiUtilsKt.TextSelectionHandle(selectionValue, anchor, composableLambda3, composer5, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 5:
                Modifier modifier3 = (Modifier) first;
                Function1 function12 = (Function1) third;
                k2_2 k2_2Value = (k2_2) second;
                Composer composer6 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Uses the constant 7 instead of flags | 1, while flags itself is passed as the
                // second argument of k4_2.f, right after the Modifier.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(7);
                k4_2.f(modifier3, this.flags, function12, k2_2Value, composer6, changed2);
                return unitMarker;
            case 6:
                View view = (View) first;
                HostConfig hostConfig = (HostConfig) second;
                Function0 function0 = (Function0) third;
                Composer composer7 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ScreensKt.HostContent(view, hostConfig, function0, composer7, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 7:
                uc_2 uc_2Value = (uc_2) second;
                Modifier modifier4 = (Modifier) first;
                Function3 function3 = (Function3) third;
                Composer composer8 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The value in second is passed ahead of the Modifier in first. The constructor
                // with a Function3 parameter stores values in exactly this layout.
                ReviewsUiKt.ThemedContent(uc_2Value, modifier4, function3, composer8, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 8:
                DetailsModel detailsModel = (DetailsModel) second;
                DetailsStyle detailsStyle = (DetailsStyle) third;
                Modifier modifier5 = (Modifier) first;
                Composer composer9 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ScreensKt.DetailsContent(detailsModel, detailsStyle, modifier5, composer9, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 9:
                ListScope listScope = (ListScope) first;
                PanelState panelState = (PanelState) second;
                Function0 function02 = (Function0) third;
                Composer composer10 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                PanelsKt.ListPanel(listScope, panelState, function02, composer10, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 10:
                ContainerScope containerScope = (ContainerScope) first;
                PanelState panelState2 = (PanelState) second;
                PanelActions panelActions = (PanelActions) third;
                Composer composer11 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                PanelsKt.ContainerPanel(containerScope, panelState2, panelActions, composer11, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 11:
                BannerModel bannerModel = (BannerModel) first;
                Function2 function2 = (Function2) second;
                Function0 function03 = (Function0) third;
                Composer composer12 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Both second and third hold functions here. The Function2 goes before the
                // Function0, matching field order rather than the usual callback-in-third split.
                BannerUiKt.Banner(bannerModel, function2, function03, composer12, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 12:
                ListingModel listingModel = (ListingModel) second;
                ArrayList arrayList = (ArrayList) third;
                Modifier modifier6 = (Modifier) first;
                Composer composer13 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The adapter hands the same ArrayList reference to every call, so changes made to
                // that list between invocations are visible to ListingItems.
                ListingUiKt.ListingItems(listingModel, arrayList, modifier6, composer13, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 13:
                ProfileModel profileModel = (ProfileModel) first;
                Function1 function13 = (Function1) third;
                // The Function0 sits in second and the Function1 in third, yet the call takes the
                // Function1 first. Cases 14, 18 and 26 use the same crossed placement.
                Function0 function04 = (Function0) second;
                Composer composer14 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ProfileComponentsKt.ProfileHeader(profileModel, function13, function04, composer14, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 14:
                LocalDate localDate = (LocalDate) first;
                Function1 function14 = (Function1) third;
                Function0 function05 = (Function0) second;
                Composer composer15 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                DateSelectorKt.DateSelector(localDate, function14, function05, composer15, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 15:
                String str = (String) first;
                ItemList itemList = (ItemList) second;
                e1_2 e1_2Value = (e1_2) third;
                Composer composer16 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                CommonUiKt.LabeledText(str, itemList, e1_2Value, composer16, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 16:
                String str2 = (String) first;
                String str3 = (String) second;
                e1_2 e1_2Value2 = (e1_2) third;
                Composer composer17 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                CatalogKt.TitledText(str2, str3, e1_2Value2, composer17, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 17:
                ListScope listScope2 = (ListScope) first;
                ChatState.Entry entry = (ChatState.Entry) second;
                User user = (User) third;
                Composer composer18 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // A ListScope, a ChatState entry and a User are passed in field order. The User
                // comes from third, so the three-Object constructor must receive it last.
                ChatRowsKt.ChatRow(listScope2, entry, user, composer18, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 18:
                SelectableItem selectableItem = (SelectableItem) first;
                Function1 function15 = (Function1) third;
                Function1 function16 = (Function1) second;
                Composer composer19 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ChoicesKt.ChoiceList(selectableItem, function15, function16, composer19, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 19:
                ImageSource imageSource = (ImageSource) second;
                Function0 function06 = (Function0) third;
                Modifier modifier7 = (Modifier) first;
                Composer composer20 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ListingUiKt.ListingAction(imageSource, function06, modifier7, composer20, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 20:
                String str4 = (String) second;
                ImageSource imageSource2 = (ImageSource) third;
                Modifier modifier8 = (Modifier) first;
                Composer composer21 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                CommonUiKt.IconImage(str4, imageSource2, modifier8, composer21, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 21:
                FormField formField = (FormField) first;
                String str5 = (String) second;
                Function1 function17 = (Function1) third;
                Composer composer22 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                FormUiKt.FormInput(formField, str5, function17, composer22, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 22:
                StepModel stepModel = (StepModel) first;
                NavigationTarget navigationTarget = (NavigationTarget) second;
                NavigationHandler navigationHandler = (NavigationHandler) third;
                Composer composer23 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // All three fields are plain data or handler objects here, with no lambda among
                // them. They go through in field order.
                StepsUiKt.StepContent(stepModel, navigationTarget, navigationHandler, composer23, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 23:
                AlertModel alertModel = (AlertModel) first;
                Navigator navigator = (Navigator) second;
                Function0 function07 = (Function0) third;
                Composer composer24 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                AlertsUiKt.AlertCard(alertModel, navigator, function07, composer24, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 24:
                SectionContent sectionContent = (SectionContent) first;
                ContainerScope containerScope2 = (ContainerScope) second;
                PanelState panelState3 = (PanelState) third;
                Composer composer25 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                SectionContent sectionInstance = SectionContent.INSTANCE;
                // The SectionContent taken from first is the receiver of Render, so only second,
                // third and the Composer become arguments.
                sectionContent.Render(containerScope2, panelState3, composer25, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 25:
                String str6 = (String) first;
                TradeSummary tradeSummary = (TradeSummary) second;
                Function0 function08 = (Function0) third;
                Composer composer26 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Same pattern as case 0: a constant 1 becomes the changed argument, and flags is
                // appended unmodified as the final argument.
                TradeUiKt.TradeHeader(str6, tradeSummary, function08, composer26, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return unitMarker;
            case 26:
                FilterModel filterModel = (FilterModel) first;
                Function1 function18 = (Function1) third;
                Function1 function19 = (Function1) second;
                Composer composer27 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                CommonUiKt.SelectionField(filterModel, function18, function19, composer27, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            case 27:
                JobRequest jobRequest = (JobRequest) first;
                QuoteModel quoteModel = (QuoteModel) second;
                Navigator navigator2 = (Navigator) third;
                Composer composer28 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // This target takes the changed value and the Composer before its data, so its
                // argument order differs from every other case while the field reads stay the
                // same.
                QuotesUiKt.JobRequestSummary(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer28, jobRequest, quoteModel, navigator2);
                return unitMarker;
            case 28:
                ReviewSortOption reviewSortOption = (ReviewSortOption) second;
                Function1 function110 = (Function1) third;
                Modifier modifier9 = (Modifier) first;
                Composer composer29 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ReviewsUiKt.SortOptionSelector(reviewSortOption, function110, modifier9, composer29, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
            default:
                Modifier modifier10 = (Modifier) first;
                ServiceCatalogItem serviceCatalogItem = (ServiceCatalogItem) second;
                Function0 function09 = (Function0) third;
                Composer composer30 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The Modifier comes first, then the item and the callback, so the three-Object
                // constructor must receive them in that order.
                CatalogKt.ServiceCatalogRow(modifier10, serviceCatalogItem, function09, composer30, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unitMarker;
        }
    }

    /**
     * first is kept as given, while the FunctionMarker goes to second and the Function1 to third,
     * reversing the last two parameters. Whatever case the caller selects must therefore accept
     * the marker when it casts second.
     */
    public ComposableLambdaAdapter(Object first, Function1 function1, FunctionMarker functionMarker, int flags, int classId) {
        this.classId = classId;
        this.first = first;
        this.third = function1;
        this.second = functionMarker;
        this.flags = flags;
    }

    /**
     * The general form: each parameter goes to the field of the same name, so values arrive in
     * invoke() in the order they were passed here.
     */
    public ComposableLambdaAdapter(Object first, Object second, Object third, int flags, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * The FunctionMarker is stored in third, and flags is taken from the fifth parameter rather
     * than the fourth. Callers must therefore pass the int they want forwarded in that later slot.
     */
    public ComposableLambdaAdapter(Object first, Object second, FunctionMarker functionMarker, int ignored, int flags, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = functionMarker;
        this.flags = flags;
    }

    /**
     * The Modifier is stored in first and the Function3 in third, the layout case 7 reads. That
     * case casts second to uc_2 and passes it ahead of the Modifier.
     */
    public ComposableLambdaAdapter(Object second, Modifier modifier, Function3 function3, int flags, int classId) {
        this.classId = classId;
        this.second = second;
        this.first = modifier;
        this.third = function3;
        this.flags = flags;
    }
}
